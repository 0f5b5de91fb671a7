/*
 * Shows the messaging screen: a toolbar with a back button, titled 消息, and MessageFragment
 * attached into the ll_conversations container of activity_im_main after the base onCreate has
 * run.
 */
package com.obneno.sns.ui.im.activity;

import android.os.Bundle;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.activity.BaseActivity3;
import com.obneno.sns.ui.main.MessageFragment;

public class IMMainActivity extends BaseActivity3 {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_im_main;
    }

    @Override
    public boolean showsToolbar() {
        return true;
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");

        MessageFragment.attach(this, R.id.ll_conversations);
    }
}
