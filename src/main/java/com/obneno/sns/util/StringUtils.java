package com.obneno.sns.util;

import java.util.Collection;
import java.util.Iterator;

public class StringUtils {
    /**
     * <p>
     * Returns the input string, or the default string if the input is empty.
     * </p>
     *
     * <p>
     * A null string input will return the default string.
     * An empty ("") string input will return the default string.
     * </p>
     */
    public static String defaultIfEmpty(String input, String defaultString) {
        // Whitespace-only input is not empty and is returned unchanged.
        return isEmpty(input) ? defaultString : input;
    }

    /**
     * <p>
     * Gets the String that is nested in between two Strings.
     * Only the first match is returned.
     * </p>
     * <p>
     * A <code>null</code> string input will return <code>null</code>.
     * A <code>null</code> open/close will return <code>null</code>
     * (no match).
     * An empty ("") open and close will return empty string.
     * </p>
     *
     * <pre>
     * StringUtils.substringBetween(null, *, *)          = null
     * StringUtils.substringBetween("", "", "")          = ""
     * StringUtils.substringBetween("", "", "]")         = null
     * StringUtils.substringBetween("", "[", "]")        = null
     * StringUtils.substringBetween("yabcz", "", "")     = ""
     * StringUtils.substringBetween("yabcz", "y", "z")   = "abc"
     * StringUtils.substringBetween("yabczyabcz", "y", "z")   = "abc"
     * </pre>
     *
     * @param str   the String containing the substring, may be null
     * @param open  the String before the substring, may be null
     * @param close the String after the substring, may be null
     * @return the substring, <code>null</code> if no match
     */
    public static String substringBetween(String str, String open, String close) {
        if (str == null || open == null || close == null) {
            return null;
        }

        int start = str.indexOf(open);
        if (start != -1) {
            // The search for close starts after the open match. For "]a[b]" with "[" and "]",
            // start is 2, end is 4 and the result is "b".
            int end = str.indexOf(close, start + open.length());
            if (end != -1) {
                return str.substring(start + open.length(), end);
            }
        }

        return null;
    }

    /**
     * 用分隔符连接字符串集合
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String join(Collection strings, String separator) {
        // Elements must be Strings, and a null element is appended as "null". The separator is
        // skipped while the result is still empty, so ["", "a"] with "," gives "a", not ",a". An
        // empty collection gives "".
        StringBuilder accum = new StringBuilder();
        Iterator iter = strings.iterator();
        while (iter.hasNext()) {
            if (accum.length() != 0) {
                accum.append(separator);
            }

            accum.append((String) iter.next());
        }

        return accum.toString();
    }

    /**
     * <p>
     * Checks if a String is empty ("") or null.
     * </p>
     *
     * <pre>
     * StringUtils.isEmpty(null)      = true
     * StringUtils.isEmpty("")        = true
     * StringUtils.isEmpty(" ")       = false
     * StringUtils.isEmpty("bob")     = false
     * StringUtils.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is empty or null
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * <p>
     * Checks whether a String starts with the given substring,
     * ignoring case if ignoreCase is true.
     * Two <code>null</code> references match; a single <code>null</code> does not.
     * </p>
     *
     * @param str The string to be matched.
     * @param substring The substring to be compared.
     * @param ignoreCase Flag if the case matter.
     * @return true if there is match or false otherwise.
     *
     * @see java.lang.String#regionMatches(boolean, int, String, int, int)
     *
     */
    private static boolean regionMatches(String str, String substring,
                                         boolean ignoreCase) {

        if ((str == null) || (substring == null)) {
            // Both null gives true; exactly one null gives false.
            return str == substring;
        } else if (substring.length() > str.length()) {
            return false;
        }

        return str.regionMatches(ignoreCase, 0, substring, 0, substring.length());
    }


    /**
     * <p>Checks if a String is not empty ("") and not null.</p>
     *
     * <pre>
     * StringUtils.isNotEmpty(null)      = false
     * StringUtils.isNotEmpty("")        = false
     * StringUtils.isNotEmpty(" ")       = true
     * StringUtils.isNotEmpty("bob")     = true
     * StringUtils.isNotEmpty("  bob  ") = true
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is not empty and not null
     */
    public static boolean isNotEmpty(String str) {
        return !StringUtils.isEmpty(str);
    }

    /**
     * Case sensitive check if a String starts with a specified prefix.
     *
     * <code>null</code>s are handled without exceptions. Two <code>null</code>
     * references are considered to be equal. The comparison is case sensitive.
     *
     * @param str    The string to check
     * @param prefix the prefix to find
     * @return <code>true</code> if the String starts with the prefix, case sensitive, or
     * both <code>null</code>
     * @see java.lang.String#startsWith(String)
     */
    public static boolean startsWith(String str, String prefix) {
        // Case-sensitive; an empty prefix matches any non-null str.
        return regionMatches(str, prefix, false);
    }

    /**
     * <p>
     * Capitalise a String changing the first letter to title case as
     * per {@link Character#toTitleCase(char)}. No other letters are changed.
     * </p>
     * <p>
     * A <code>null</code> input String returns <code>null</code>.
     * </p>
     *
     * <pre>
     * StringUtils.capitalize(null)  = null
     * StringUtils.capitalize("")    = ""
     * StringUtils.capitalize("cat") = "Cat"
     * StringUtils.capitalize("cAt") = "CAt"
     * </pre>
     *
     * @param str the String to capitalise, may be null
     * @return the capitalised String, <code>null</code> if null String input
     */
    public static String capitalize(String str) {
        String result = str;
        if (result != null) {
            int strLen = result.length();
            if (strLen != 0) {
                // Title case can differ from upper case for some characters, such as 'ǆ', which
                // becomes 'ǅ'.
                result = new StringBuilder(strLen)
                        .append(Character.toTitleCase(result.charAt(0)))
                        .append(result.substring(1))
                        .toString();
            }
        }

        return result;
    }
}
