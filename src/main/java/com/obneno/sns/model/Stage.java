package com.obneno.sns.model;

/**
 * Stage of a project: 0 初创期 1成长期 2稳定期 3衰退期.
 */
public class Stage {
    private static final String[] NAMES = {"初创期", "成长期", "稳定期", "衰退期"};

    /**
     * A stage outside 0 to 3 gives an empty string.
     */
    public static String name(int stage) {
        return stage >= 0 && stage < NAMES.length ? NAMES[stage] : "";
    }
}
