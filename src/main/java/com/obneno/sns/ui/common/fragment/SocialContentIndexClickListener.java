/*
 * Turns an index click into SocialContent.openLikerProfile, passing the held list and the clicked
 * position.
 */
package com.obneno.sns.ui.common.fragment;

import java.util.ArrayList;

final class SocialContentIndexClickListener implements OnIndexClickListener {

    private final SocialContent content;
    /**
     * Held by reference, so the position is looked up against the list's contents at click time.
     */
    private final ArrayList list;

    private SocialContentIndexClickListener(SocialContent content, ArrayList list) {
        this.content = content;
        this.list = list;
    }

    public static OnIndexClickListener create(SocialContent content, ArrayList list) {
        return new SocialContentIndexClickListener(content, list);
    }

    @Override
    public void onClick(int position) {
        content.openLikerProfile(list, position);
    }
}
