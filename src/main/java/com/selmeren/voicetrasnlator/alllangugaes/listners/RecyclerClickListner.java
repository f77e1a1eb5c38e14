package com.selmeren.voicetrasnlator.alllangugaes.listners;

/**
 * Item click callback carrying the item position and a from value.
 */
public interface RecyclerClickListner {
    public void onClick(int pos, int from);
}
