/*
 * Forwards each click on its view to BaseProfilePreviewFragment.onMoreClicked, passing the clicked
 * view. The fragment keeps all the handling logic, and this object holds only the fragment
 * reference.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

final class PreviewBackClickListener implements View.OnClickListener{
    private final BaseProfilePreviewFragment fragment;

    private PreviewBackClickListener(BaseProfilePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BaseProfilePreviewFragment fragment) {
        return new PreviewBackClickListener(fragment);
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.onMoreClicked(view);
    }
}
