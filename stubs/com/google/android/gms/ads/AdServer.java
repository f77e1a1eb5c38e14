/*
 * Stand-in for the ads SDK (not the real SDK): no ad server can be reached here.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the ad network: every load ends on the main looper in no fill, unless a test
 * called fillNextLoad() first, which makes the next load deliver an ad.
 */
public final class AdServer {
    private static boolean fillNext;

    private AdServer() {
    }

    /** Makes the next load of any ad deliver one. Only tests call this. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    static void load(Runnable onFill, Consumer<LoadAdError> onNoFill) {
        boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
            } else {
                onNoFill.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill"));
            }
        });
    }
}
