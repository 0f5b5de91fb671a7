/*
 * Screen for publishing a new need or editing an existing one, built on BasePublishActivity, which
 * supplies entity, editId, api, priceEdit and the base form hooks. onReady checks a per-person
 * reward and a headcount, then writes them into entity and shows the total. A seek bar sets
 * entity.deadline in half-day steps through setDeadlineDays. submitEntity sends entity through
 * api.updateNeed. A returned order opens OrderActivity with request code 1002 (new) or 1003
 * (edit), whose OK result finishes this screen, while a null order finishes it at once; fillForm
 * loads an existing need back into the widgets.
 */
package com.obneno.sns.ui.sd.need;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.model.Need;
import com.obneno.sns.ui.sd.common.activity.BasePublishActivity;
import com.obneno.sns.ui.sd.common.activity.OrderActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import rx.Observable;

public class NeedEditActivity extends BasePublishActivity<Need> {
    @Bind(R.id.tv_reward)       TextView tv_reward;
    @Bind(R.id.et_num)          EditText et_num;
    @Bind(R.id.tv_deadline)     TextView tv_deadline;
    @Bind(R.id.seekbar_deadline)AppCompatSeekBar seekbar_deadline;

    /**
     * Shared calendar that setDeadlineDays resets to the current time on each call before adding
     * the offset.
     */
    Calendar calendar = Calendar.getInstance();
    public static void launch(Activity from, String id) {
        Intent intent = new Intent(from, NeedEditActivity.class);
        intent.putExtra("extra_id", id);
        from.startActivityForResult(intent, 1);
    }
    /**
     * Starts the screen through the fragment itself, so the result for request code 1 goes to that
     * fragment's onActivityResult.
     */
    public static void launchFromFragment(Fragment from, String id) {
        Activity activity = from.getActivity();
        Intent intent = new Intent(activity, NeedEditActivity.class);
        intent.putExtra("extra_id", id);
        from.startActivityForResult(intent, 1);
    }
    @Override
    public int layoutId() {
        return R.layout.activity_need_edit;
    }

    @Override
    public void initData() {
        titleEdit.setHint("你遇到什么问题了？");
        descriptionEdit.getEditText().setHint("请详细描述你的所需，让其他人更好的来帮助您。");
    }

    @Override
    public String getKindName() {
        return "求帮忙";
    }
    @Override
    public void setupListeners() {
        et_num.setOnTouchListener(this::onPriceTouch);
    }
    /**
     * Returning false leaves the touch unconsumed, so the count field still takes focus and its
     * normal input after keyboardHelper.hide runs.
     */
    boolean onPriceTouch(View v, MotionEvent event){
        keyboardHelper.hide(et_num);
        return false;
    }

    @Override
    public void hideOtherPanels() {

    }

    @Override
    public void collapsePanel() {

    }

    @Override
    public void onReady() {
        // The checks run in order and stop at the first failure. In edit mode a locked reward
        // (allow_edit_reward 0) that was changed is put back to entity.reward before any other
        // rule is checked.
        if(editId!=null&&entity.allow_edit_reward==0&&!priceEdit.getText().toString().equals(String.valueOf(entity.reward))){

            AppUtils.showToastSafely("存在未结束的交易，价格暂不能修改");
            priceEdit.setText(String.valueOf(entity.reward));
        }else if(priceEdit.getText().toString().equals("")){
            AppUtils.showToastSafely("赏金不能为空");
        }else if(!AppUtils.isNumber(priceEdit.getText().toString())){
            AppUtils.showToastSafely("赏金格式不正确");
        }else if(Double.valueOf(priceEdit.getText().toString())<0.1){
            AppUtils.showToastSafely("赏金小于0.1不太好哦");
        }else if(Double.valueOf(priceEdit.getText().toString())>1000){
            AppUtils.showToastSafely("赏金不能大于1000");
        }else if(priceEdit.getText().toString().equals("0")||priceEdit.getText().toString().equals("0.0")||priceEdit.getText().toString().equals("0.00")){
            AppUtils.showToastSafely("赏金不能为0");
        }else if(et_num.getText().toString().equals("0")){
            AppUtils.showToastSafely("人数不能为0");
        }else if(et_num.getText().toString().equals("")){
            AppUtils.showToastSafely("人数不能为空");
        }else if(Double.valueOf(et_num.getText().toString())>100){
            AppUtils.showToastSafely("人数不能多于100");
        }else{
            // Total is reward times headcount through BigDecimal, e.g. 2.5 and 4 give 10.0.
            double money = BigDecimal.valueOf(Double.valueOf(priceEdit.getText().toString())).multiply(BigDecimal.valueOf(Double.valueOf(et_num.getText().toString()))).doubleValue();

            String fee="";
            // fee is the amount already paid; a fee of 0 or one equal to the new total adds no
            // line. Example: fee 10.0 and total 15.0 append a line asking for 5.0 more, while fee
            // 20.0 and total 15.0 append a refund of 5.0.
            if(entity.fee!=0){
                if(entity.fee-money<0) //补差价
                    fee="\n已支付"+entity.fee+".还需"+BigDecimal.valueOf(money).subtract(BigDecimal.valueOf(entity.fee))+"元";
                else if(entity.fee-money>0) //返还差价
                    fee="\n已支付"+entity.fee+".退款"+BigDecimal.valueOf(entity.fee).subtract(BigDecimal.valueOf(money))+"元";
            }
            tv_reward.setText(priceEdit.getText().toString()+"×"+et_num.getText().toString()+"人.总价"+money+"元"+fee);
            tv_reward.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));

            // entity.reward and entity.num change only after every check has passed, so
            // submitEntity sends the last values accepted here.
            entity.reward=Double.parseDouble(priceEdit.getText().toString());
            entity.num=Integer.parseInt(et_num.getText().toString());
            priceSelectLayout.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void submitEntity() {
        // Only emptiness is checked here; the range rules live in onReady. An entity.deadline of 0
        // means no deadline is set, including one that fillForm cleared because it had passed.
        if(priceEdit.getText().toString().equals("")||et_num.getText().toString().equals("")){
            AppUtils.showToastSafely("赏金相关不能为空");
            tv_reward.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        }else{
            if(entity.deadline==0){
               AppUtils.showToastSafely("截止时间不能为空");
               tv_deadline.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
            }else{
                // A null editId means a new need, which selects the publishing message instead of
                // the updating one.
                if(editId==null)
                    showProgressWithMessage(true,"发布中……");
                else
                    showProgressWithMessage(true,"更新中……");

                // Both callbacks hide the progress dialog again, so it is dismissed whether the
                // save succeeds or fails.
                subscribeWithError(api.updateNeed(entity),
                        this::handleSavedOrder,
                        this::handleError);
            }
        }
    }


    /**
     * The request code passed to OrderActivity records whether this was a new need (1002) or an
     * edit (1003), and onActivityResult uses it to pick the toast.
     */
    void handleSavedOrder(BalanceOrder order){
        showProgress(false);
        if(order!=null){
            if(editId==null){
                OrderActivity.start(this, order, 1002);
            }else{
                OrderActivity.start(this, order, 1003);
            }
        }else{
            setResult(RESULT_OK);
            finish();
            AppUtils.showToastSafely("更新成功,您的帮忙稍后上架到鱼场");
        }

    }

    void handleError(Throwable e) {
        FlatHandler.handleError(e);
        showProgress(false);
    }
    @Override
    public void onEntityCreated() {
        // The listener is attached before setProgress(29), so that initial change reaches it.
        seekbar_deadline.setOnSeekBarChangeListener(new NeedEditProgressListener(this));
        seekbar_deadline.setProgress(29);
    }

    /**
     * days is the seek bar position, and day = days + 1 counts half-days from now. day / 2 whole
     * days are added, plus 12 hours when day is odd. Example: position 29 gives day 30, 15 days
     * ahead, labelled "15.0天"; position 0 gives day 1, 12 hours ahead, labelled "0.5天".
     */
    public void setDeadlineDays(int days){
        int day = days + 1;
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, day / 2);
        if(day%2 == 1)calendar.add(Calendar.HOUR_OF_DAY, 12);
        entity.deadline=calendar.getTimeInMillis();

        tv_deadline.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_dark));
        tv_deadline.setText(String.format("%s天", (double)day / 2));
    }

    @Override
    public Observable<Need> fetchEntity(String id) {
        return api.findOwnNeedById(id);
    }

    @Override
    public Class<Need> getEntityClass() {
        return Need.class;
    }

   @Override
    public void fillForm(Need need) {
        // Reward and headcount are shown only when both are nonzero. The total is worked out as in
        // onReady but with no paid-fee line.
        if(need.reward!=0&&need.num!=0){
            priceEdit.setText(String.valueOf(need.reward));
            et_num.setText(String.valueOf(need.num));

            tv_reward.setText(priceEdit.getText().toString()+"×"+et_num.getText().toString()+"人.总价"+BigDecimal.valueOf(Double.valueOf(priceEdit.getText().toString())).multiply(BigDecimal.valueOf(Double.valueOf(et_num.getText().toString()))).doubleValue()+"元");

            tv_reward.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }


        if(need.deadline!=0){

            Calendar cal=Calendar.getInstance();//缺省为当前时间
            cal.setTime(new Date());

            // A deadline already past is cleared to 0, so submitEntity refuses to submit until a
            // new one is picked.
            if(need.deadline-cal.getTimeInMillis()<=0){
                tv_deadline.setText("之前选择时间过期，重新选择");
                tv_deadline.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
                entity.deadline=0;
            }else{
                tv_deadline.setText(DateUtils.formatDate(need.deadline));
                tv_deadline.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
                // This inverts setDeadlineDays: the remaining time counted in half-day steps,
                // rounded up, then minus 1 for the +1 there.
                long halfDay = 12L * 60 * 60 * 1000;
                // Example: 36 hours left is 3 half-days, giving position 2, which setDeadlineDays
                // maps back to day 3, or 1.5 days.
                int seek = (int) ((need.deadline - cal.getTimeInMillis() + halfDay - 1) / halfDay);
                seek-=1;
                seekbar_deadline.setProgress(seek);
            }
            // Attached only after setProgress, so restoring the position does not reach this
            // listener, but later moves by the user do.
            seekbar_deadline.setOnSeekBarChangeListener(new NeedEditSeekBarListener(this));
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes come from handleSavedOrder. Each is acted on only with RESULT_OK, so a
        // cancelled order screen leaves this form open for another try.
        if (requestCode == 1002
                && resultCode == RESULT_OK) {
            AppUtils.showToastSafely("发布成功,您的帮忙稍后上架到鱼场");
            finish();
        }
        if (requestCode == 1003
                && resultCode == RESULT_OK) {
            AppUtils.showToastSafely("更新成功,您的帮忙稍后上架到鱼场");
            finish();
        }
    }
}
