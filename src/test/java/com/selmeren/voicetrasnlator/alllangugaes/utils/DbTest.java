/*
 * Exercises Db's history table under Robolectric: rows are saved through
 * RecentModel.saveRecentRecords and then read, matched, deleted, cleared and upserted through the
 * Db instance. Each test starts from an emptied table, so every count and position asserted comes
 * only from that test's own saves.
 */
package com.selmeren.voicetrasnlator.alllangugaes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import com.selmeren.voicetrasnlator.alllangugaes.model.RecentModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DbTest {

    private Context context;
    private Db db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // getInstance hands out a shared Db, so the table is cleared right after opening; rows
        // left by another test would otherwise shift the counts and positions asserted below.
        db = Db.getInstance(context).open();
        db.clearHistory();
    }

    /**
     * Only the input sentence varies; the translation is that sentence prefixed with t:, and the
     * language, locale, code and flag fields stay fixed.
     */
    private void save(String sentence) {
        new RecentModel(sentence, "t:" + sentence, "English", "French", "en-US", "fr-FR",
                "en", "fr", "flag_us", "flag_fr").saveRecentRecords(context);
    }

    @Test
    public void savedRecordReadsBackWithEveryFieldInPlace() {
        long id = new RecentModel("Good morning", "Bonjour", "English", "French", "en-US", "fr-FR",
                "en", "fr", "flag_us", "flag_fr").saveRecentRecords(context);

        ArrayList<RecentModel> records = db.getHistoryRecords();
        assertEquals(1, records.size());
        RecentModel r = records.get(0);
        // saveRecentRecords returns the new row's id as a long, and the int from getId widens to
        // compare with it.
        assertEquals(id, r.getId());
        assertEquals("Good morning", r.getInputSentence());
        assertEquals("Bonjour", r.getTranslatedResult());
        assertEquals("English", r.getLanguageNameFrom());
        assertEquals("French", r.getLangNameTo());
        assertEquals("en-US", r.getLangLocaleFrom());
        assertEquals("fr-FR", r.getLangLocaleTo());
        assertEquals("en", r.getLangCodeFrom());
        assertEquals("fr", r.getLangCodeTo());
        assertEquals("flag_us", r.getFlagNameFrom());
        assertEquals("flag_fr", r.getFlagNameTo());
    }

    @Test
    public void recordsComeBackNewestFirst() {
        save("one");
        save("two");
        save("three");
        ArrayList<RecentModel> records = db.getHistoryRecords();
        // The saves ran one, two, three in that order, so index 0 holds the last save.
        assertEquals("three", records.get(0).getInputSentence());
        assertEquals("two", records.get(1).getInputSentence());
        assertEquals("one", records.get(2).getInputSentence());
    }

    @Test
    public void checkHistoryIgnoresCaseAndIsFalseWhenEmpty() {
        assertFalse(db.checkHistory("Hello"));
        save("Hello World");
        // The match ignores case but must cover the whole sentence: hello alone does not match
        // Hello World.
        assertTrue(db.checkHistory("hello world"));
        assertFalse(db.checkHistory("hello"));
    }

    @Test
    public void deleteRemovesOneRowAndClearRemovesAll() {
        save("one");
        save("two");
        // Index 0 is the newest row, two, so deleting it leaves one.
        int id = db.getHistoryRecords().get(0).getId();

        // deleteHistoryRecid takes the id as text and returns the number of rows removed.
        assertEquals(1, db.deleteHistoryRecid(String.valueOf(id)));
        ArrayList<RecentModel> left = db.getHistoryRecords();
        assertEquals(1, left.size());
        assertEquals("one", left.get(0).getInputSentence());

        save("three");
        // The two remaining rows are one and three, and clearHistory returns that count.
        assertEquals(2, db.clearHistory());
        assertTrue(db.getHistoryRecords().isEmpty());
    }

    @Test
    public void updateOrInsertUpdatesMatchingRowsElseInserts() {
        save("one");
        ContentValues values = new ContentValues();
        values.put(Db.TRANSALATION, "uno");
        String[] args = {"one"};
        // When the where clause matches, updateOrInsert returns the number of updated rows, here
        // the single row saved as one, and only its translation changes.
        assertEquals(1, db.updateOrInsert(Db.TBL_HISTORY, null, values, Db.INPUT_SENTENCE + " = ?", args));
        assertEquals("uno", db.getHistoryRecords().get(0).getTranslatedResult());

        db.clearHistory();
        ContentValues row = new ContentValues();
        for (String column : new String[]{Db.INPUT_SENTENCE, Db.TRANSALATION, Db.LANGUAGENAMEFROM, Db.LANGUAGE_NAME_TO,
                Db.FROMLANGUAGELOCALE, Db.TOLANGUAGELOCALE, Db.FROMLANGUAGECODE, Db.TOLANGUAGECODE,
                Db.FLAG_NAME_FROM, Db.FLAG_NAME_TO}) {
            row.put(column, "x");
        }
        // No row has the input missing, so the row of ten x values is inserted, and the return
        // value is the new row's id rather than a count.
        int inserted = db.updateOrInsert(Db.TBL_HISTORY, null, row, Db.INPUT_SENTENCE + " = ?", new String[]{"missing"});
        assertEquals(db.getHistoryRecords().get(0).getId(), inserted);
        assertEquals(1, db.getHistoryRecords().size());
    }
}
