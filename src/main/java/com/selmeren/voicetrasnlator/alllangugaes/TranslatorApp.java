package com.selmeren.voicetrasnlator.alllangugaes;

import android.app.Application;

import com.selmeren.voicetrasnlator.alllangugaes.utils.AppOpenAds;

/**
 * The application class named in the manifest; it starts the app-open ads.
 */
public class TranslatorApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenAds(this);
    }
}
