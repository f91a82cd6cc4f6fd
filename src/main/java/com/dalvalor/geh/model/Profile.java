package com.dalvalor.geh.model;

/**
 * One member project: its title, image and PDF addresses and its HTML text. All four fields start
 * null until assigned.
 */
public final class Profile {
	public String title;
	public String textContent;
	public String pdf;
	public String image;
}
