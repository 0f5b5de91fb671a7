/*
 * Lets the user report an item identified by id and type strings from the launching intent.
 * onCreate wires the submit button to ComplaintClickListener with both extras, and submitComplaint
 * maps the checked radio option to a complaint type. Options one to four are sent to the api while
 * progress is shown, with ComplaintSuccessAction handling the result. The fifth opens the system
 * chat instead, and no option checked only shows a prompt.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.CheckableHelper;

public class FarmComplaintActivity extends SwipeBackToolbarActivity {
    @Bind(R.id.radioGroupComplaint) RadioGroup radioGroupComplaint;
    @Bind(R.id.btn_complaint) Button btn_complaint;

    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, FarmComplaintActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Hides the progress shown in submitComplaint, confirms with a toast and closes the screen.
     */
    void onComplaintSuccess(Success success) {
        this.showProgress(false);
        AppUtils.showToastSafely("举报成功");
        finish();
    }

    void submitComplaint(String id, String type, View view) {
        // 0 means no option is checked
        int complaintType = CheckableHelper.getCheckedIndex(radioGroupComplaint) + 1;
        switch(complaintType) {
            case 0:
                AppUtils.showToastSafely("请选择举报类型");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                // The 1-based position itself is sent as the complaint type, so reordering the
                // radio buttons in the layout changes the values sent.
                showProgress(true);
                this.subscribe2(api.farmComplaint(id, type, complaintType), ComplaintSuccessAction
                        .create(this));
                break;
            case 5:
                // the last option hands the report over to the system conversation
                IMChatActivity.start(this, Prefs.getString2(PrefKey.SYS_CONVERSATION_ID, ""));
                AppUtils.showToastSafely("把要举报的内容告诉蓝湾小秘书吧");
                // Finishes right after starting the chat, so leaving the chat does not return to
                // this screen.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_complaint);
        ButterKnife.bind(this);
        setTitle(R.string.complaint);

        String id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        // The id and type are captured once, when the listener is created in onCreate.
        btn_complaint.setOnClickListener(ComplaintClickListener.create(this, id, type));
    }
}
