package com.obneno.sns.util.paging;

import java.util.List;

import rx.Observable;

/**
 * Source to load a page of items
 */
public interface PageSource2<T> {

    /**
     * Given a page number and page size, emits that page's items.
     */
    Observable<? extends List<? extends T>> loadPage(int page, int pageSize);
}
