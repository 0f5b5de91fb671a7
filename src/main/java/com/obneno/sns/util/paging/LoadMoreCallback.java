package com.obneno.sns.util.paging;

/**
 * 加载到的数据不足一页（已到底）时的回调
 */
public interface LoadMoreCallback {

    /**
     * 数据不足一页时调用
     */
    void onNeedMore();

}
