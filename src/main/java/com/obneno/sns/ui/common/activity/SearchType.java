/*
 * Search categories whose codes equal their tab positions in the search screen.
 */
package com.obneno.sns.ui.common.activity;

/**
 * 搜索类型
 */
public enum SearchType {
    SD(0, "\u4f9b\u9700"),
    USER(1, "\u4eba\u8109"),
    FIRM(2, "\u4f01\u4e1a");

    int code;
    String label;

    SearchType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * 从代码中取得搜索类型
     * @param code 代码
     * @return 搜索类型
     */
    static SearchType fromCode(int code) {
        // The code is an index into values(), so it must match declaration order; a code outside 0
        // to 2 throws ArrayIndexOutOfBoundsException.
        return SearchType.values()[code];
    }
}
