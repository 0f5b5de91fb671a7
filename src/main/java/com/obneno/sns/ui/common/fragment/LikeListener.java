package com.obneno.sns.ui.common.fragment;

public interface LikeListener {
    /**
     * Called each time likeStream emits, before the like label and icon update.
     */
    void onLike();
}
