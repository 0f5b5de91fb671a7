package com.obneno.sns.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A multi-line text box with a "length / max" counter under it. Text beyond the maximum is kept,
 * and the counter turns red while the length is outside 0..max.
 */
public class CountEditText extends LinearLayout {

    public static final int MAX_LENGTH = 140;

    private final EditText editText;
    private final TextView countText;
    private int exceededCount;

    public CountEditText(Context context) {
        this(context, null);
    }

    public CountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(3);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        countText = new TextView(context);
        countText.setGravity(Gravity.END);
        addView(countText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new CountTextWatcher(this, countText, 0, MAX_LENGTH, MAX_LENGTH));
        resetInputState(this, countText, 0, MAX_LENGTH, 0, MAX_LENGTH);
        countText.setText(String.format("%s / %s", 0, MAX_LENGTH));
    }

    /**
     * Colours the counter: grey while length lies in rangeStart..rangeEnd, red otherwise.
     */
    static void resetInputState(CountEditText editText, TextView countView, int rangeStart, int rangeEnd, int length, int maxLength) {
        boolean inRange = length >= rangeStart && length <= rangeEnd;
        countView.setTextColor(inRange ? Color.GRAY : Color.RED);
        editText.exceededCount = Math.max(0, length - maxLength);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getCountText() {
        return countText;
    }

    /**
     * How many characters the text has beyond the maximum; 0 when within it.
     */
    public int getExceededCount() {
        return exceededCount;
    }

    public void setText(String text) {
        editText.setText(text);
    }
}
