/*
 * Exercises the ad helpers on Robolectric with the Google Mobile Ads classes. The banner test
 * counts loadAd calls on a subclassed AdView while moving the main-looper clock forward. The
 * interstitial tests record the listener callbacks that AdmobAds makes, and the app-open test
 * counts onStart calls from the process lifecycle. Time moves only through idleFor, so the seconds
 * in the assertions are simulated and never actually waited.
 */
package com.selmeren.voicetrasnlator.alllangugaes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServer;
import com.google.android.gms.ads.AdView;
import com.selmeren.voicetrasnlator.alllangugaes.R;
import com.selmeren.voicetrasnlator.alllangugaes.listners.InterAdListener;
import com.selmeren.voicetrasnlator.alllangugaes.screen.SelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Counts each loadAd call before passing it on, so retries by AdmobAds show up as a rising
     * count.
     */
    private static class CountingAdView extends AdView {
        int loads;

        CountingAdView(Context context) {
            super(context);
        }

        @Override
        public void loadAd(AdRequest adRequest) {
            loads++;
            super.loadAd(adRequest);
        }
    }

    /**
     * Moves the main-looper clock forward and runs each task that falls due in that span.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void bannerRetriesFifteenSecondsAfterAFailedLoadUntilStopped() {
        // First checks that the selection screen put an AdView into the banner frame; the timing
        // checks below use a separate counting view.
        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        assertTrue(((FrameLayout) selection.findViewById(R.id.banner_layout)).getChildAt(0) instanceof AdView);

        Context context = RuntimeEnvironment.getApplication();
        CountingAdView adView = new CountingAdView(context);
        AdmobAds ads = new AdmobAds(context, adView);
        // Timeline: one load at construction, none by 14 s, a retry at 15 s; after stopAdsCall, 60
        // s add nothing; startAdsCall loads at once; 45 s offline add nothing; and 15 s after the
        // network returns the count reaches 4.
        assertEquals(1, adView.loads);
        wait(14);
        assertEquals(1, adView.loads);
        wait(1);
        assertEquals(2, adView.loads);

        ads.stopAdsCall();
        wait(60);
        assertEquals(2, adView.loads);
        ads.startAdsCall();
        assertEquals(3, adView.loads);

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the retries skip their load; the saved network info is put back
        // afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        wait(45);
        assertEquals(3, adView.loads);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        wait(15);
        assertEquals(4, adView.loads);
    }

    private static class Recorder implements InterAdListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void AdFailed() {
            calls.add("AdFailed");
        }

        @Override
        public void adClosed() {
            calls.add("adClosed");
        }

        @Override
        public void adLoaded() {
            calls.add("adLoaded");
        }
    }

    private static AdmobAds interstitial(Activity activity, Recorder recorder) {
        AdmobAds ads = new AdmobAds(RuntimeEnvironment.getApplication());
        ads.initializeInterstitialAd(activity, "interstitial");
        ads.setInterstitialAdListener(recorder);
        // Starts a load, then idles so its result arrives before the test shows anything.
        ads.callInterstitialAds(false);
        shadowOf(Looper.getMainLooper()).idle();
        return ads;
    }

    @Test
    public void interstitialTellsTheListenerWhetherAnAdShowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        AdmobAds ads = interstitial(activity, recorder);
        // With no ad loaded, showing reports AdFailed with true and adClosed with false.
        ads.showInterstitialAds(true);
        ads.showInterstitialAds(false);
        assertEquals(Arrays.asList("AdFailed", "adClosed"), recorder.calls);

        recorder.calls.clear();
        AdServer.fillNextLoad();
        ads = interstitial(activity, recorder);
        // A filled load leaves the ad stored; showing clears the field at once, and adClosed
        // arrives only after the looper runs.
        assertNotNull(ads.mInterstitialAd);
        ads.showInterstitialAds(true);
        assertNull(ads.mInterstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("adClosed"), recorder.calls);

        recorder.calls.clear();
        AdServer.fillNextLoad();
        // Even after a filled load, a null activity ends in AdFailed for a show with false.
        interstitial(null, recorder).showInterstitialAds(false);
        assertEquals(Arrays.asList("AdFailed"), recorder.calls);
    }

    /**
     * Subclass that counts the onStart calls reaching the observer through the process lifecycle.
     */
    private static class StartSpy extends AppOpenAds {
        int starts;

        StartSpy() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onStart() {
            starts++;
            super.onStart();
        }
    }

    @Test
    public void appOpenAdsStartsWhenTheAppComesToTheForeground() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class);
        StartSpy spy = new StartSpy();
        assertEquals(0, spy.starts);
        // Starting the first activity moves the process to started, which calls onStart exactly
        // once.
        Robolectric.buildActivity(SelectionActivity.class).setup();
        assertEquals(1, spy.starts);
    }
}
