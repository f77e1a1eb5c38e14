/*
 * Maps the two layouts activity_selection and activity_settings to their generated binding classes
 * for the data binding library. A layout resource id is first turned into a small internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must then name the same layout before
 * a binding is built. getLayoutId runs the reverse lookup from tag string to resource id,
 * convertBrIdToString turns a binding-resource id into its name, and collectDependencies hands on
 * the base adapters mapper.
 */
package com.selmeren.voicetrasnlator.alllangugaes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmeren.voicetrasnlator.alllangugaes.databinding.ActivitySelectionBindingImpl;
import com.selmeren.voicetrasnlator.alllangugaes.databinding.ActivitySettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYSELECTION = 1;
    private static final int LAYOUT_ACTIVITYSETTINGS = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection, LAYOUT_ACTIVITYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id not in the table this yields 0, the check below fails and the method
        // returns null instead of throwing.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.activity_selection gives internal id 1, and the tag must be
            // exactly "layout/activity_selection_0"; any other non-null tag throws
            // IllegalArgumentException.
            switch (id) {
                case LAYOUT_ACTIVITYSELECTION: {
                    if ("layout/activity_selection_0".equals(tag)) {
                        return new ActivitySelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup; for a known layout only the first
        // view's tag is checked, and null is returned in every case.
        if(views == null || views.length == 0) {
            return null;
        }
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag check: "layout/activity_settings_0" gives R.layout.activity_settings,
        // and an unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns "_all" for BR._all and null for any other id, as SparseArray.get does for a
        // missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder classes whose static tables are filled on first access, not when the outer class
     * loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(BR._all, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_selection_0", R.layout.activity_selection);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
        }
    }
}
