package com.selmeren.voicetrasnlator.alllangugaes.listners;

/**
 * Item click callback carrying the item position and an action code.
 */
public interface RecyclerClickListner {
    public void onClick(int pos, int action);
}
