/*
 * A single-method callback that passes the clicked item's position to its listener.
 */
package com.selmeren.voicetrasnlator.alllangugaes.listners;

public interface RvClickListner {
    public void onClick(int position);
}
