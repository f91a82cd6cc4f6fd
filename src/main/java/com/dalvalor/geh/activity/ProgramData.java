package com.dalvalor.geh.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * One program entry with a title, content and sub-items. subItems starts as an empty list rather
 * than null.
 */
class ProgramData {
	String title;
	List<ProgramSubItem> subItems = new ArrayList<ProgramSubItem>();
	String content;
}
