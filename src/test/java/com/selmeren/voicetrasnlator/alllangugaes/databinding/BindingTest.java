/*
 * Checks the data-binding classes against the real layouts. Each binding field must be the same
 * view object that findViewById returns after DataBindingUtil.setContentView. The app's mapper
 * must reject tags that do not match, answer null for layouts that have no binding, and turn tags
 * into layout ids. Each test sets its own content view on a fresh activity, so lookups see only
 * that layout.
 */
package com.selmeren.voicetrasnlator.alllangugaes.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selmeren.voicetrasnlator.alllangugaes.DataBinderMapperImpl;
import com.selmeren.voicetrasnlator.alllangugaes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * JUnit makes a new instance for each test method, so this initializer gives every test its
     * own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void assertFieldsAreTheViews(Object[][] fields) {
        for (Object[] field : fields) {
            // Each pair is {field, id}; assertSame demands the identical object, so a binding that
            // inflated a second copy of the layout would fail even with look-alike views.
            assertSame(activity.findViewById((Integer) field[1]), field[0]);
        }
    }

    @Test
    public void settingsBindingHoldsEachViewOfTheLayout() {
        ActivitySettingsBinding b = DataBindingUtil.setContentView(activity, R.layout.activity_settings);
        assertTrue(b instanceof ActivitySettingsBindingImpl);
        Object[][] fields = {
                {b.toolbar, R.id.toolbar}, {b.titleText, R.id.title_text}, {b.curvedLinear, R.id.curved_linear},
                {b.settingsCardView, R.id.settings_card_view}, {b.histryLayout, R.id.histry_layout},
                {b.histrytv, R.id.histrytv}, {b.saveSwitch, R.id.save_switch}, {b.autospeakLayout, R.id.autospeak_layout},
                {b.speaktv, R.id.speaktv}, {b.autoSwitch, R.id.auto_switch}, {b.clearBtn, R.id.clear_btn},
                {b.micLayout, R.id.mic_layout}, {b.langOneBtn, R.id.lang_one_btn}, {b.fromIv, R.id.from_iv},
                {b.langOneText, R.id.lang_one_text}, {b.fromDropdown, R.id.from_dropdown}, {b.langTwoBtn, R.id.lang_two_btn},
                {b.toIv, R.id.to_iv}, {b.langTwoTv, R.id.lang_two_tv}, {b.toDropdown, R.id.to_dropdown},
                {b.nativeLayout, R.id.native_layout}};
        assertFieldsAreTheViews(fields);
        // Inflating with no parent and no attach must also yield the Impl subclass, not only
        // setContentView.
        assertTrue(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_settings, null, false)
                instanceof ActivitySettingsBindingImpl);
    }

    @Test
    public void selectionBindingHoldsEachViewOfTheLayout() {
        ActivitySelectionBinding b = DataBindingUtil.setContentView(activity, R.layout.activity_selection);
        assertTrue(b instanceof ActivitySelectionBindingImpl);
        Object[][] fields = {
                {b.toolbar, R.id.toolbar}, {b.titleText, R.id.title_text}, {b.curvedLinear, R.id.curved_linear},
                {b.searchCardView, R.id.search_card_view}, {b.searchView, R.id.search_view}, {b.langRv, R.id.lang_rv},
                {b.bannerLayout, R.id.banner_layout}};
        assertFieldsAreTheViews(fields);
    }

    @Test
    public void mapperRejectsWrongOrMissingTagsAndIgnoresUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(activity);
        // A view with no tag cannot be bound, so any RuntimeException passes here.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_settings));
        view.setTag("layout/activity_settings_0");
        // The tag names activity_settings while the layout id asks for activity_selection, and the
        // mapper rejects the mismatch.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_selection));
        // custom_lang has no binding, so the mapper answers null instead of throwing, even though
        // the tag does not match.
        assertNull(mapper.getDataBinder(null, view, R.layout.custom_lang));

        assertEquals(R.layout.activity_selection, mapper.getLayoutId("layout/activity_selection_0"));
        assertEquals(R.layout.activity_settings, mapper.getLayoutId("layout/activity_settings_0"));
        // A tag for a layout without a binding and a null tag both map to 0, meaning no layout.
        assertEquals(0, mapper.getLayoutId("layout/custom_lang_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 0 is the reserved _all entry.
        assertEquals("_all", mapper.convertBrIdToString(0));
    }
}
