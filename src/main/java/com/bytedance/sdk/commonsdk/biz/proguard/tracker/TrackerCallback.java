package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

/**
 * Turns the numbers of a date wheel into the text shown: the year, the month and the day.
 */
public interface TrackerCallback {
    String formatSequence(int year);

    String formatIndex(int month);

    String formatPaddedIndex(int day);
}
