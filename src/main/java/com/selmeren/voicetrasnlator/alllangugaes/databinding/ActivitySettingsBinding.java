/*
 * Typed access to the views of the activity_settings layout: DataBindingUtil.setContentView or
 * inflate returns an ActivitySettingsBindingImpl, which finds each view and passes it up through
 * the protected constructor into the final fields. The fields never change after construction, so
 * a reference taken once stays valid for the life of the binding. BindingTest checks that each
 * field is the very view that findViewById returns for its id in the inflated layout.
 */
package com.selmeren.voicetrasnlator.alllangugaes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_settings layout. Each public field holds one view from that layout and
 * is set once, in the constructor.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Holds the view with id auto_switch; autoSwitch and saveSwitch (save_switch) are the two
     * switches of this layout.
     */
    @NonNull
    public final SwitchCompat autoSwitch;

    @NonNull
    public final RelativeLayout autospeakLayout;

    @NonNull
    public final Button clearBtn;

    @NonNull
    public final LinearLayout curvedLinear;

    @NonNull
    public final ImageView fromDropdown;

    @NonNull
    public final ImageView fromIv;

    @NonNull
    public final RelativeLayout histryLayout;

    @NonNull
    public final TextView histrytv;

    /**
     * langOneBtn, fromIv, langOneText and fromDropdown hold the views with ids lang_one_btn,
     * from_iv, lang_one_text and from_dropdown; the langTwo and to fields pair up the same way
     * with lang_two_btn, to_iv, lang_two_tv and to_dropdown.
     */
    @NonNull
    public final RelativeLayout langOneBtn;

    @NonNull
    public final TextView langOneText;

    @NonNull
    public final RelativeLayout langTwoBtn;

    @NonNull
    public final TextView langTwoTv;

    @NonNull
    public final LinearLayout micLayout;

    @NonNull
    public final LinearLayout nativeLayout;

    @NonNull
    public final SwitchCompat saveSwitch;

    @NonNull
    public final CardView settingsCardView;

    @NonNull
    public final TextView speaktv;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView toDropdown;

    @NonNull
    public final ImageView toIv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only subclasses call this, and the arguments are positional: two views of the same type
     * passed in swapped order would still compile, yet each would land in the other's field.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchCompat autoSwitch, RelativeLayout autospeakLayout,
            Button clearBtn, LinearLayout curvedLinear, ImageView fromDropdown, ImageView fromIv,
            RelativeLayout histryLayout, TextView histrytv, RelativeLayout langOneBtn,
            TextView langOneText, RelativeLayout langTwoBtn, TextView langTwoTv,
            LinearLayout micLayout, LinearLayout nativeLayout, SwitchCompat saveSwitch,
            CardView settingsCardView, TextView speaktv, TextView titleText, ImageView toDropdown,
            ImageView toIv, Toolbar toolbar) {
        // ViewDataBinding takes the component, the root view and the count of observed local
        // fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSwitch = autoSwitch;
        this.autospeakLayout = autospeakLayout;
        this.clearBtn = clearBtn;
        this.curvedLinear = curvedLinear;
        this.fromDropdown = fromDropdown;
        this.fromIv = fromIv;
        this.histryLayout = histryLayout;
        this.histrytv = histrytv;
        this.langOneBtn = langOneBtn;
        this.langOneText = langOneText;
        this.langTwoBtn = langTwoBtn;
        this.langTwoTv = langTwoTv;
        this.micLayout = micLayout;
        this.nativeLayout = nativeLayout;
        this.saveSwitch = saveSwitch;
        this.settingsCardView = settingsCardView;
        this.speaktv = speaktv;
        this.titleText = titleText;
        this.toDropdown = toDropdown;
        this.toIv = toIv;
        this.toolbar = toolbar;
    }
}
