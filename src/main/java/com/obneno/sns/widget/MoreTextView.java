package com.obneno.sns.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text view that shows its first COLLAPSED_LINES lines until expanded. A MoreButton bound to it
 * toggles it, and is shown only when the text is longer than that.
 */
public class MoreTextView extends TextView {

    public static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setMaxLines(Integer.MAX_VALUE);
    }

    public void collapse() {
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
    }

    /**
     * Call after layout: the button shows only when the text has more lines than the collapsed
     * view holds.
     */
    static void updateButton(MoreTextView textView, MoreButton button) {
        boolean longText = textView.getLineCount() > COLLAPSED_LINES;
        button.setVisibility(longText ? View.VISIBLE : View.GONE);
    }
}
