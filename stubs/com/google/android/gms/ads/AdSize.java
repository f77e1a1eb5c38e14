/*
 * Stand-in for the ads SDK (not the real SDK).
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    /** Only the height is kept: the banner fills the width of its frame. */
    public AdSize(int width, int height) {
        this.height = height;
    }

    /** A banner as wide as given, in dp, and about a sixth of that high, from 50 to 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width / 6)));
    }

    public int getHeight() {
        return height;
    }
}
