package com.dalvalor.geh.activity;

import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Caches a row's WebView and layout so a recycled row skips findViewById. It is stored as the row
 * view's tag.
 */
class ProgramViewHolder {
	WebView webView;
	LinearLayout layout;
}
