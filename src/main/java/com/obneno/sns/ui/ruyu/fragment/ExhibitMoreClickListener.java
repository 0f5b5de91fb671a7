/*
 * Click listener for the preview's "more" control. Because it extends DebouncingOnClickListener, a
 * repeat click arriving right after the first is ignored. Clicks that get through reach doClick,
 * which calls fragment.more().
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitMoreClickListener extends DebouncingOnClickListener {
    final ExhibitPreviewFragment$$ViewBinder binder;
    final ExhibitPreviewFragment fragment;

    ExhibitMoreClickListener(ExhibitPreviewFragment$$ViewBinder binder, ExhibitPreviewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.more();
    }
}
