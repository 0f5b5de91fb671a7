/*
 * Fills the one text view of a system-message row by passing the item's formatted time and message
 * to String.format.
 */
package com.obneno.sns.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.model.message.SystemMessageItem;
import com.obneno.sns.util.DateUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_im_system_message)
public class SystemMessageHolder extends CommonHolder<SystemMessageItem> {

    /**
     * Uses the framework's standard text1 id rather than an app-defined one.
     */
    @ViewId(android.R.id.text1)
    TextView mTextSystemMessage;

    public SystemMessageHolder(View view) {
        super(view);
    }

    @Override public void bindData(SystemMessageItem item) {
        mTextSystemMessage.setText(String.format("", DateUtils.formatTime(item.time), item.message));
    }
}
