/*
 * Per-element consumer that hands each Like, together with two lists, to
 * SocialContent.collectLikerInfo.
 */
package com.obneno.sns.ui.common.fragment;

import com.annimon.stream.function.Consumer;
import com.obneno.sns.model.Like;

import java.util.ArrayList;

final class SocialContentLikeConsumer implements Consumer {

    private final SocialContent content;
    private final ArrayList list;
    /**
     * Both lists are the same objects on every accept call, so one consumer used over a whole
     * stream works on shared lists across all its elements.
     */
    private final ArrayList resultList;

    private SocialContentLikeConsumer(SocialContent content, ArrayList likers, ArrayList res) {
        this.content = content;
        this.list = likers;
        this.resultList = res;
    }

    public static Consumer create(SocialContent content, ArrayList likers, ArrayList res) {
        return new SocialContentLikeConsumer(content, likers, res);
    }

    @Override
    public void accept(Object obj) {
        // A value that is not a Like makes this cast throw ClassCastException.
        content.collectLikerInfo(list, resultList, (Like) obj);

    }
}
