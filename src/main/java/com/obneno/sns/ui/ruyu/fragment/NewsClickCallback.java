/*
 * Item-click hook for NewsFragment's adapter: accept gets a position and an item, casts the item
 * to News and hands both to openNews.
 */
package com.obneno.sns.ui.ruyu.fragment;

import com.obneno.sns.model.News;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;

final class NewsClickCallback implements ItemConsumer {
    private final NewsFragment fragment;

    private NewsClickCallback(NewsFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemConsumer create(NewsFragment fragment) {
        return new NewsClickCallback(fragment);
    }

    @Override
    public void accept(int position, Object o) {
        // Any item that is not a News makes this cast throw.
        fragment.openNews(position, (News) o);
    }
}
