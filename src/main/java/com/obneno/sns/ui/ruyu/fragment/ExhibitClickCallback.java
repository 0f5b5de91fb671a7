/*
 * Item-click hook for ExhibitFragment's adapter: accept receives the tapped position and item and
 * forwards both to openExhibition.
 */
package com.obneno.sns.ui.ruyu.fragment;

import com.obneno.sns.model.Exhibition;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;

final class ExhibitClickCallback implements ItemConsumer {
    private final ExhibitFragment fragment;

    private ExhibitClickCallback(ExhibitFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemConsumer create(ExhibitFragment fragment) {
        return new ExhibitClickCallback(fragment);
    }

    @Override
    public void accept(int position, Object o) {
        // The cast throws ClassCastException if the adapter delivers anything other than an
        // Exhibition.
        fragment.openExhibition(position, (Exhibition) o);
    }
}
