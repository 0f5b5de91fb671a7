/*
 * Lets the user pick who can see an IPublishable passed in through the intent, then hands the
 * changed object back as the activity result. Seven rows map to scope indexes 0 to 6. Rows 0 and 1
 * first open TagChooseActivity to pick user tags, and the tag result is applied in
 * onActivityResult. The other rows set the scope at once. onCreate reads the object, shows the
 * per-scope point costs from the api, and checks the radio button of the current scope. Every exit
 * goes through onBackPressed, which writes the object back with RESULT_OK.
 */
package com.obneno.sns.ui.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.model.IPublishable;
import com.obneno.sns.model.ScopeAmount;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.sd.common.PointsCostBinder;
import com.obneno.sns.ui.tags.TagChooseActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.CheckableHelper;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择可见范围
 */

public class ScopeChooser extends HomeUpToolbarActivity {

    /**
     * The labels follow the same index order as the scope values and the radio buttons, from
     * tag-restricted (0, 1) through the friend circles to the whole network (6).
     */
    public static final String[] SCOPE_NAMES = new String[]{"特定好友可见", "特定好友不可见", "一度好友可见", "一度和二度可见", "一度/二度/同事/校友可见", "一度/二度/同事/校友/老乡/同城可见", "全网可见"};

    /**
     * Read from "extra_publishable" in onCreate. It is changed in place by the selection handlers
     * and returned whole by onBackPressed.
     */
    private IPublishable publishable;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.tv_title_include)
    TextView tv_title_include;
    @Bind(R.id.tv_include)
    TextView tv_include;
    @Bind(R.id.tv_title_exclude)
    TextView tv_title_exclude;
    @Bind(R.id.tv_exclude)
    TextView tv_exclude;
    @Bind(R.id.tv_title_all_friend)
    TextView tv_title_all_friend;
    @Bind(R.id.tv_title_twice_friend)
    TextView tv_title_twice_friend;
    @Bind(R.id.tv_title_work_and_school)
    TextView tv_title_work_and_school;
    @Bind(R.id.tv_title_home_and_city)
    TextView tv_title_home_and_city;
    @Bind(R.id.tv_title_all_user)
    TextView tv_title_all_user;
    @Bind(R.id.ll_scope)
    LinearLayout ll_scope;
    @Bind(R.id.radio1)
    RadioButton radioScope1;
    @Bind(R.id.radio2)
    RadioButton radioScope2;
    @Bind(R.id.radio3)
    RadioButton radioScope3;
    @Bind(R.id.radio4)
    RadioButton radioScope4;
    @Bind(R.id.radio5)
    RadioButton radioScope5;
    @Bind(R.id.radio6)
    RadioButton radioScope6;
    @Bind(R.id.radio7)
    RadioButton radioScope7;

    /**
     * Keeps the last point amounts so that a later loadAmounts can show them at once, before the
     * new request answers.
     */
    private ScopeAmount.Wrapper amountWrapper;

    /**
     * Positions 0 and 1 need a tag list, so they open the tag chooser with the tags already chosen
     * and wait for request code 1001 or 1002. Every other position sets the scope directly, drops
     * any tags and closes. For example, position 3 sets scope 3 with null tags and returns at
     * once.
     */
    void onScopeSelected(final int position, View view) {
        switch (position) {
            case 0:
                TagChooseActivity.startForResult(this, "选择可见的用户标签", publishable.getTagIds(), 1001);
                break;
            case 1:
                TagChooseActivity.startForResult(this, "选择不可见的用户标签", publishable.getTagIds(), 1002);
                break;
            default:
                publishable.setScope(position);
                publishable.setTagIds(null);
                onBackPressed();
                break;
        }
    }

    /**
     * The extra key here must match the one onCreate reads and onBackPressed writes. The caller
     * gets the result under its own requestCode.
     */
    public static void start(Activity activity, IPublishable publishable, int requestCode) {
        Intent intent = new Intent(activity, ScopeChooser.class);
        intent.putExtra("extra_publishable", publishable);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    void loadScopeAmounts(final List<ScopeAmount> scopeAmounts) {
        amountWrapper = new ScopeAmount.Wrapper(scopeAmounts);
        showScopeAmounts(amountWrapper);
    }

    /**
     * wrapper.get(0) to get(6) are appended to the seven row titles in scope order, each as " (N
     * 积分)", N being the point count. PointsCostBinder then fills tv_state from the current scope
     * and the same amounts.
     */
    public void showScopeAmounts(final ScopeAmount.Wrapper wrapper) {
        tv_title_include.append(String.format(" (%s 积分)", wrapper.get(0)));
        tv_title_exclude.append(String.format(" (%s 积分)", wrapper.get(1)));
        tv_title_all_friend.append(String.format(" (%s 积分)", wrapper.get(2)));
        tv_title_twice_friend.append(String.format(" (%s 积分)", wrapper.get(3)));
        tv_title_work_and_school.append(String.format(" (%s 积分)", wrapper.get(4)));
        tv_title_home_and_city.append(String.format(" (%s 积分)", wrapper.get(5)));
        tv_title_all_user.append(String.format(" (%s 积分)", wrapper.get(6)));
        PointsCostBinder.bindCostView(tv_state, publishable, wrapper);
    }

    /**
     * A cached wrapper is shown first. A new api.countSdAmount request then runs on the schedulers
     * chosen by RxSchedulers, its result goes to ScopeListAction and its error goes to
     * ScopeChooserErrorAction.
     */
    public void loadAmounts() {
        if (amountWrapper != null) showScopeAmounts(amountWrapper);
        addSubscription(RxSchedulers.applySchedulers(api.countSdAmount())
                .subscribe(ScopeListAction.create(this), ScopeChooserErrorAction.getInstance()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, for either request code, only shows the cancel toast
        // and leaves the publishable as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                ArrayList<String> tagIds = data.getStringArrayListExtra("extra_tag_ids");
                // An empty or null tag list does not change the scope, and the user stays on the
                // chooser. Only a non-empty list commits scope 0 together with those tags.
                if (tagIds != null && tagIds.size() != 0) {
                    publishable.setScope(0);
                    publishable.setTagIds(tagIds);
                    onBackPressed();
                }
            } else if (requestCode == 1002) {
                ArrayList<String> tagIds = data.getStringArrayListExtra("extra_tag_ids");

                // Same rule as the include case, but it commits scope 1, so the tags mark who must
                // not see the content.
                if (tagIds != null && tagIds.size() != 0) {
                    publishable.setScope(1);
                    publishable.setTagIds(tagIds);
                    onBackPressed();
                }
            } else {
                LogUtil.info("requestCode => " + requestCode + ", resultCode: " + resultCode);
            }
        } else {
            AppUtils.showToastSafely("选择取消");
        }
    }

    /**
     * The result is always RESULT_OK with the publishable attached, so backing out without
     * choosing returns the object unchanged rather than a cancel.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("extra_publishable", publishable);

        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scope_chooser);

        // Binding must follow setContentView, because the binder looks the views up in the layout
        // just set.
        ButterKnife.bind(this);

        publishable = (IPublishable) getIntent().getParcelableExtra("extra_publishable");
        // Without a publishable there is nothing to edit, so the activity shows an error toast and
        // closes before touching any view that depends on it.
        if (publishable == null) {
            AppUtils.showToastSafely("发生错误, 无法选择");
            finish();
        } else {
            // For the tag scopes, the row shows how many tags are already chosen, for example "已选择
            // 3 个标签" when there are three tag ids.
            if (publishable.getScope() == 0) {
                tv_include.setText(String.format("已选择 %s 个标签", publishable.getTagIds().size()));
            }
            if (publishable.getScope() == 1) {
                tv_exclude.setText(String.format("已选择 %s 个标签", publishable.getTagIds().size()));
            }

            CheckableHelper.setItemClickListeners(ll_scope, ScopeChooserItemClickListener.create(this));
            loadAmounts();

            // The list order radio1 to radio7 is the scope index order. get(getScope()) therefore
            // needs a scope in 0 to 6, or it throws.
            List<RadioButton> buttons = Stream.of(radioScope1, radioScope2, radioScope3, radioScope4, radioScope5, radioScope6, radioScope7)
                    .collect(Collectors.toList());
            CheckableHelper.bindRadioButtons(buttons, null);
            buttons.get(publishable.getScope()).setChecked(true);
        }
    }
}
