/*
 * Adapter bind hook that lets IntroActivity fill each contact row: CommonAdapter calls onBind with
 * position, item and holder, and this forwards them to bindContactItem with concrete types.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.LocalContact;
import com.obneno.sns.ui.sd.common.adapter.holder.ContactHolder;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

final class IntroBindListener implements CommonAdapter.OnBindListener {

    private final IntroActivity activity;

    private IntroBindListener(IntroActivity activity) {
        this.activity = activity;
    }

    public static CommonAdapter.OnBindListener create(IntroActivity activity) {
        return new IntroBindListener(activity);
    }

    @Override
    public void onBind(int position, Object item, Object vh) {
        // Items must be LocalContact and holders ContactHolder or these casts throw
        // ClassCastException; a null item or holder passes through as null.
        activity.bindContactItem(position, (LocalContact) item, (ContactHolder) vh);
    }
}
