package com.dalvalor.geh.model;

/**
 * Plain holder. title and text start null and position starts 0.
 */
public final class Highlight {

	public String title;
public int position;
	public String text;
}
