/*
 * Checks that the manifest's launcher entry is SelectionActivity, and that when started with that
 * intent it shows its title and lays out language rows.
 */
package com.selmeren.voicetrasnlator.alllangugaes.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmeren.voicetrasnlator.alllangugaes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherActivityShowsTitleAndLanguageList() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SelectionActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(SelectionActivity.class, launch).setup().get();

        assertEquals("Select your language", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.lang_rv);
        // getChildCount counts laid-out rows, not adapter items, so this passes once setup has
        // bound the first visible rows.
        assertTrue(list.getChildCount() > 0);
    }
}
