/*
 * Hosts a list screen whose title depends on an integer type from the launching intent. That type
 * and a string id are then handed to SdListFragment, which is placed in the layout's container.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.sd.common.action.SdListFragment;

public class ButtListActivity extends SwipeBackToolbarActivity {
    int type;

    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, ButtListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Returns the id extra written by start; it is null if the activity was launched without one.
     */
    public String hideDelayedView() {
        return this.getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_butt_list);
        // Falls back to 1001 when the extra is absent. A type with no case below, such as 1005,
        // leaves the title unset.
        type = getIntent().getIntExtra("type", 1001);
        switch(type) {
            case 1001:
                setTitle("对接进来的项目");
                break;
            case 1002:
                setTitle("对接出去的项目");
                break;
            case 1003:
                setTitle("竞标的采购");
                break;
            case 1004:
                setTitle("收到的询价");
                break;
            case 1006:
                setTitle("收到的竞标");
                break;
            case 1007:
                setTitle("收到的咨询");
                break;
        }
        // Runs after the title is chosen, so the fragment receives the same type that picked the
        // title.
        SdListFragment.addToActivity(this, R.id.ll_container, this.hideDelayedView(), type);
    }
}
