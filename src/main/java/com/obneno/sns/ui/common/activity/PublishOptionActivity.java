/*
 * Lets the user edit the publish options of an IPublishable and hands the edited object back to
 * the caller. The entity arrives in the launching Intent. The three check rows toggle its
 * anonymous, spread and push flags, and the scope row opens ScopeChooser, whose result replaces
 * the entity. Every option change calls reloadScope, which reuses the cached ScopeAmount.Wrapper
 * or fetches a new one; refreshScopeView then shows the points cost for the current scope.
 * Pressing back returns the entity with RESULT_OK.
 */
package com.obneno.sns.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.model.IPublishable;
import com.obneno.sns.model.ScopeAmount;
import com.obneno.sns.ui.base.activity.BaseActivity3;
import com.obneno.sns.ui.common.fragment.ScopeChooser;
import com.obneno.sns.ui.sd.common.PointsCostBinder;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.AppUtils;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class PublishOptionActivity extends BaseActivity3 {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.check_is_anonymous)
    CheckedTextView check_is_anonymous;
    @Bind(R.id.check_is_spread)
    CheckedTextView check_is_spread;
    @Bind(R.id.check_is_push)
    CheckedTextView check_is_push;
    @Bind(R.id.tv_scope_title)
    TextView tv_scope_title;
    @Bind(R.id.tv_scope)
    TextView tv_scope;
    @Bind(R.id.ll_scope)
    LinearLayout ll_scope;
    /**
     * Edited in place by the toggles and replaced wholesale by the chooser result; this object is
     * what finishWithResult returns.
     */
    private IPublishable publishable;
    /**
     * Cached scope costs; null means they must be fetched again, which onActivityResult forces
     * after a scope change.
     */
    private ScopeAmount.Wrapper scopeAmount;
    /**
     * The pending cost request, kept so that a newer request or onDestroy can cancel it.
     */
    private Subscription scopeSubscription;

    /**
     * The caller gets the edited entity back in its own onActivityResult, under the same extra key
     * and with request code req.
     */
    public static void start(Activity activity, IPublishable entity, int req) {
        Intent data = new Intent(activity, PublishOptionActivity.class);
        data.putExtra("extra_publish_entity", entity);
        activity.startActivityForResult(data, req);
    }

    public void applyScopeList(List scopeList) {
        scopeAmount = new ScopeAmount.Wrapper(scopeList);
        refreshScopeView(scopeAmount);
    }

    /**
     * value must be a valid index into ScopeChooser.SCOPE_NAMES. Only scopes 0 and 1 add a tag
     * count, and for them the list must be non-null. For example, value 1 with 3 tags gives the
     * name followed by " 已添加 3 个标签".
     */
    public static String formatScopeLabel(int value, ArrayList<String> selectedArrayList) {
        final String scopeString = ScopeChooser.SCOPE_NAMES[value];

        String extra = "";
        if (value == 0 || value == 1) {
            extra = String.format(" 已添加 %s 个标签", selectedArrayList.size());
        }
        return scopeString + extra;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_option;
    }

    /**
     * Only scopes 0 and 1 get a tag count, and only when the list is non-null. For example, scope
     * 0 with 2 tags shows the scope name followed by 选择了 2 个标签.
     */
    public void updateScopeText(int scope, ArrayList<String> selectArrayList) {
        tv_scope.setText(ScopeChooser.SCOPE_NAMES[scope]);
        if (scope == 0 && selectArrayList != null) {
            tv_scope.append(String.format(" 选择了 %s 个标签", selectArrayList.size()));
        } else if (scope == 1 && selectArrayList != null) {
            tv_scope.append(String.format(" 选择了 %s 个标签", selectArrayList.size()));
        }
    }

    /**
     * publishable must be set, because both the cost binding and the scope lookup read it.
     * String.format with %s prints a double such as 12 as 12.0, giving 可见范围 (12.0 积分).
     */
    public void refreshScopeView(ScopeAmount.Wrapper scopeAmount) {
        PointsCostBinder.bindCostView(tv_state, publishable, scopeAmount);
        double amount = scopeAmount.get(publishable.getScope());
        tv_scope_title.setText(String.format("可见范围 (%s 积分)", amount));
    }

    @Override
    public boolean showsToolbar() {
        return true;
    }

    @OnClick(R.id.check_is_anonymous)
    public void checkIsAnonymous() {
        // CheckedTextView does not flip its own state on click. The handler flips it and copies
        // the new value into publishable before the cost is recalculated.
        check_is_anonymous.setChecked(!check_is_anonymous.isChecked());
        publishable.setIsAnonymous(check_is_anonymous.isChecked());
        reloadScope();
    }

    @OnClick(R.id.check_is_push)
    public void checkIsPush() {
        check_is_push.setChecked(!check_is_push.isChecked());
        publishable.setIsPush(check_is_push.isChecked());
        reloadScope();
    }

    @OnClick(R.id.check_is_spread)
    public void checkIsSpread() {
        check_is_spread.setChecked(!check_is_spread.isChecked());
        publishable.setIsSpread(check_is_spread.isChecked());
        reloadScope();
    }

    /**
     * Only sets the result; the caller must still call finish, as onBackPressed does.
     */
    public void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("extra_publish_entity", publishable);
        setResult(RESULT_OK, data);
    }

    /**
     * With cached costs this only redraws. Otherwise it cancels any earlier request, so a late
     * reply cannot overwrite a newer one, and applyScopeList caches and shows the fetched list.
     */
    public void reloadScope() {
        if (scopeAmount != null) {
            refreshScopeView(scopeAmount);
        } else {
            if (scopeSubscription != null) {
                scopeSubscription.unsubscribe();
            }
            scopeSubscription = RxSchedulers.applySchedulers(api.countSdAmount())
                    .subscribe(list -> applyScopeList(list), ErrorAction.getInstance());
        }
    }

    @Override
    protected void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // 1001: result of the scope chooser started in onScopeClick
        if (req == 1001 && res == RESULT_OK) {
            // The chooser returns the entity under extra_publishable, not the launch key, and that
            // object replaces the local one entirely.
            publishable = data.getParcelableExtra("extra_publishable");
            updateScopeText(publishable.getScope(), publishable.getTagIds());
            scopeAmount = null;
            reloadScope();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        publishable = getIntent().getParcelableExtra("extra_publish_entity");
        // finish does not end onCreate, so the else branch is what keeps the null entity from
        // being read.
        if (publishable == null) {
            AppUtils.showToastSafely("发生错误, 无法选择");
            finish();
        } else {
            check_is_anonymous.setChecked(publishable.isAnonymous());
            check_is_push.setChecked(publishable.isPush());
            check_is_spread.setChecked(publishable.isSpread());

            updateScopeText(publishable.getScope(), publishable.getTagIds());
            reloadScope();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a late reply from calling applyScopeList and touching the views of
        // a destroyed activity.
        if (scopeSubscription != null) {
            scopeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.ll_scope)
    public void onScopeClick() {
        ScopeChooser.start(this, publishable, 1001);
    }
}
