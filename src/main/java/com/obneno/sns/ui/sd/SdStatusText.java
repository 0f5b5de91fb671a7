/*
 * Turns integer status codes into display labels. getStatusText picks the label table by farm
 * kind, 0 for SD records and 1 for farm records, and each table maps a status index to a label,
 * with a fallback label for out-of-range values.
 */
package com.obneno.sns.ui.sd;

public class SdStatusText {

    public static String getSdStatusText(int status) {
        // An out-of-range index such as -1 or 8 throws ArrayIndexOutOfBoundsException, which the
        // catch turns into the fallback label; status 3 gives the fourth entry.
        try {
            return new String[]{
                    "待付款",
                    "悬赏中",
                    "交易中",
                    "已完成",
                    "已被下架",
                    "已超时下架",
                    "已被系统下架",
                    "已删除"
            }[status];
        } catch (Exception e) {
            return "非法状态";
        }
    }

    public static String getStatusText(int farmKind, int status) {
        switch (farmKind) {
            case 0:
                return getSdStatusText(status);
            case 1:
                return getFarmStatusText(status);
        }
        // Any farm kind other than 0 or 1 reaches this line and throws.
        throw new IllegalStateException("不存在的 Farm 类型");
    }

    public static String getFarmStatusText(int status) {
        // The range is checked explicitly here, so status 3 or -1 yields the fallback without
        // raising an exception.
        if (status >= 0 && status < 3) {
            return new String[]{
                    "供应中",
                    "已被下架",
                    "已被系统下架"
            }[status];
        }
        return "非法状态";
    }
}
