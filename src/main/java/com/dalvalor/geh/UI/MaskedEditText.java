/*
 * Formats typed input against a mask read from XML attributes, where each placeholder character
 * marks a slot for one typed character. When characters are inserted, onTextChanged keeps the
 * already formatted prefix and drops the newly typed character into the next placeholder. It then
 * shows the result only up to the following placeholder, so the mask's fixed characters appear on
 * their own. The updating flag stops the setText calls inside it from reformatting again.
 */
package com.dalvalor.geh.UI;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Matcher;

import com.dalvalor.geh.R;

public class MaskedEditText extends EditText implements TextWatcher {
    /**
     * The last formatted string, unfilled placeholders included; only its prefix up to the next
     * placeholder is displayed.
     */
    private String maskedText = "";
    private boolean updating;
    private String mask;
    private char placeholder;

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = arr.getString(R.styleable.MaskedEditText_mask);
        String placeholderStr = arr.getString(R.styleable.MaskedEditText_placeholder);
        // Without a placeholder attribute, '#' marks the slots.
        if (placeholderStr == null) {
            placeholder = '#';
        } else {
            placeholder = placeholderStr.charAt(0);
        }
        arr.recycle();
    }

    /**
     * Overrides TextView's own onTextChanged as well as the TextWatcher method, so it runs on
     * every text change without registering a watcher.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without a mask (a view made in code) the text stays as typed.
        if (!updating && mask != null) {
            // setText below calls onTextChanged again; this flag makes that nested call skip all
            // work.
            updating = true;
            // Only react to inserted characters: fill the next placeholder of the mask
            if (s.length() > 0 && count - before > 0) {
                int length = s.length();
                // First character: the mask's leading fixed characters are prepended. With mask
                // "A-#" and 5 typed, maskChunk is "#" and maskedText becomes "A-5".
                if (length == 1 && mask.indexOf(placeholder) != 1) {
                    String maskChunk = mask.substring(mask.indexOf(placeholder));
                    String current = s.toString().substring(length - 1);

                    maskedText = mask.substring(0, mask.indexOf(placeholder));
                    maskedText += s.toString().substring(0, length - 1) + maskChunk
                            .replaceFirst(placeholder + "", Matcher.quoteReplacement(current));
                } else {
                    // Text longer than the mask is cut to the mask's length.
                    int end = Math.min(length - 1, mask.length());
                    // Example with mask "(###) ###" and '#': after "(5", typing 3 makes s "(53"
                    // and end 2, so currentMask is "##) ###" and maskedText becomes "(53#) ###",
                    // of which "(53" is shown. Typing 1 gives "(531) ###" and displays "(531) "
                    // with the separator filled in.
                    String currentMask = mask.substring(end);
                    String current = s.toString().substring(length - 1);
                    maskedText = s.toString().substring(0, end) + currentMask
                            .replaceFirst(placeholder + "", Matcher.quoteReplacement(current));
                }
                // Show the text only up to the next unfilled placeholder
                int nextTokenIndex = maskedText.indexOf(placeholder);
                if (nextTokenIndex != -1) {
                    setText(maskedText.substring(0, nextTokenIndex));
                } else {
                    setText(maskedText);
                }
                // Moves the cursor to the end after the text is replaced.
                setSelection(getText().length());
            }
            updating = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
