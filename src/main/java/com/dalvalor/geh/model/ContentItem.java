/*
 * Plain holder of six string fields, all null until set, with no checks.
 */
package com.dalvalor.geh.model;

public final class ContentItem {
    public String participantName;
    public String startDate;
    public String subject;
    public String finishDate;
    public String salonId;
    public String dayString;
}
