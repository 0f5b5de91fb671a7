package com.obneno.sns.util.paging;

import java.util.List;

import rx.Observable;

/**
 * 分页加载的数据源
 */
public interface PageSource<T> {

    /**
     * 分页加载数据
     *
     * @param page     页码
     * @param pageSize 页面大小
     * @return 返回的数据列表
     */
    Observable<? extends List<? extends T>> requestPage(int page, int pageSize);
}
