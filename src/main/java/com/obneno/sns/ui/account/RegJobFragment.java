/*
 * Second registration step: collects name, company, job and industry, then asks the hosting
 * RegActivity to submit. The company comes back from CompanyChooseActivity through
 * onActivityResult and the industry from IndustryPicker through onIndustrySelected; each writes
 * its chosen id onto RegActivity at once. A name already on RegActivity is filled in and locked.
 * Next validates the four texts and, if they pass, writes the name and job text onto RegActivity
 * before submit.
 */
package com.obneno.sns.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.model.CompanyItem;
import com.obneno.sns.model.Industry;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.common.activity.CompanyChooseActivity;
import com.obneno.sns.ui.picker.IndustryPicker;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RegexRules;
import com.obneno.sns.util.StringUtils;

/**
 * 注册向导 2/2：填写工作信息
 */
public class RegJobFragment extends RxFragment {
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.et_industry)
    EditText et_industry;
    @Bind(R.id.et_job)
    EditText et_job;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.view_name)
    TextView view_name;

    private RegActivity regActivity;

    public RegJobFragment() {
        // Required empty public constructor
    }

    // 选定行业后显示上下级行业
    void onIndustrySelected(Industry parent, Industry child) {
        // With parents named A and child B the field shows "A/B"; this text is what validateInput
        // checks as the industry.
        et_industry.setText(parent.name + "/" + child.name);

        // 保存下级行业的 id
        regActivity.job = child.id;
    }

    /**
     * The second argument is the company text and the fourth the industry text. Checks run in
     * order, the first failure shows its toast, and true comes back only when all pass.
     */
    private boolean validateInput(String nickname, String city, String job, String song) {
        if (nickname.length() == 0) {
            AppUtils.showToastSafely("真是姓名不能为空");
        } else if (!RegexRules.nameRule.isValid(nickname, false)) {
            AppUtils.showToastSafely("请填写真实姓名");
        } else if (city.length() == 0) {
            AppUtils.showToastSafely("公司不能为空");
        } else if (job.length() == 0) {
            AppUtils.showToastSafely("职位不能为空");
        } else if (song.length() == 0) {
            AppUtils.showToastSafely("所属行业不能为空");
        } else {
            return true;
        }

        return false;
    }

    // step 0: 绑定选择公司的点击事件
    private void bindCompanyClick() {
        // The field is used as a button; tapping it opens the company chooser.
        tv_company.setOnClickListener(this::onCompanyClick);
    }

    // 选择公司的点击事件
    final void onCompanyClick(View view) {
        // The chosen company returns through onActivityResult, which only accepts request code
        // 1000.
        CompanyChooseActivity.start(this);
    }

    // 选择行业的点击事件
    final void onIndustryClick(View view) {
        // The picker calls onIndustrySelected with the parent and child industry.
        IndustryPicker.newInstance(getActivity()).setListener(this::onIndustrySelected).show();
    }

    // 锁定名字的事件
    static void onNameLockClick(View view) {
        AppUtils.showToastSafely("您使用的是实名邀请码，不能修改名字");
    }

    void updateTitle() {
        getActivity().setTitle("注册 2/2 步：填写工作信息");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a RegActivity or this cast throws.
        regActivity = (RegActivity)getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View contentView = inflater.inflate(R.layout.fragment_reg_job, container, false);

        ButterKnife.bind(this, contentView);

        updateTitle();

        // 已有姓名时填入并锁定
        if (StringUtils.isNotEmpty(regActivity.nickname)) {
            // The field is disabled and view_name is shown; tapping view_name explains why the
            // name cannot be changed.
            et_name.setText(regActivity.nickname);
            et_name.setEnabled(false);
            view_name.setVisibility(View.VISIBLE);
            view_name.setOnClickListener(RegJobFragment::onNameLockClick);
        }

        // 绑定选择行业的点击事件
        et_industry.setOnClickListener(this::onIndustryClick);

        // 绑定选择公司的点击事件
        bindCompanyClick();

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so nothing may touch them until the view is
        // created again.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        String nickname = et_name.getText().toString().trim();
        String company = tv_company.getText().toString().trim();
        String job = et_job.getText().toString().trim();
        String industry = et_industry.getText().toString().trim();

        if (this.validateInput(nickname, company, job, industry)) {
            regActivity.nickname = nickname;
            regActivity.city = et_job.getText().toString().trim();
            // Only reached when every field passes validation.
            regActivity.submit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled result or a missing company falls through to the
        // cancel toast.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // 接收到选择公司的回调
            CompanyItem companyItem = data.getParcelableExtra("company");
            if (companyItem != null) {
                tv_company.setText(companyItem.display_name);

                // 同步数据
                regActivity.birthday = companyItem.id;
                // Returning here skips the cancel toast.
                return;
            }
        }

        AppUtils.showToastSafely("选择取消");
    }

    // 重新显示时恢复标题
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateTitle();
        }
    }
}
