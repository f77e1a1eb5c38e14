/*
 * Checks the static helpers of GlobalVariables against Robolectric's shadowed system services: a
 * clipboard round trip, toasts, network state, package lookup and hiding the soft keyboard.
 */
package com.selmeren.voicetrasnlator.alllangugaes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GlobalVariablesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copiedTextReadsBackFromTheClipboard() {
        // An empty clipboard reads back as an empty string, not null.
        assertEquals("", GlobalVariables.getClipboardText(context));
        GlobalVariables.copyText(context, "translation", "Bonjour");
        assertEquals("Bonjour", GlobalVariables.getClipboardText(context));
        // copyText also shows a Copied toast.
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkInstalledAppsToastAndKeyboard() {
        // Robolectric reports an active network by default; clearing the active network info on
        // the next line makes the helper report no connection.
        assertTrue(GlobalVariables.isNetworkConnected(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(GlobalVariables.isNetworkConnected(context));

        // The app's own package is found, while an unknown package name gives false.
        assertTrue(GlobalVariables.appInstalledOrNot(context, context.getPackageName()));
        assertFalse(GlobalVariables.appInstalledOrNot(context, "com.example.not.installed"));

        GlobalVariables.showToast(context, "Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        activity.setContentView(editText);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so the later assertion proves that hideSoftKeyboard changed
        // its state for a view attached to an activity.
        imm.showSoftInput(editText, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        GlobalVariables.hideSoftKeyboard(activity, editText);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
