/*
 * Hosts the registration flow as fragments in one container and keeps the collected answers in
 * package-visible fields that fragments such as InviteFragment fill. The base fragment is shown
 * first, and the job fragment is added over it with a back-stack entry. submit sends all stored
 * fields in one register request; on success it saves the phone, posts a SignedInEvent and
 * finishes with RESULT_OK.
 */
package com.obneno.sns.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.SignedInEvent;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.util.AppUtils;

public class RegActivity extends LayoutActivity {
    String inviteCode;
    String phone;
    String password;
    String nickname;
    String birthday;
    String job;
    String city;
    private RegBaseFragment baseFragment;

    private RegJobFragment jobFragment;

    public static void start(Activity act) {
        Intent intent = new Intent(act, RegActivity.class);
        act.startActivityForResult(intent, 1002);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    public void showBaseFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_container_base, baseFragment, "base")
                .commit();
    }

    /**
     * The base fragment is hidden, not removed, and the transaction goes on the back stack, so
     * pressing back reverses it and shows the base step again with its state.
     */
    public void showJobFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_container_base, jobFragment, "job").hide(baseFragment).show(jobFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Show base fragment first
        baseFragment = (RegBaseFragment) getSupportFragmentManager().findFragmentByTag("base");
        jobFragment = (RegJobFragment) getSupportFragmentManager().findFragmentByTag("job");
        if (jobFragment == null) {
            jobFragment = new RegJobFragment();
        }
        if (baseFragment == null) {
            baseFragment = new RegBaseFragment();
            showBaseFragment();
        }
    }

    public boolean canSubmit() {
        return true;
    }

    public void submit() {
        if (canSubmit()) {
            showProgressWithMessage(true, "注册中…");
            subscribeWithError(api.register(phone, password, nickname, birthday, job, city, inviteCode),
                    RegSuccessAction.create(this), RegFailureAction.create(this));
        }
    }

    void onRegisterSuccess(Success success) {
        showProgress(false);
        AppUtils.showToastSafely("注册成功");
        Prefs.savePhone(phone);
        EventBus.getBus().post(new SignedInEvent());
        setResult(RESULT_OK, new Intent());
        finish();
    }

    void onRegisterError(Throwable e) {
        FlatHandler.handleError(e);
        showProgress(false);
    }
}
