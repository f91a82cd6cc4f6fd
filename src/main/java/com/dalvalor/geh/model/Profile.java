package com.dalvalor.geh.model;

/**
 * Plain holder. All four fields start null until assigned.
 */
public final class Profile {
	public String name;
	public String title;
	public String photo;
	public String bio;
}
