/*
 * create wraps one ExhibitPreviewFragment, and call forwards each emitted value to that fragment.
 */
package com.obneno.sns.ui.ruyu.fragment;

import com.obneno.sns.model.Exhibition;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx success callback that hands the loaded list to ExhibitPreviewFragment.showExhibitions.
 */
final class ExhibitPreviewListAction implements Action1 {
    private final ExhibitPreviewFragment fragment;

    private ExhibitPreviewListAction(ExhibitPreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ExhibitPreviewFragment fragment) {
        return new ExhibitPreviewListAction(fragment);
    }

    @Override
    public void call(Object o) {
        // The unchecked cast only checks for a List; a wrong element type fails later, when an
        // element is read as an Exhibition.
        fragment.showExhibitions((List<Exhibition>) o);
    }
}
