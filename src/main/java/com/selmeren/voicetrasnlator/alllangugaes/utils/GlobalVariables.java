/*
 * Holds app-wide preference key names and shared static state, plus stateless helpers for
 * connectivity, toasts, the clipboard, the keyboard and checks for installed apps. The KEY_ and
 * SELECTED_LANG_POSITION_ strings name SharedPref entries, which SelectionActivity writes for the
 * chosen languages, so every writer and reader must use the same constant.
 */
package com.selmeren.voicetrasnlator.alllangugaes.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

public class GlobalVariables {


    public static final String SAVE_HISTORY_KEY = "save_history";
    public static final String KEY_LAN_FROM = "lang_from";
    public static final String KEY_LAN_TO = "lang_to";
    public static final String KEY_LOCALE_FROM = "locale_from";
    public static final String KEY_LOCALE_TO = "locale_to";
    public static final String KEY_LANG_CODE_FROM = "lang_code_from";
    public static final String KEY_LANG_CODE_TO = "lang_code_to";
    public static final String KEY_FLAG_NAME_FROM = "flag_name_from";
    public static final String KEY_FLAG_NAME_TO = "flag_name_to";

    public static final String KEY_POS_FROM = "pos_from";
    public static final String KEY_POS_TO = "pos_to";

    public static final String AUTO_SPEAK_AFTER_TRANSLATION = "auto_speak_translation";
    public static final String SELECTED_LANG_POSITION_TO = "selected_lang_pos_to";
    public static final String SELECTED_LANG_POSITION_FROM = "selected_lang_pos_from";

    public static final String SAVE_RECENT_LANGUAGES = "my_recent_languages";

    /**
     * Mutable statics are shared across the whole process; they are not persisted and start over
     * when the process restarts.
     */
    public static boolean translationFlag;

    public static final String privacyPolicyLink = "https://apps.example/2021/03/privacy-policy.html";

    public static int LangType;

    /**
     * One list instance serves the whole process; its contents stay until they are cleared or the
     * process ends.
     */
    public static ArrayList<String> mSttSupportedLangugaes = new ArrayList<>();

    public static boolean isNetworkConnected(Context context) {
        // Returns false when the connectivity service is missing or no network is active; only a
        // network reported as connected counts.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    public static void showToast(Context activity, String message) {
        final Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        // The toast is centered on screen instead of using the default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static String getClipboardText(Context activity) {
        String clipboardText = "";
        if (activity == null)
            return "";

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Any failure in the chain, such as an empty clipboard with no primary clip or an item
        // without text, is caught: a toast is shown and "" is returned.
        try {
            if (clipboard != null)
                clipboardText = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            else
                showToast(activity, "Error. Please try again!");
        } catch (Exception e) {
            e.printStackTrace();
            showToast(activity, "Error. Please try again!");
        }
        return clipboardText;
    }

    public static void copyText(Context activity, String label, String text) {
        if (activity == null)
            return;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label travels with the clip, and the text is what gets pasted.
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            showToast(activity, "Copied");
        } else
            showToast(activity, "Error. Please try again!");
    }

    public static void hideSoftKeyboard(Context activity, EditText edText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The edit text's window token identifies the window whose keyboard is hidden; 0 passes no
        // flags.
        imm.hideSoftInputFromWindow(edText.getWindowToken(), 0);


    }

    /**
     * uri is used as a package name: the result is true when the package manager finds it and
     * false when the lookup throws NameNotFoundException.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager packageManager = context.getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
