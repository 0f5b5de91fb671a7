/*
 * Looks up the one preview layout of an inbound serve inquiry item by id and stores it in the
 * holder's field. unbind clears that field.
 */
package com.obneno.sns.ui.sd.adapter;

import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ServeInquiryInAdapter$ViewHolder$$ViewBinder<T extends ServeInquiryInAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // This throws if the id is missing or the view is not a RelativeLayout. The quoted text
        // names the field in the error.
        target.rl_preview_serve = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_preview_serve, "field 'rl_preview_serve'"), R.id.rl_preview_serve, "field 'rl_preview_serve'");
    }

    @Override
    public void unbind(T target) {
        target.rl_preview_serve = null;
    }
}
