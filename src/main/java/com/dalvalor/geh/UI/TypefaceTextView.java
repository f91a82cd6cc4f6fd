/*
 * A TextView subclass that adds no behaviour. Its three constructors pass straight to TextView's,
 * so layouts can inflate it with or without attributes and a default style.
 */
package com.dalvalor.geh.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView the layouts use for screen titles.
 */
public class TypefaceTextView extends TextView {
    public TypefaceTextView(Context context) {
        super(context);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
