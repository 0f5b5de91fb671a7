/*
 * Immutable holder of one page's items, its page number and whether it came from the disk cache.
 * Only PageCache.loadFromDisk sets fromCache to true.
 */
package com.obneno.sns.util.paging;

import java.util.List;

/**
 * 分页数据结果包装
 */
public class PageResult<T> {

    /**
     * 是否是从缓存获取的
     */
    public final boolean fromCache;

    /**
     * 页面的数据
     */
    public final List<? extends T> items;

    /**
     * 分页页码
     */
    public final int page;

    public PageResult(List<? extends T> items, boolean fromCache, int page) {
        this.fromCache = fromCache;
        this.items = items;
        this.page = page;
    }
}
