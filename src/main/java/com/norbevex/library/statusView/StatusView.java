/*
 * A horizontal row of equal-width text steps. The row is rebuilt from scratch by refreshStatus,
 * which both text setters call again with the stored status. Step i is active when i is below
 * status, so status counts the finished steps.
 */
package com.norbevex.library.statusView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of steps: the first {@code status} steps show their active text in full white and bold,
 * the others their inactive text, dimmed.
 */
public class StatusView extends LinearLayout {

    private String[] activeTexts = new String[0];
    private String[] inactiveTexts = new String[0];
    private int status;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setActiveTexts(String[] activeTexts) {
        this.activeTexts = activeTexts;
        refreshStatus(status);
    }

    public void setInactiveTexts(String[] inactiveTexts) {
        this.inactiveTexts = inactiveTexts;
        refreshStatus(status);
    }

    public void refreshStatus(int status) {
        this.status = status;
        removeAllViews();
        // The row has as many steps as the longer array. A step whose array has no entry at its
        // index shows an empty text. For example, with 3 active texts, 4 inactive texts and status
        // 2, the row shows active texts 0 and 1, then inactive texts 2 and 3.
        int count = Math.max(activeTexts.length, inactiveTexts.length);
        for (int i = 0; i < count; i++) {
            boolean active = i < status;
            String[] texts = active ? activeTexts : inactiveTexts;
            TextView step = new TextView(getContext());
            step.setGravity(Gravity.CENTER);
            step.setText(i < texts.length ? texts[i] : "");
            step.setTextColor(active ? Color.WHITE : 0x99FFFFFF);
            step.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
            // The activated state lets state-list backgrounds or colors on the step follow the
            // same active/inactive split.
            step.setActivated(active);
            addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
