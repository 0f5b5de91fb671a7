/*
 * Rx success callback for the top-news request: call casts the emitted value to List<News> and
 * hands it to NewsTop3Fragment.updateList, which replaces the shown rows.
 */
package com.obneno.sns.ui.ruyu.fragment;

import com.obneno.sns.model.News;

import java.util.List;

import rx.functions.Action1;

final class Top3ListAction implements Action1 {
    private final NewsTop3Fragment fragment;

    private Top3ListAction(NewsTop3Fragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewsTop3Fragment fragment) {
        return new Top3ListAction(fragment);
    }

    @Override
    public void call(Object news) {
        fragment.updateList((List<News>) news);
    }
}
