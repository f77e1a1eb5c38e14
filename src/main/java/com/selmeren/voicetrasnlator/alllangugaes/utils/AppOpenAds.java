/*
 * Shows an app-open ad from the Google Mobile Ads library when the process comes to the
 * foreground, and keeps a loaded ad ready for the next time. The constructor registers the object
 * both for activity callbacks, which record the activity on top, and with the process lifecycle,
 * whose start event shows the ad. The loaded ad and that activity are the shared state: a load
 * fills the ad asynchronously, and a dismissal or a failed show clears it and starts the next
 * load. The first start after construction always finds no ad, so it only starts a load.
 */
package com.selmeren.voicetrasnlator.alllangugaes.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selmeren.voicetrasnlator.alllangugaes.R;

/**
 * Shows an app-open ad each time the app comes to the foreground. ProcessLifecycleOwner reaches
 * onStart through AppOpenAds_LifecycleAdapter; the activity callbacks keep the activity to show on.
 */
public class AppOpenAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenAds";

    private final Application application;
    /**
     * Null until a load succeeds, and set back to null when the ad is dismissed or fails to show.
     */
    private AppOpenAd appOpenAd;
    /**
     * The last activity that was started or resumed; it is cleared only when that same activity is
     * destroyed.
     */
    private Activity currentActivity;

    public AppOpenAds(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the loaded ad on the current activity, or asks for one when none has loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Either gap means nothing can be shown now, so a load is started and a later foreground
        // start can use its result.
        if (appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        // The callback is set before show so the dismissal is seen; both outcomes drop the used ad
        // and fetch a new one.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show is handled exactly like a dismissal, so the unusable ad is dropped
                // and replaced.
                onAdDismissedFullScreenContent();
            }
        });
        appOpenAd.show(currentActivity);
    }

    private void fetchAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads with the application context, so no activity is needed to request an ad; the ad
        // unit id comes from string resources.
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit_id), adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load is only logged; the next load happens on the next foreground start
                // or dismissal.
                Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Started and resumed both record the activity, so the reference follows the one on top.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Compares by identity, so destroying some other activity leaves the current one in place,
        // while a destroyed current one is no longer kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
