package com.obneno.sns.widget;

import java.util.regex.Pattern;

/**
 * Accepts a price: digits with at most two decimals, e.g. "12", "12." or "12.50".
 */
public class PriceInputFilter extends RegexInputFilter {

    public PriceInputFilter() {
        super(Pattern.compile("\\d*(\\.\\d{0,2})?"));
    }
}
