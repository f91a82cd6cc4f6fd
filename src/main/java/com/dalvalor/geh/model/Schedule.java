package com.dalvalor.geh.model;

/**
 * Plain holder with no checks. The hour fields start at 0.
 */
public final class Schedule {

	public String title;
	public String room;
	public String speaker;
	public int startHour;
	public int endHour;
}
