package com.selmeren.voicetrasnlator.alllangugaes.listners;

/**
 * Language click callback carrying the item position and the LangType of the side being picked.
 */
public interface LangClick {
    public void onClick(int position,int langType);
}
