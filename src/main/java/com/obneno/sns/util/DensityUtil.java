package com.obneno.sns.util;

import android.content.Context;

/**
 * Converts dp values to pixels for the context's screen density.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return toPixelSize(context, dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds a pixel value to whole pixels; a non-zero value never rounds to 0.
     */
    public static int toPixelSize(Context context, float px) {
        int size = Math.round(px);
        if (size == 0 && px != 0) {
            return px > 0 ? 1 : -1;
        }
        return size;
    }
}
