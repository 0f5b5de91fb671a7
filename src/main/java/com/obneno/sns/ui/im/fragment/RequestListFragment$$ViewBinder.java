/*
 * ButterKnife binder that fills RequestListFragment's two view fields from a source by id and
 * clears them again on unbind.
 */
package com.obneno.sns.ui.im.fragment;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class RequestListFragment$$ViewBinder<T extends RequestListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, and
        // castView converts the found view to the field's type.
        target.rv_requests = finder.castView(finder.findRequiredView(source, R.id.rv_requests, "field 'rv_requests'"), R.id.rv_requests, "field 'rv_requests'");
        target.srl_refresh = finder.castView(finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'"), R.id.srl_refresh, "field 'srl_refresh'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the views after unbinding.
        target.rv_requests = null;
        target.srl_refresh = null;
    }
}
