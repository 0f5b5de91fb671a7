/*
 * Shows whether a payment succeeded, using only the launch extras. A success shows the success
 * title and image. A failure also shows the passed text as a hint. Back returns RESULT_OK only for
 * a success.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;

public class PayResultActivity extends SwipeBackToolbarActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_pay_result_hint)
    TextView tv_pay_result_hint;
    @Bind(R.id.img_pay)
    ImageView img_pay;
    @Bind(R.id.tv_pay_result_title)
    TextView tv_pay_result_title;

    /**
     * Read once from the launch intent and used again when the user leaves.
     */
    boolean success = false;

    /**
     * On success, OrderActivity passes null as the result text, because the hint is shown only on
     * failure.
     */
    public static void start(Activity activity, boolean success, String result) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra("extra_success", success);
        intent.putExtra("extra_pay_result", result);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (success) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        setTitle("支付结果");
        // A missing extra reads as false, so the failure page is shown.
        success = getIntent().getBooleanExtra("extra_success", false);
        String result = getIntent().getStringExtra("extra_pay_result");
        if (success) {
            tv_pay_result_title.setText("支付成功");
            img_pay.setImageResource(R.drawable.img_pay_success);
        } else {
            tv_pay_result_title.setText("支付失败");
            img_pay.setImageResource(R.drawable.img_pay_failure);
            // Holds the memo text from the failed Alipay result, which may be null.
            tv_pay_result_hint.setText(result);
        }
    }
}
