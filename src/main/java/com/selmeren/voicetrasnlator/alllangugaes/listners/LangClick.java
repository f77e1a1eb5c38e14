package com.selmeren.voicetrasnlator.alllangugaes.listners;

/**
 * Language click callback carrying the item position and a getlang value.
 */
public interface LangClick {
    public void onClick(int position,int getlang);
}
