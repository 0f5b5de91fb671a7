/*
 * Shows a list chosen by a numeric type code and an id, both passed as intent extras by start.
 * onCreate reads the type, defaulting to 1001 when it is absent, and sets the title that matches
 * it. It then hands the activity, the ll_container id, the id extra and the type to
 * ButtListLoader.attach.
 */
package com.obneno.sns.ui.sd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.activity.BaseActivity2;
import com.obneno.sns.ui.sd.fragment.ButtListLoader;

public class ButtListActivity extends BaseActivity2 {
    int buttType;

    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, ButtListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Returns null when start was not used and the id extra is missing.
     */
    public String getButtId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_butt_list);
        buttType = getIntent().getIntExtra("type", 1001);
        // Codes without a case, such as 1005, leave the title unchanged.
        switch (buttType) {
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
        ButtListLoader.attach(this, R.id.ll_container, getButtId(), buttType);
    }
}
