/*
 * Holds the amount tied to one scope code. Wrapper indexes a list of these by scope so it can
 * compare a scope's cost with the entry stored under TYPE_SUM_AMOUNT. Wrapper fills its map once
 * in the constructor, and every lookup goes through get.
 */
package com.obneno.sns.model;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class FarmScopeAmount {
    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_FRIEND_INCLUDE = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_FRIEND_EXCLUDE = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_FRIEND_ALL = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_TWICE_FRIEND = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_ALL = 4;

    public static final int TYPE_SUM_AMOUNT = -1;

    public int scope;

    public double amount;

    public static class Wrapper {
        private HashMap<Integer, Double> mMap = new HashMap<>();

        public Wrapper(List<FarmScopeAmount> items) {
            // A later item with the same scope replaces an earlier one.
            for (FarmScopeAmount item : items) {
                mMap.put(item.scope, item.amount);
            }
        }

        /**
         * The map value is unboxed, so a scope with no entry throws NullPointerException.
         */
        public double get(int scope) {
            return mMap.get(scope);
        }

        /**
         * For example, a sum of 10.0 and a cost of 8.0 gives true. Equal values also give true.
         */
        public boolean isEnough(int scope) {
            return get(TYPE_SUM_AMOUNT) >= toSpend(scope);
        }

        public boolean isEnough(IScopeable scopeable) {
            return isEnough(scopeable.getScope());
        }

        /**
         * Adds the amount to zero through BigDecimal and converts it back, so a stored 8.0 yields
         * 8.0, the same value get returns.
         */
        public double toSpend(int scope) {
            return BigDecimal.ZERO.add(BigDecimal.valueOf(get(scope))).doubleValue();
        }

        public double toSpend(IScopeable scopeable) {
            return toSpend(scopeable.getScope());
        }
    }
}
