/*
 * Rejects an edit unless the whole resulting text fully matches the pattern.
 */
package com.obneno.sns.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {
    Pattern pattern;

    public RegexInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit: dest with its dstart to dend slice
        // replaced by all of source.
        String txt = dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(txt);
        if (!matcher.matches()) {
            // Returning the replaced slice leaves dest unchanged. With pattern \d* and dest "12",
            // typing "a" gives "12a", which does not match, so the empty slice is inserted
            // instead.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
