/*
 * Registration step where the user writes a self-description and sets the gender boxes.
 * onCreateView binds the views, prefills the description and wires the two gender boxes. next()
 * checks the trimmed description before asking the hosting RegActivity to submit. The RegActivity
 * reference is captured in onCreate, so it is set before any click reaches next().
 */
package com.obneno.sns.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.utils.ToastUtil;
import com.obneno.sns.ui.base.fragment.BaseFragment;

/**
 * Description:注册_填写个人信息Fragment
 */
public class RegDetailFragment extends BaseFragment {

    @Bind(R.id.et_description)
    EditText et_description;
    @Bind(R.id.rb_male)
    CheckedTextView rb_male;
    @Bind(R.id.rb_female)
    CheckedTextView rb_female;
    @Bind(R.id.radioGroup_gender)
    LinearLayout radioGroup_gender;

    /**
     * Set in onCreate by casting the host activity, so this fragment must sit inside a RegActivity
     * or that cast throws ClassCastException.
     */
    RegActivity regActivity;

    private void toggleGender(View view) {
        // rb_male is flipped and rb_female takes the old male state, so the two boxes end up
        // opposite; for example, both unchecked becomes male checked and female unchecked.
        boolean reg_male_is_chkd = rb_male.isChecked();
        rb_male.setChecked(!reg_male_is_chkd);
        rb_female.setChecked(reg_male_is_chkd);
    }

    /**
     * 检查描述信息是否有效
     *
     * @param description 描述信息
     * @return 是否有效
     */
    private boolean isDescriptionValid(String description) {
        boolean isValid = true;
        // The caller trims first, so a description of only spaces also fails here.
        if (description.length() == 0) {
            ToastUtil.show("个人介绍不能为空");
            isValid = false;
        }
        return isValid;
    }

    final void selectFemale(View view) {
        boolean reg_female_is_chkd = rb_female.isChecked();
        rb_female.setChecked(!reg_female_is_chkd);
        rb_male.setChecked(reg_female_is_chkd);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        ToastUtil.show(getActivity());
        String description = et_description.getText().toString().trim();
        if (isDescriptionValid(description)) {
            regActivity.submit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取所依赖的活动的引用
        regActivity = (RegActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_reg_detail, container, false);
        ButterKnife.bind(this, contentView);
        setHasOptionsMenu(true);
        et_description.setText("这是一个个人介绍");
        // The female box runs toggleGender and the male box runs selectFemale; each one flips both
        // boxes at once.
        rb_female.setOnClickListener(this::toggleGender);
        rb_male.setOnClickListener(this::selectFemale);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
