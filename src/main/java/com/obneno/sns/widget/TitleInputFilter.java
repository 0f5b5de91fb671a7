package com.obneno.sns.widget;

import java.util.regex.Pattern;

/**
 * Keeps a title on one line: edits that would add a line break are rejected.
 */
public class TitleInputFilter extends RegexInputFilter {

    public TitleInputFilter() {
        super(Pattern.compile("[^\\r\\n]*"));
    }
}
