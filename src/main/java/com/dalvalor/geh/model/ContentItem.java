package com.dalvalor.geh.model;

/**
 * Plain holder with public fields and no checks. Every field starts null.
 */
public final class ContentItem {
    public String category;
    public String title;
    public String link;
    public String summary;
    public String date;
    public String imageUrl;
}
