/*
 * Keeps a character counter in step with a CountEditText. After each edit it passes the range, the
 * current length and the limit to CountEditText.resetInputState, then writes the count into the
 * counter view; the before and on change callbacks do nothing.
 */
package com.obneno.sns.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class CountTextWatcher implements TextWatcher {

    final CountEditText editText;
    final TextView countView;
    final int rangeStart;
    final int rangeEnd;
    final int maxLength;

    CountTextWatcher(CountEditText editText, TextView countView, int rangeStart, int rangeEnd, int maxLength) {

        this.editText = editText;
        this.countView = countView;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //NOOP
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //NOOP
    }

    @Override
    public void afterTextChanged(Editable s) {
        CountEditText.resetInputState(editText, countView, rangeStart, rangeEnd, s.length(), maxLength);
        // For 12 characters and a limit of 140, the counter shows "12 / 140".
        countView.setText(String.format("%s / %s", s.length(), maxLength));
    }

}
