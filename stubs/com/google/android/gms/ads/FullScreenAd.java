/*
 * Stand-in for the ads SDK (not the real SDK): a delivered full-screen ad. There is no ad screen
 * here, so a shown ad is dismissed on the main looper right after it shows.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** An ad shows once; showing it again, or with no activity, fails. */
    public void show(Activity activity) {
        FullScreenContentCallback current = callback;
        if (shown || activity == null) {
            current.onAdFailedToShowFullScreenContent(new AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "The ad can't be shown"));
            return;
        }
        shown = true;
        current.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(current::onAdDismissedFullScreenContent);
    }

    protected static <AdT extends FullScreenAd> void load(AdT ad, AdLoadCallback<AdT> callback) {
        AdServer.load(() -> callback.onAdLoaded(ad), callback::onAdFailedToLoad);
    }
}
