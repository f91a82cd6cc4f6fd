package com.dalvalor.geh.model;

/**
 * One home tile: its title, the id of its icon drawable and its background colour string.
 */
public final class Highlight {

	public String title;
public int iconId;
	public String color;
}
