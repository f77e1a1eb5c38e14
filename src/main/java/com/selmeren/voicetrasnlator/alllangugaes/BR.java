/*
 * Binding-resource id table whose one entry, _all, has id 0.
 */
package com.selmeren.voicetrasnlator.alllangugaes;

public class BR {
    public static final int _all = 0;
}
