package com.dalvalor.geh.model;

import java.io.Serializable;

/**
 * A speaker, participant or sponsor. Serializable so it can travel in Intent extras.
 */
public final class Member implements Serializable {
	public String id;
	public String name;
	public String surname;
	public String photo;
	public String company;
	public String title;
	public String position;
	public String link;
}
