/*
 * Holds one translation history record and writes it to the history table. The record has the
 * input text and its translation, plus a name, locale, code and flag name for both the source and
 * target language. The constructor sets those ten strings, while id keeps its default of 0 until
 * setId is called. saveRecentRecords copies the ten strings into ContentValues keyed by Db's
 * column constants and inserts them through Db.getInstance(context). It writes no id and does not
 * store the value that the insert returns.
 */
package com.selmeren.voicetrasnlator.alllangugaes.model;

import android.content.ContentValues;
import android.content.Context;

import com.selmeren.voicetrasnlator.alllangugaes.utils.Db;

public class RecentModel {

    /**
     * The constructor never sets this, and saveRecentRecords never writes it, so it is only
     * meaningful after setId.
     */
    int id;

  /**
   * The parameters are positional strings in an order that differs from the field declarations,
   * since langLocaleTo comes before langCodeFrom here. Callers must follow this parameter order,
   * because swapped arguments still compile.
   */
  public   RecentModel(String inputSentence, String translatedResult,
                       String languageNameFrom, String langNameTo, String langLocaleFrom,
                       String langLocaleTo, String langCodeFrom, String langCodeTo,
                       String flagNameFrom, String flagNameTo) {
        this.inputSentence = inputSentence;
        this.translatedResult = translatedResult;
        this.languageNameFrom = languageNameFrom;
        this.langNameTo = langNameTo;
        this.langLocaleFrom = langLocaleFrom;
        this.langLocaleTo = langLocaleTo;
        this.langCodeFrom = langCodeFrom;
        this.langCodeTo = langCodeTo;
        this.flagNameFrom = flagNameFrom;
        this.flagNameTo = flagNameTo;

    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String inputSentence, translatedResult, languageNameFrom, langNameTo, langLocaleFrom, langCodeFrom,
            langCodeTo, langLocaleTo, flagNameFrom, flagNameTo;

    public String getInputSentence() {
        return inputSentence;
    }

    public void setInputSentence(String inputSentence) {
        this.inputSentence = inputSentence;
    }

    public String getTranslatedResult() {
        return translatedResult;
    }

    public void setTranslatedResult(String translatedResult) {
        this.translatedResult = translatedResult;
    }

    public String getLangCodeFrom() {
        return langCodeFrom;
    }

    public void setLangCodeFrom(String langCodeFrom) {
        this.langCodeFrom = langCodeFrom;
    }

    public String getLangCodeTo() {
        return langCodeTo;
    }

    public void setLangCodeTo(String langCodeTo) {
        this.langCodeTo = langCodeTo;
    }

    public String getLangLocaleFrom() {
        return langLocaleFrom;
    }

    public void setLangLocaleFrom(String langLocaleFrom) {
        this.langLocaleFrom = langLocaleFrom;
    }

    public String getLangLocaleTo() {
        return langLocaleTo;
    }

    public void setLangLocaleTo(String langLocaleTo) {
        this.langLocaleTo = langLocaleTo;
    }

    public String getLanguageNameFrom() {
        return languageNameFrom;
    }

    public String getFlagNameTo() {
        return flagNameTo;
    }

    public void setFlagNameTo(String flagNameTo) {
        this.flagNameTo = flagNameTo;
    }

    public String getFlagNameFrom() {
        return flagNameFrom;
    }

    public void setFlagNameFrom(String flagNameFrom) {
        this.flagNameFrom = flagNameFrom;
    }

    public void setLanguageNameFrom(String languageNameFrom) {
        this.languageNameFrom = languageNameFrom;
    }

    public String getLangNameTo() {
        return langNameTo;
    }

    public void setLangNameTo(String langNameTo) {
        this.langNameTo = langNameTo;
    }

    /**
     * Each call builds a new set of values and inserts a new row, so saving the same object twice
     * stores it twice.
     */
    public long saveRecentRecords(Context context) {
        ContentValues values = new ContentValues();

        // Several column names differ from the field names: langNameTo goes to languageNameTo,
        // and langLocaleFrom goes to fromLangLocale.
        values.put(Db.INPUT_SENTENCE, inputSentence);
        values.put(Db.TRANSALATION, translatedResult);
        values.put(Db.LANGUAGENAMEFROM, languageNameFrom);
        values.put(Db.LANGUAGE_NAME_TO, langNameTo);
        values.put(Db.FROMLANGUAGELOCALE, langLocaleFrom);
        values.put(Db.TOLANGUAGELOCALE, langLocaleTo);
        values.put(Db.FROMLANGUAGECODE, langCodeFrom);
        values.put(Db.TOLANGUAGECODE, langCodeTo);
        values.put(Db.FLAG_NAME_FROM, flagNameFrom);
        values.put(Db.FLAG_NAME_TO, flagNameTo);


        // The long from Db's insert is returned unchanged and is not copied into id.
        return Db.getInstance(context).insert(Db.TBL_HISTORY, null, values);
    }
}
