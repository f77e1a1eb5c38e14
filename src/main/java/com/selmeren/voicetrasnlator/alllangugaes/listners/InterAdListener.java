/*
 * Three no-argument callbacks through which a listener hears that an ad failed, was closed or was
 * loaded.
 */
package com.selmeren.voicetrasnlator.alllangugaes.listners;

public interface InterAdListener {
    public void AdFailed();

    public void adClosed();

    void adLoaded();
}
