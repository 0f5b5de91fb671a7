/*
 * Small list helpers: a bounds-checked lookup that yields null instead of throwing, and conversion
 * of an array to a List through annimon Stream.
 */
package com.obneno.sns.util;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

public class ListUtils {
    public static <T> T getOrNull(List<T> list, int index) {
        final int size = list.size();
        // Both negative and too-large indexes give null; on a three-element list, index 3 and
        // index -1 both return null.
        return index >= 0 && index < size ? list.get(index) : null;
    }

    public static <T> List<T> toList(T[] list) {
        return Stream.of(list).collect(Collectors.toList());
    }
}
