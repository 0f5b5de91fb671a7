/*
 * Click listener tied to one Serve: each click calls the static ServeViewActivity.onSiteClick with
 * that Serve and the clicked view, so no activity reference is held.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;

import com.obneno.sns.model.Serve;

 final class ServeViewClickListener implements View.OnClickListener {

    private final Serve serve;

    private ServeViewClickListener(Serve serve) {
        this.serve = serve;
    }

    public static View.OnClickListener create(Serve serve) {
        return new ServeViewClickListener(serve);
    }

    @Override public void onClick(View view) {
        ServeViewActivity.onSiteClick(serve, view);
    }
}
