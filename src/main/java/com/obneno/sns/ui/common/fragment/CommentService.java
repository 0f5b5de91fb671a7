/*
 * Sends comment text; SocialFooter subscribes to the returned Observable on submit.
 */
package com.obneno.sns.ui.common.fragment;

import com.obneno.sns.model.Success;

import rx.Observable;

public interface CommentService {
    Observable<Success> send(String content);
}
