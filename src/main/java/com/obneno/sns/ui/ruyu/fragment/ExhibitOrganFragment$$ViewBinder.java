/*
 * Binds the five organiser text views of an ExhibitOrganFragment from its inflated layout and
 * nulls them on unbind. Three of them have ids prefixed tv_m_organ (name, contact, desc); the
 * other two are tv_organ_name and tv_co_organ_name.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ExhibitOrganFragment$$ViewBinder<T extends ExhibitOrganFragment>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // Every lookup is required, so the layout must carry all five ids or binding fails at the
        // first missing one.
        view = finder.findRequiredView(source, R.id.tv_m_organ_name, "field 'tv_m_organ_name'");
        target.tv_m_organ_name = finder.castView(view, R.id.tv_m_organ_name, "field 'tv_m_organ_name'");
        view = finder.findRequiredView(source, R.id.tv_m_organ_contact, "field 'tv_m_organ_contact'");
        target.tv_m_organ_contact = finder.castView(view, R.id.tv_m_organ_contact, "field 'tv_m_organ_contact'");
        view = finder.findRequiredView(source, R.id.tv_m_organ_desc, "field 'tv_m_organ_desc'");
        target.tv_m_organ_desc = finder.castView(view, R.id.tv_m_organ_desc, "field 'tv_m_organ_desc'");
        view = finder.findRequiredView(source, R.id.tv_organ_name, "field 'tv_organ_name'");
        target.tv_organ_name = finder.castView(view, R.id.tv_organ_name, "field 'tv_organ_name'");
        view = finder.findRequiredView(source, R.id.tv_co_organ_name, "field 'tv_co_organ_name'");
        target.tv_co_organ_name = finder.castView(view, R.id.tv_co_organ_name, "field 'tv_co_organ_name'");
    }

    @Override
    public void unbind(T target) {
        // All five fields are cleared, so the fragment keeps no views after its view is destroyed.
        target.tv_m_organ_name = null;
        target.tv_m_organ_contact = null;
        target.tv_m_organ_desc = null;
        target.tv_organ_name = null;
        target.tv_co_organ_name = null;
    }
}
