/*
 * Stand-in for the ads SDK (not the real SDK): a banner view that reserves its size and reports
 * each load to its listener; with no ad server, a load ends in no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener = new AdListener() {
    };
    public AdView(Context context) {
        super(context);
    }

    /** With no ad server to ask, the ad unit is not needed. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdListener listener = adListener;
        AdServer.load(listener::onAdLoaded, listener::onAdFailedToLoad);
    }

    /** No banner refreshes here, so pausing and resuming have nothing to stop or start. */
    public void pause() {
    }

    public void resume() {
    }
}
