/*
 * Draws LETTERS in equal-height cells down the view and maps a touch's y position to a cell index.
 * chosen holds that index, or -1 when no finger is down; it drives the highlight in onDraw and
 * decides whether the dialog and listener are updated.
 */
package com.obneno.sns.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index at the side of a contact list. Touching or sliding over a letter shows it in
 * the dialog text view and passes it to the listener; releasing hides the dialog.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StringCallback listener;
    private TextView textViewDialog;
    private int chosen = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextViewDialog(TextView textViewDialog) {
        this.textViewDialog = textViewDialog;
    }

    public void setOnLetterTouchedChangeListener(StringCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 540 px tall bar gives 540 / 27 = 20 px per letter.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.BLUE : Color.GRAY);
            // Subtracting half of ascent plus descent, where ascent is negative, lowers the
            // baseline so each glyph's middle sits at its cell's centre.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y 100 on a 540 px bar gives 100 / 540 × 27 = 5, the letter F. The cast
        // truncates toward zero, so a y slightly above the top still gives 0; indexes of 27 or
        // more are dropped below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (textViewDialog != null) {
                textViewDialog.setVisibility(View.INVISIBLE);
            }
        } else if (index != chosen && index >= 0 && index < LETTERS.length) {
            // The dialog and listener fire only when the finger enters a different letter, not on
            // every move within one.
            chosen = index;
            if (textViewDialog != null) {
                textViewDialog.setText(LETTERS[index]);
                textViewDialog.setVisibility(View.VISIBLE);
            }
            if (listener != null) {
                listener.onSelected(LETTERS[index]);
            }
        }
        invalidate();
        // Returning true for every event keeps the following move and up events coming to this
        // view.
        return true;
    }
}
