/*
 * Finds and assigns PeopleListFragment's side bar, list and letter popup text view from a source
 * view, and clears them on unbind.
 */
package com.obneno.sns.ui.people.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.widget.SideBar;

public class PeopleListFragment$$ViewBinder<T extends PeopleListFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
        target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
        // The list's view id is lv_people while the field is mRecyclerView; the error text names
        // the field.
        view = finder.findRequiredView(source, R.id.lv_people, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.lv_people, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.textViewDialog, "field 'textViewDialog'");
        target.textViewDialog = finder.castView(view, R.id.textViewDialog, "field 'textViewDialog'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields on unbind drops the view references once PeopleListFragment's view
        // is destroyed.
        target.sideBar = null;
        target.mRecyclerView = null;
        target.textViewDialog = null;
    }
}
