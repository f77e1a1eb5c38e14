/*
 * Wraps the Google Mobile Ads SDK for two kinds of ad: a banner AdView that is reloaded and
 * retried, and a single interstitial. For the banner, the two-argument constructor attaches a
 * listener and starts a load. A failed load, or startAdsCall while offline, schedules
 * sendUpdatesToUI on adsHandler to try again after googleAdRefreshTime, and stopAdsCall sets
 * isBreakAd to end that retry loop. For the interstitial, initializeInterstitialAd must precede
 * callInterstitialAds, whose load stores mInterstitialAd; showInterstitialAds then shows it or,
 * when none is loaded, reports straight to the InterAdListener.
 */
package com.selmeren.voicetrasnlator.alllangugaes.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selmeren.voicetrasnlator.alllangugaes.listners.InterAdListener;

public class AdmobAds {
    public InterstitialAd mInterstitialAd;
    private static final String LOG_TAG = "Ads";

    private Context context;
    private AdView adview;
    private Activity activity;
    private String adId;

    /**
     * 15000 ms is the delay before each banner retry.
     */
    private int googleAdRefreshTime = 15000;  // ads refresh in the interval of 15 seconds
    /**
     * Cached connectivity result: a true value lets startAdsCall load without a fresh check, and
     * any failed banner load resets it to false.
     */
    private boolean isNetworkConnected = false;
    private boolean showInterstitialAd = false;
    /**
     * Set by stopAdsCall and cleared by startAdsCall; while it is true, the retry runnable returns
     * at once and no new retry is posted.
     */
    private boolean isBreakAd = false;

    private InterAdListener listener = null;
    // Create the handler
    private final Handler adsHandler = new Handler();

    /**
     * Leaves adview null, so startAdsCall and stopAdsCall do nothing on such an instance; only the
     * interstitial methods apply.
     */
    public AdmobAds(Context context) {
        this.context = context;
    }

    // Create the runnable
    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            // Now call the updateUI method and after that we will call the same runnable again using handler
            Log.v(LOG_TAG, "Recall");
            // Checked at run time so a pause that happens after posting still stops the reload.
            if (isBreakAd)
                return;
            // Drops any other queued copy so that at most one retry is pending.
            adsHandler.removeCallbacks(sendUpdatesToUI);
            updateUIAds();
        }
    };

    public AdmobAds(Context context, AdView adview) {
        this.context = context;
        this.adview = adview;
        // The listener is attached before the first load so that a failure of that very load
        // already schedules a retry.
        setAdsListener();
        // Create a new adview request
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background
        adview.loadAd(adRequest);
        // Recorded after the load request starts; only onAdFailedToLoad or a later check changes
        // it.
        isNetworkConnected = GlobalVariables.isNetworkConnected(context);
    }

    /**
     * Must run before callInterstitialAds and showInterstitialAds: the load needs adId and the
     * show needs the activity.
     */
    public void initializeInterstitialAd(Activity activity, String add) {
        adId = add;
        this.activity = activity;
    }


    /**
     * Loads asynchronously; mInterstitialAd keeps its old value until the callback arrives, then
     * holds the new ad, or null on failure.
     */
    public void callInterstitialAds(final boolean showAd) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                mInterstitialAd = interstitialAd;
                // Callbacks are attached as soon as the ad arrives so that show, failure and
                // dismissal reach the listener.
                interstitialListener();
                Log.i("ContentValues", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }


    private void interstitialListener() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Clearing the reference once the ad shows makes each loaded ad single-use;
                // another callInterstitialAds is needed before the next show can succeed.
                mInterstitialAd = null;
                //     when the full screen content was shown
                Log.d("TAG", "The ad was shown.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                //    when fullscreen content failed to show
                Log.d("TAG", "The ad failed to show.");
                if (listener != null)
                    listener.AdFailed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                //  when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");
                // A dismissal reports adClosed, while a failure to show reports AdFailed.
                if (listener != null)
                    listener.adClosed();

            }
        });
    }

    /**
     * With no loaded ad, the flag picks the callback: true reports AdFailed and false reports
     * adClosed, so the caller is still notified though nothing was shown.
     */
    public void showInterstitialAds(boolean isSplasActivity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        } else {
            Log.e("interstitial Ad", "No Ad");
            if (listener != null) {
                if (isSplasActivity)
                    listener.AdFailed();
                else
                    listener.adClosed();
            }
        }
    }

    public void startAdsCall() {
        if (adview != null) {
            Log.e(LOG_TAG, "Starts");
            isBreakAd = false;
            // Either the cached flag or a fresh check allows the load; when both are false, the
            // flag stays false and a retry is posted for 15 seconds later.
            if (isNetworkConnected || GlobalVariables.isNetworkConnected(context)) {
                adview.resume();
                AdRequest adRequest = new AdRequest.Builder().build();
                adview.loadAd(adRequest);
            } else {
                isNetworkConnected = false;
                adsHandler.removeCallbacks(sendUpdatesToUI);
                if (!isBreakAd)
                    adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
            }
        }
    }

    /**
     * update ad view
     */
    private final void updateUIAds() {
        // show ads

        if (GlobalVariables.isNetworkConnected(context)) {
            // Online: sets the cached flag and makes one load request, and any further retry comes
            // only from onAdFailedToLoad.
            isNetworkConnected = true;
            adsHandler.removeCallbacks(sendUpdatesToUI);
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
        } else {
            // Offline: replaces any pending retry with one posted after googleAdRefreshTime, so
            // retries repeat every 15 seconds until the network returns or isBreakAd is set.
            isNetworkConnected = false;
            adsHandler.removeCallbacks(sendUpdatesToUI);
            if (!isBreakAd)
                adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
        }


    }


    public void stopAdsCall() {
        if (adview != null) {
            Log.e(LOG_TAG, "Pause");
            // Setting isBreakAd and then removing callbacks stops both a pending retry and any
            // repost from a later load failure.
            isBreakAd = true;
            adview.pause();
            adsHandler.removeCallbacks(sendUpdatesToUI);
        }
    }

    private void setAdsListener() {
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                Log.d(LOG_TAG, "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(LOG_TAG, "onAdFailedToLoad: " + getErrorReason(error.getCode()));
                // Each failed banner load, whatever its cause, schedules one retry unless the ads
                // are stopped.
                isNetworkConnected = false;
                adsHandler.removeCallbacks(sendUpdatesToUI);
                if (!isBreakAd)
                    adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
            }

            @Override
            public void onAdOpened() {

            }

        });
    }

    public void setInterstitialAdListener(InterAdListener listener) {
        this.listener = listener;
    }

    /**
     * Codes outside the four listed map to an empty string, so the log line then shows no reason.
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }
}
