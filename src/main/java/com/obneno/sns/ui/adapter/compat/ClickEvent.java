/*
 * Pairs the clicked child's view id with its row position, for both adapters' subjects.
 */
package com.obneno.sns.ui.adapter.compat;

/**
 * 列表点击事件包装类
 */
class ClickEvent {
    int viewId;
    int position;

    public ClickEvent(int viewId, int position) {
        this.viewId = viewId;
        this.position = position;
    }
}
