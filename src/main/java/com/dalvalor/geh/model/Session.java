package com.dalvalor.geh.model;

/**
 * One project of a competition or social-responsibility list. Plain holder with no checks; id
 * and type start at 0 and the strings start null.
 */
public final class Session {

	public String title;
	public String publishDate;
	public String image;
	public String shortDesc;
	public int id;
	public int type;
	public String longDesc;
}
