/*
 * Stateless shared Comparator ordering boxed Long values numerically through Long.compare; used to
 * pick the largest industry updateAt.
 */
package com.obneno.sns.util;

import java.util.Comparator;

final class LongComparator implements Comparator<Long> {
    private static final LongComparator instance = new LongComparator();

    private LongComparator() {
    }

    public static Comparator<Long> getInstance() {
        return instance;
    }


    @Override
    public int compare(Long lhs, Long rhs) {
        return Long.compare(lhs, rhs);
    }
}
