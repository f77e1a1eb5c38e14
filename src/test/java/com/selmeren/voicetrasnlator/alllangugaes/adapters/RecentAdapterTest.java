/*
 * Checks the rows that RecentAdapter draws for saved translations, in a RecyclerView hosted by a
 * bare Robolectric activity. The show helper builds one record per sentence, with the sentence as
 * source text, "t:" plus the sentence as the translation, and fixed English and French languages
 * and flags, then idles the main looper so the first rows are bound. The row and menuOpen helpers
 * look up views in the holder at a position, so they work only for rows that are currently laid
 * out. The tests cover binding, the tap-to-open menu, the one-time opening through
 * GlobalVariables.translationFlag, fade-in after a scroll, and the action codes.
 */
package com.selmeren.voicetrasnlator.alllangugaes.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeren.voicetrasnlator.alllangugaes.R;
import com.selmeren.voicetrasnlator.alllangugaes.model.RecentModel;
import com.selmeren.voicetrasnlator.alllangugaes.utils.GlobalVariables;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentAdapterTest {

    /**
     * Set by each call to show, so row and menuOpen read the list built last.
     */
    private RecyclerView list;

    @After
    public void tearDown() {
        // The flag is static and outlives a test, so it is reset to keep one test from opening a
        // row in the next.
        GlobalVariables.translationFlag = false;
    }

    private RecentAdapter show(String... sentences) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        ArrayList<RecentModel> records = new ArrayList<>();
        for (String sentence : sentences) {
            records.add(new RecentModel(sentence, "t:" + sentence, "English", "French", "en-US", "fr-FR",
                    "en", "fr", "flag_us", "flag_fr"));
        }
        RecentAdapter adapter = new RecentAdapter(activity, records, list);
        list.setAdapter(adapter);
        // Without idling, no layout pass has run and findViewHolderForAdapterPosition returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private View row(int position, int id) {
        // Throws when the row at that position is not laid out, since the holder lookup then
        // yields null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private boolean menuOpen(int position) {
        return row(position, R.id.menu_layout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void rowShowsTheRecordWithItsFlags() {
        show("Good morning");
        assertEquals("English", ((TextView) row(0, R.id.from_tv_adapter)).getText().toString());
        assertEquals("French", ((TextView) row(0, R.id.to_texttv)).getText().toString());
        assertEquals("Good morning", ((TextView) row(0, R.id.from_tv_text)).getText().toString());
        assertEquals("t:Good morning", ((TextView) row(0, R.id.translated_tv)).getText().toString());
        assertNotNull(((ImageView) row(0, R.id.fromiv_adapter)).getDrawable());
        assertNotNull(((ImageView) row(0, R.id.toiv_adapter)).getDrawable());
        assertFalse(menuOpen(0));
    }

    @Test
    public void tapOpensAndClosesTheMenuAndAnotherRowClosesThePrevious() {
        show("one", "two", "three");
        // Trace: tapping row 0 opens only that row, a second tap closes it, and opening row 0 and
        // then tapping row 2 leaves only row 2 open.
        row(0, R.id.lower_layout).performClick();
        assertEquals(Arrays.asList(true, false, false), Arrays.asList(menuOpen(0), menuOpen(1), menuOpen(2)));

        row(0, R.id.lower_layout).performClick();
        assertFalse(menuOpen(0));

        row(0, R.id.lower_layout).performClick();
        row(2, R.id.lower_layout).performClick();
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(menuOpen(0), menuOpen(1), menuOpen(2)));
    }

    @Test
    public void translationFlagOpensTheLastRowOnce() {
        // Set before the adapter exists: the last row, index 1 of two, opens on first bind and the
        // flag is consumed, so the next tap on that row closes its menu.
        GlobalVariables.translationFlag = true;
        show("one", "two");
        assertEquals(Arrays.asList(false, true), Arrays.asList(menuOpen(0), menuOpen(1)));
        assertFalse(GlobalVariables.translationFlag);

        row(1, R.id.lower_layout).performClick();
        assertFalse(menuOpen(1));
    }

    @Test
    public void rowsFarDownShowSoonAfterAScroll() {
        String[] sentences = new String[60];
        Arrays.fill(sentences, "one");
        show(sentences);
        // Frames then come only as the clock moves on, one every 16 ms, so the fade-in takes its
        // real time.
        ShadowChoreographer.setPaused(true);
        // Row 59 is off screen after show, so this scroll binds a fresh holder whose fade-in must
        // end within the 50 frames, 800 ms, for alpha to be exactly 1.
        list.scrollToPosition(59);
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(1f, list.findViewHolderForAdapterPosition(59).itemView.getAlpha(), 0f);
    }

    @Test
    public void buttonsAndCardGiveTheirActionCodes() {
        RecentAdapter adapter = show("one", "two");
        List<String> calls = new ArrayList<>();
        adapter.setClickListener((pos, from) -> calls.add(pos + ":" + from));

        row(1, R.id.speech_btn).performClick();
        row(1, R.id.copy_btn).performClick();
        row(1, R.id.share_btn).performClick();
        row(1, R.id.del_btn).performClick();
        row(1, R.id.recent_card).performClick();

        // The expected codes are speech 1, copy 2, share 3, delete 4 and card 0, each with
        // position 1.
        assertEquals(Arrays.asList("1:1", "1:2", "1:3", "1:4", "1:0"), calls);
    }
}
