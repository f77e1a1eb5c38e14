/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.selmeren.voicetrasnlator.alllangugaes;

public class DataBindingTriggerClass {
}
