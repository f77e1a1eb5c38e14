/*
 * Exposes the views of the activity_selection layout as typed fields and offers static factories
 * that either inflate that layout or attach to an existing view tree built from it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand R.layout.activity_selection to ViewDataBinding's inflateInternal or bind.
 * The view fields are final and are set only in the constructor, which a subclass calls with views
 * it has already located in the tree.
 */
package com.selmeren.voicetrasnlator.alllangugaes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeren.voicetrasnlator.alllangugaes.R;

public abstract class ActivitySelectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerLayout;

    @NonNull
    public final LinearLayout curvedLinear;

    @NonNull
    public final RecyclerView langRv;

    @NonNull
    public final CardView searchCardView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each view argument is stored unchanged in the matching field, and _localFieldCount tells the
     * base class how many observable fields it will track. A subclass must pass the views in this
     * exact parameter order, because two views of the same type swapped by mistake would still
     * compile.
     */
    protected ActivitySelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout bannerLayout, LinearLayout curvedLinear,
            RecyclerView langRv, CardView searchCardView, SearchView searchView, TextView titleText,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.curvedLinear = curvedLinear;
        this.langRv = langRv;
        this.searchCardView = searchCardView;
        this.searchView = searchView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This gives the same result as calling the four-argument form with the default component,
        // so callers never have to choose a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectionBinding>inflateInternal(inflater, R.layout.activity_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes through the two-argument form below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree is not added to any parent,
        // so the caller must place the returned binding's root view itself.
        return ViewDataBinding.<ActivitySelectionBinding>inflateInternal(inflater, R.layout.activity_selection, null, false, component);
    }

    public static ActivitySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must come from the
        // activity_selection layout.
        return (ActivitySelectionBinding)bind(component, view, R.layout.activity_selection);
    }
}
