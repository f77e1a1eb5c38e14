package com.selmeren.voicetrasnlator.alllangugaes.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.selmeren.voicetrasnlator.alllangugaes.R;

/**
 * Puts an anchored adaptive banner, as wide as the screen, into the given frame and loads it
 * through AdmobAds, which retries after a failed load.
 */
public class AdaptiveBanner {

    public AdaptiveBanner(Activity activity, FrameLayout bannerLayout) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        bannerLayout.removeAllViews();
        bannerLayout.addView(adView);
        new AdmobAds(activity, adView);
    }
}
