package com.dalvalor.geh.activity;

/**
 * Holds a single text value, the element type of ProgramData.subItems.
 */
class ProgramSubItem {
	String text;

}
