package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.activity.PublishOptionActivity;

import java.util.List;

import rx.functions.Action1;

final class PublishOptionListAction implements Action1<List> {

    private final PublishOptionActivity activity;

    private PublishOptionListAction(PublishOptionActivity activity) {
        this.activity = activity;
    }

    public static Action1<List> create(PublishOptionActivity activity) {
        return new PublishOptionListAction(activity);
    }

    @Override
    public void call(List scopes) {
        // The raw List is not type-checked here, so the scopes must match what applyScopeList
        // expects.
        activity.applyScopeList(scopes);
    }
}
