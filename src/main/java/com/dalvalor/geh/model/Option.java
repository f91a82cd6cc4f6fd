package com.dalvalor.geh.model;

/**
 * Holds a key and label pair. Both fields stay null until set.
 */
public final class Option {
    public String key;
    public String label;
}
