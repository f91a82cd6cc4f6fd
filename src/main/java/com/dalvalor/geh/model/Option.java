package com.dalvalor.geh.model;

/**
 * One announcement: its date and its HTML text. Both fields stay null until set.
 */
public final class Option {
    public String description;
    public String dateTime;
}
