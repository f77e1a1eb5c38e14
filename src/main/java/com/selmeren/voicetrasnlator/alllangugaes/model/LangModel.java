/*
 * Plain holder for one language entry with its position, language code, country code, display name
 * and flag name, each stored as a String with its own getter and setter. The no-argument
 * constructor leaves every field null, while the five-argument constructor sets them all in the
 * order it declares.
 */
package com.selmeren.voicetrasnlator.alllangugaes.model;

public class LangModel {


    /**
     * The position is a String rather than an int, so code that indexes a list with it has to
     * parse it first, and parsing fails if it is null or not numeric.
     */
    String langPosition;
    String langCode;
    String countryCode;
    String langName;
    String flagName;

    public LangModel() {
    }

    public LangModel(String langPosition, String langCode, String countryCode, String langName, String flagName) {
        this.langPosition = langPosition;
        this.langCode = langCode;
        this.countryCode = countryCode;
        this.langName = langName;
        this.flagName = flagName;
    }

    public String getLangPosition() {
        return langPosition;
    }

    public void setLangPosition(String langPosition) {
        this.langPosition = langPosition;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLangName() {
        return langName;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

}
