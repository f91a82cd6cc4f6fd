package com.dalvalor.geh.model;

/**
 * One programme event. Plain holder with no checks; id and type start at 0.
 */
public final class Schedule {

	public String title;
	public String contents;
	public String color;
	public int id;
	public int type;
}
