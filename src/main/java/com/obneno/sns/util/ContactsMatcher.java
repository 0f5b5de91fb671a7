package com.obneno.sns.util;

import android.content.Context;
import android.icu.text.Transliterator;

/**
 * Turns names into pinyin (Latin letters) for sorting and indexing contact lists by first letter.
 */
public class ContactsMatcher {

    private static ContactsMatcher instance;

    private final Transliterator transliterator;

    private ContactsMatcher() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized ContactsMatcher getInstance(Context context) {
        if (instance == null) {
            instance = new ContactsMatcher();
        }
        return instance;
    }

    public static ContactsMatcher create(Context context) {
        return getInstance(context);
    }

    /**
     * The name in pinyin, e.g. "张三" gives "zhang san"; a null name gives "".
     */
    public String convert(String name) {
        return name == null ? "" : transliterator.transliterate(name);
    }

    public String toPinyin(String name) {
        return convert(name);
    }

    /**
     * The upper-case pinyin, starting with "#" when it does not start with a letter A-Z, so
     * that such names sort under "#".
     */
    public String getSortKey(String name) {
        String key = convert(name).toUpperCase();
        return key.length() > 0 && key.charAt(0) >= 'A' && key.charAt(0) <= 'Z' ? key : "#" + key;
    }
}
