/*
 * Finds and assigns ContactMatchFragment's three bound views from a source view, and clears them
 * again on unbind.
 */
package com.obneno.sns.ui.people.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ContactMatchFragment$$ViewBinder<T extends ContactMatchFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the layout lacks this id, so
        // the layout must contain all three.
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
        target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress'");
        target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references on unbind keeps the fragment from holding views after its view
        // is destroyed.
        target.tv_desc = null;
        target.progressBar = null;
        target.tv_progress = null;
    }
}
