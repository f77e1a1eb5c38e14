/*
 * Forwards lifecycle events to an AppOpenAds instance, calling its onStart only for ON_START and
 * ignoring every other event.
 */
package com.selmeren.voicetrasnlator.alllangugaes.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenAds mReceiver;

    AppOpenAds_LifecycleAdapter(AppOpenAds receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, @Nullable MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for the any-event pass return at once; when a logger is supplied, onStart
        // runs only if the logger approves the call.
        if (onAny) {
            return;
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
