package com.dalvalor.geh.model;

/**
 * Plain holder with no checks. day and slot start at 0 and the strings start null.
 */
public final class Session {

	public String title;
	public String description;
	public String track;
	public String speaker;
	public int day;
	public int slot;
	public String room;
}
