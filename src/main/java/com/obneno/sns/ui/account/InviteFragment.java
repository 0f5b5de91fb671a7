/*
 * Collects an invite code and a phone number as a registration step inside RegActivity. Invite
 * reads and trims both fields, hides the keyboard and checks them with validateInput; only then
 * does it send them to the server for validation, with a result action created from this fragment
 * and the two values. saveRegInfo stores the accepted values on the host activity, asks it to show
 * the base fragment and disables both inputs so they can no longer be edited.
 */
package com.obneno.sns.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RegexRules;
import com.obneno.sns.util.StringUtils;

@Deprecated
public class InviteFragment extends RxFragment {
    @Bind(R.id.et_invite)
    EditText et_invite;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.tv_tips)
    TextView tv_tips;
    @Bind(R.id.et_phone)
    EditText et_phone;
    /**
     * Set in onCreate by casting the host activity, so this fragment can only be attached to a
     * RegActivity; saveRegInfo writes into that activity's package-visible fields.
     */
    private RegActivity regActivity;

    /**
     * A non-empty extra is also stored as the nickname; an empty or null extra leaves the nickname
     * as it was.
     */
    void saveRegInfo(String invite, String phone, String extra) {
        if (StringUtils.isEmpty(extra)) {
            regActivity.inviteCode = invite;
            regActivity.phone = phone;
        } else {
            regActivity.inviteCode = invite;
            regActivity.phone = phone;
            regActivity.nickname = extra;
        }
        ((RegActivity) getActivity()).showBaseFragment();
        et_invite.setEnabled(false);
        et_phone.setEnabled(false);
    }

    @OnClick(R.id.btn_next)
    public void Invite() {
        String invite = et_invite.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        AppUtils.hideKeyboard(getActivity());
        if (validateInput(invite, phone)) {
            runTaskWithError(api.validateInvite(invite, phone), InviteResultAction.create(this, invite, phone), InviteErrorHandler.get());
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast for that check:
     * empty code, code format, empty phone, phone format.
     */
    private boolean validateInput(String invite, String phone) {
        if (et_invite.length() == 0) {
            AppUtils.showToastSafely("邀请码不能为空");
            return false;
        }
        if (!RegexRules.inviteCodeRule.validate(invite, false)) {
            AppUtils.showToastSafely("邀请码为五位数");
            return false;
        }
        if (phone.length() == 0) {
            AppUtils.showToastSafely("手机号不能为空");
            return false;
        }
        if (!RegexRules.phoneRule.validate(phone, false)) {
            AppUtils.showToastSafely("手机号不合法");
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regActivity = (RegActivity) getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_invite, group, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_how_to_get_invite)
    public void onHowToGetInvite() {
        // Each tap toggles the tips between visible and gone.
        if (tv_tips.getVisibility() == View.VISIBLE) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
