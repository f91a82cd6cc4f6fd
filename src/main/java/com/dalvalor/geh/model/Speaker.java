/*
 * Serializable, so an entry can be put in an Intent extra; fields start null, 0 or false.
 */
package com.dalvalor.geh.model;

import java.io.Serializable;

public final class Speaker implements Serializable {

	public String name;
	public int id;
	public String hashtag;
	public boolean active;
	public String image;
}
