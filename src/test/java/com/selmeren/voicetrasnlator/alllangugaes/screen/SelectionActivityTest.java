/*
 * Drives SelectionActivity, the language picker, through Robolectric. GlobalVariables.LangType,
 * set before each start, picks the side being chosen: with 1 a pick writes the from keys in
 * SharedPref, with 2 the to keys, and the same value decides which saved position carries the
 * check marker. The grid is compared with the lang.json asset, filtered through the toolbar
 * SearchView and tapped. Stored values are read back through SharedPref.
 */
package com.selmeren.voicetrasnlator.alllangugaes.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeren.voicetrasnlator.alllangugaes.R;
import com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables;
import com.selmeren.voicetrasnlator.alllangugaes.utils.SharedPref;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {

    private SelectionActivity start(int langType) {
        // The activity is created inside this call, so LangType must be set first; being static,
        // it also stays set after the test.
        GlobalVariables.LangType = langType;
        return Robolectric.buildActivity(SelectionActivity.class).setup().get();
    }

    private static RecyclerView grid(SelectionActivity activity) {
        return activity.findViewById(R.id.lang_rv);
    }

    private static void search(SelectionActivity activity, String query) {
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(query, false);
        // Idling lets any work posted by the query change run before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String pref(String key) {
        return SharedPref.getInstance(RuntimeEnvironment.getApplication()).getStringPref(key, null);
    }

    @Test
    public void gridHoldsEveryLanguageOfLangJson() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream in = context.getAssets().open("lang.json")) {
            // The \A delimiter makes next() return the whole stream as a single token.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            int entries = new JSONObject(json).getJSONArray("lang").length();
            // The count must equal the number of entries in the lang array, so with no query the
            // grid shows the full list.
            assertEquals(entries, grid(start(1)).getAdapter().getItemCount());
        }
    }

    @Test
    public void searchNarrowsIgnoringCaseAndEmptySearchRestores() {
        SelectionActivity activity = start(1);
        int all = grid(activity).getAdapter().getItemCount();

        // Case is ignored: "GER" leaves German alone, "an" keeps several names, and the empty
        // query below brings back the full count.
        search(activity, "GER");
        assertEquals(1, grid(activity).getAdapter().getItemCount());
        TextView name = grid(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lang_name_tv);
        assertEquals("German", name.getText().toString());

        search(activity, "an");
        assertTrue(grid(activity).getAdapter().getItemCount() > 1);

        search(activity, "");
        assertEquals(all, grid(activity).getAdapter().getItemCount());
    }

    @Test
    public void pickWithLangTypeOneSavesFromKeysAndCloses() {
        SelectionActivity activity = start(1);
        // "fren" makes French row 0, yet the saved position is 5, so the stored index is French's
        // place in the full list, not in the filtered one.
        search(activity, "fren");
        grid(activity).findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("French", pref(GlobalVariables.KEY_LAN_FROM));
        assertEquals("fr-FR", pref(GlobalVariables.KEY_LOCALE_FROM));
        assertEquals("fr", pref(GlobalVariables.KEY_LANG_CODE_FROM));
        assertEquals("flag_fr", pref(GlobalVariables.KEY_FLAG_NAME_FROM));
        assertEquals("5", pref(GlobalVariables.SELECTED_LANG_POSITION_FROM));
        // Only the chosen side is written; the to key is still unset, which works because
        // Robolectric gives each test fresh preferences.
        assertEquals(null, pref(GlobalVariables.KEY_LAN_TO));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickWithAnotherLangTypeSavesToKeysAndCloses() {
        SelectionActivity activity = start(2);
        // With no search, row 1 is Bengali, and its position is stored as the string "1".
        grid(activity).findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("Bengali", pref(GlobalVariables.KEY_LAN_TO));
        assertEquals("bn-BD", pref(GlobalVariables.KEY_LOCALE_TO));
        assertEquals("bn", pref(GlobalVariables.KEY_LANG_CODE_TO));
        assertEquals("flag_bd", pref(GlobalVariables.KEY_FLAG_NAME_TO));
        assertEquals("1", pref(GlobalVariables.SELECTED_LANG_POSITION_TO));
        assertEquals(null, pref(GlobalVariables.KEY_LAN_FROM));
        assertTrue(activity.isFinishing());
    }

    private static void assertMarkerOnlyAt(SelectionActivity activity, int marked) {
        RecyclerView.Adapter adapter = grid(activity).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds each position into a new holder instead of reading laid-out rows, so
            // off-screen positions are checked too; view type 0 is used for all.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid(activity), 0);
            adapter.bindViewHolder(holder, i);
            boolean shown = holder.itemView.findViewById(R.id.selected_iv).getVisibility() == View.VISIBLE;
            assertEquals("position " + i, i == marked, shown);
        }
    }

    @Test
    public void markerShowsOnTheSavedPositionOfTheSideBeingChosen() {
        // With nothing saved, the marker falls on 4 for the from side and on 21 for the to side;
        // saving 7 for the from side moves only that marker.
        assertMarkerOnlyAt(start(1), 4);
        assertMarkerOnlyAt(start(2), 21);

        SharedPref.getInstance(RuntimeEnvironment.getApplication()).savePref(GlobalVariables.SELECTED_LANG_POSITION_FROM, "7");
        assertMarkerOnlyAt(start(1), 7);
        assertMarkerOnlyAt(start(2), 21);
    }

    @Test
    public void backIconClosesTheScreen() {
        SelectionActivity activity = start(1);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button is its ImageButton child, and clicking it must finish
        // the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
