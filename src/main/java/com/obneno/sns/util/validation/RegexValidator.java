/*
 * Checks input against a regular expression that must cover the whole input; matches, validate and
 * isValid all return the same result.
 */
package com.obneno.sns.util.validation;

import android.support.annotation.NonNull;

import java.util.regex.Pattern;

public class RegexValidator extends NamedValidator {
    private Pattern pattern;

    public RegexValidator(@NonNull String name, @NonNull String regex) {
        super(name);
        // Compiled once here; an invalid expression throws PatternSyntaxException from the
        // constructor.
        pattern = Pattern.compile(regex);
    }

    public boolean matches(@NonNull CharSequence input, boolean unusedFlag) {
        return pattern.matcher(input).matches();
    }

    public boolean validate(@NonNull CharSequence input, boolean unusedFlag) {
        return matches(input, unusedFlag);
    }

    public boolean isValid(@NonNull CharSequence input, boolean unusedFlag) {
        return matches(input, unusedFlag);
    }
}
