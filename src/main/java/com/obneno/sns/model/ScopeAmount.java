/*
 * Holds a price per publishing scope and works out what publishing costs. Wrapper indexes a list
 * of ScopeAmount by scope; toSpend adds the scope price to fixed extras for push and spread, and
 * isEnough compares that cost with the amount stored under TYPE_SUM_AMOUNT. The int, Checkable and
 * IPublishable overloads all reduce to the boolean versions.
 */
package com.obneno.sns.model;

import android.widget.Checkable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class ScopeAmount {
    public int scope;
    public double amount;

    public static final int TYPE_FRIEND_INCLUDE = 0;
    public static final int TYPE_FRIEND_EXCLUDE = 1;
    public static final int TYPE_FRIEND_ALL = 2;
    public static final int TYPE_TWICE_FRIEND = 3;
    public static final int TYPE_WORK_SCHOOL_MATE = 4;
    public static final int TYPE_HOME_CITY_MATE = 5;
    public static final int TYPE_ALL = 6;
    public static final int TYPE_SUM_AMOUNT=-1;

    public static class Wrapper {
        private HashMap<Integer, Double> mMap;

        public Wrapper(List<ScopeAmount> list) {
            mMap = new HashMap<>();
            // A duplicate scope keeps the amount of the last such entry in the list.
            for (ScopeAmount sa : list) {
                mMap.put(sa.scope, sa.amount);
            }
        }

        public double get(int type) {
            // The map value is unboxed, so a type absent from the list throws
            // NullPointerException; the list must hold every scope asked for and the
            // TYPE_SUM_AMOUNT entry.
            return mMap.get(type);
        }

        public boolean isEnough(int isPush, int isSpread, int scope) {
            // Only 1 counts as true; 0, 2 or any other value counts as false.
            return isEnough(isPush == 1, isSpread == 1, scope);
        }

        public boolean isEnough(Checkable push, Checkable spread, int scope) {
            return isEnough(push.isChecked(), spread.isChecked(), scope);
        }

        public boolean isEnough(IPublishable types) {
            return isEnough(types.isPush(), types.isSpread(), types.getScope());
        }

        public boolean isEnough(boolean isPush, boolean isSpread, int scope) {
            return get(TYPE_SUM_AMOUNT) >= toSpend(isPush, isSpread, scope);
        }


        public double toSpend(int isPush, int isSpread, int scope) {
            return toSpend(isPush == 1, isSpread == 1, scope);
        }

        public double toSpend(Checkable push, Checkable spread, int scope) {
            return toSpend(push.isChecked(), spread.isChecked(), scope);
        }

        public double toSpend(IPublishable types) {
            return toSpend(types.isPush(), types.isSpread(), types.getScope());
        }

        /**
         * BigDecimal keeps the decimal sum exact before one final conversion: for a scope price of
         * 2.0 with push and spread on, 0 + 0.1 + 0.5 + 2.0 gives 2.6, where adding the doubles
         * directly can leave a rounding error.
         */
        public double toSpend(boolean isPush, boolean isSpread, int scope) {
            BigDecimal sum = BigDecimal.ZERO;
            BigDecimal price = BigDecimal.valueOf(get(scope));

            sum = sum.add(isPush ? BigDecimal.valueOf(0.1) : BigDecimal.ZERO);
            sum = sum.add(isSpread ? BigDecimal.valueOf(0.5) : BigDecimal.ZERO);
            sum = sum.add(price);

            return sum.doubleValue();
        }
    }

}
