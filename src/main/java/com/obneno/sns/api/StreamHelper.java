package com.obneno.sns.api;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class StreamHelper {
    /**
     * A null list streams as an empty one.
     */
    public static <T> Stream<T> safelyStream(List<T> list) {
        return Stream.of(list == null ? new ArrayList<T>() : list);
    }
}
