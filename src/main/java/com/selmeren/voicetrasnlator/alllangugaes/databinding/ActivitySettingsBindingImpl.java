/*
 * Concrete binding for activity_settings that finds the root ConstraintLayout and twenty-one views
 * by id and hands them to the ActivitySettingsBinding parent. The layout binds no variables or
 * expressions. Because of that, invalidateAll only sets a flag and requests a rebind, and
 * executeBindings only clears that flag.
 */
package com.selmeren.voicetrasnlator.alllangugaes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmeren.voicetrasnlator.alllangugaes.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the bindings-array slot that mapBindings fills for that id, and slot 0 is
        // the root. For example, R.id.auto_switch maps to 10 and is read back as bindings[10],
        // which is the first constructor argument below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.curved_linear, 3);
        sViewsWithIds.put(R.id.settings_card_view, 4);
        sViewsWithIds.put(R.id.histry_layout, 5);
        sViewsWithIds.put(R.id.histrytv, 6);
        sViewsWithIds.put(R.id.save_switch, 7);
        sViewsWithIds.put(R.id.autospeak_layout, 8);
        sViewsWithIds.put(R.id.speaktv, 9);
        sViewsWithIds.put(R.id.auto_switch, 10);
        sViewsWithIds.put(R.id.clear_btn, 11);
        sViewsWithIds.put(R.id.mic_layout, 12);
        sViewsWithIds.put(R.id.lang_one_btn, 13);
        sViewsWithIds.put(R.id.from_iv, 14);
        sViewsWithIds.put(R.id.lang_one_text, 15);
        sViewsWithIds.put(R.id.from_dropdown, 16);
        sViewsWithIds.put(R.id.lang_two_btn, 17);
        sViewsWithIds.put(R.id.to_iv, 18);
        sViewsWithIds.put(R.id.lang_two_tv, 19);
        sViewsWithIds.put(R.id.to_dropdown, 20);
        sViewsWithIds.put(R.id.native_layout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 is the root plus the ids numbered 1 through 21, so it must grow
        // whenever an id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's constructor parameter order, not slot order, so
        // bindings[10] comes before bindings[8]. Swapping two views of the same type, such as the
        // ImageViews at slots 16 and 14, would compile but wire the wrong view to the field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable needs its own flag, and requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true after invalidateAll until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId returns true and the value is discarded, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here, so a rebind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
