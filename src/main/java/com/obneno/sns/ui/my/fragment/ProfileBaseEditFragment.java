/*
 * Edits the signed-in user's basic profile fields inside a fragment. Each onResume reads the phone
 * number from Prefs, loads that user through api.findUser, and bindUser then fills the views and
 * wires the pickers, text watchers and gender dialog. Every edit writes straight into the single
 * User held in user, which getUser hands out, and each picker callback updates both that object
 * and the visible text. onPause cancels a pending load, and the save and update methods need a
 * user, so they only work after the first load has bound one.
 */
package com.obneno.sns.ui.my.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.common.activity.AvatarEditorActivity;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.picker.CityPicker;
import com.obneno.sns.ui.picker.DatePickerDialog;
import com.obneno.sns.ui.picker.IndustryPicker;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileBaseEditFragment extends RxFragment {


    @Bind(R.id.et_description)
    EditText et_description;
    @Bind(R.id.et_industry)
    TextView et_industry;
    @Bind(R.id.et_hone_city)
    TextView et_hone_city;
    @Bind(R.id.et_site)
    EditText et_site;
    @Bind(R.id.et_birth)
    EditText et_birth;
    @Bind(R.id.et_email)
    EditText et_email;
    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.ll_avatar)
    LinearLayout ll_avatar;
    @Bind(R.id.tv_gender)
    TextView tv_gender;



    /**
     * The object edited in place; it is null until bindUser first runs and is replaced on every
     * reload.
     */
    private User user;

    /**
     * Holds the load started in onResume so onPause can cancel it before a late response binds
     * into a paused fragment.
     */
    private Subscription userSubscription;

    public static ProfileBaseEditFragment newInstance() {
        return new ProfileBaseEditFragment();
    }

    /**
     * Text-change callback wired in bindUser; it overwrites the field with the whole current text
     * on each change.
     */
    final void saveSite(String text) {
        user.site = text;
    }

    /**
     * The picker reports the old and new city to updateHomeCity.
     */
    final void showCityPicker() {
        CityPicker.create(getActivity()).setListener(this::updateHomeCity).show3();
    }

    final void saveEmail(String text) {
        user.email = text;
    }

    final void showIndustryPicker() {
        IndustryPicker.newInstance(getActivity()).setListener(this::updateIndustry).show3();
    }

    final void saveDescription(String text) {
        user.description = text;
    }

    /**
     * Seeds the date dialog with the text et_birth currently shows.
     */
    final void showBirthPicker() {
        DatePickerDialog.fromDateString(getActivity(), et_birth.getText().toString())
                .setListener(this::updateBirth).show(getActivity());
    }


    /**
     * Stores the same formatted string the field displays; for example 1990, 5, 3 becomes
     * "1990年5月3日", with no zero padding because the ints go through %s.
     */
    void updateBirth(int year, int month, int dayOfMonth) {
        String birth = String.format("%s年%s月%s日", year, month, dayOfMonth);
        this.user.birth = birth;
        et_birth.setText(birth);
    }

    /**
     * Saves the city code but shows the city name; the old city is not used.
     */
    void updateHomeCity(City oldCity, City newCity) {
        this.user.home_city = newCity.code;
        et_hone_city.setText(newCity.name);
    }

    /**
     * Saves the industry id and shows its name.
     */
    void updateIndustry(Industry oldIndustry, Industry newIndustry) {
        this.user.industry = newIndustry.id;
        et_industry.setText(newIndustry.name);
    }

    /**
     * Runs on the main thread after every load, so edits made to the previous User object are
     * dropped when the new one replaces it.
     */
    public void bindUser(User user) {
        this.user = user;

        //更新头像
        final Uri uri = AppUtils.getImageUri(false, user.avatar_id);
        img_avatar.setImageURI(uri);

        //根据id查询出对应的对象
        final Industry industry = RawDataImporter.findById(Industry.class, user.industry);
        final String industryName = industry == null ? null : industry.name;

        final City homeCity = RawDataImporter.findById(City.class, user.home_city);
        final String homeCityName = homeCity != null ? homeCity.name : null;

        //添加事件
        TextViewHelper.create(et_birth).setTextOrHint(user.birth, "<选择生日>").setOnActionUpListener(this::showBirthPicker);
        TextViewHelper.create(et_hone_city).setTextOrHint(homeCityName, "<选择家乡城市>").setOnActionUpListener(this::showCityPicker);
        TextViewHelper.create(et_industry).setTextOrHint(industryName, "<选择行业>").setOnActionUpListener(this::showIndustryPicker);
        TextViewHelper.create(et_description).setTextOrHint(user.description, "<填写个人简介>").addTextChangedListener(this::saveDescription);
        TextViewHelper.create(et_email).setTextOrHint(user.email, "<填写邮件>").addTextChangedListener(this::saveEmail);
        TextViewHelper.create(et_site).setTextOrHint(user.site, "<添加个人主页>").addTextChangedListener(this::saveSite);

        tv_gender.setText(User.getGender(user.gender));
        this.user.gender = user.gender;
        // The lambda captures this load's user, whose gender preselects the dialog.
        tv_gender.setOnClickListener(v -> showGenderDialog(user, v));

    }

    /**
     * The items sit at indexes 0 and 1 and come from User.getGender(0) and getGender(1), so the
     * preselected index is user.gender and the chosen index can be stored back as the gender
     * value.
     */
    void showGenderDialog(User user, View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选性别");

        String[] genders = new String[]{User.getGender(0), User.getGender(1)};
        builder.setSingleChoiceItems(genders, user.gender, (dialog, which) -> onGenderSelected(genders, dialog, which));
        builder.create().show();
    }

    /**
     * Stores the tapped index as the gender and closes the dialog at once, so a single tap both
     * chooses and confirms.
     */
    void onGenderSelected(String[] genders, DialogInterface dialog, int which) {
        this.user.gender = which;
        tv_gender.setText(genders[which]);
        dialog.dismiss();
    }

    public User getUser() {
        return user;
    }


    /**
     * The binder's click listener on ll_avatar also calls this.
     */
    @OnClick(R.id.ll_avatar)
    public void onAvatarClick() {
        startActivity(new Intent(getActivity(), AvatarEditorActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_profile_base_edit, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Reloads on every resume, so coming back from AvatarEditorActivity fetches the user again,
     * avatar included; if no phone is stored, the lookup uses an empty string.
     */
    @Override
    public void onResume() {
        super.onResume();
        final String phone = Prefs.getString(PrefKey.PHONE, "");
        final Observable<User> observable = api.findUser(phone);
        // The user is delivered on the main thread so bindUser can touch views; errors are only
        // printed and the views keep their previous state.
        userSubscription = RxSchedulers.applySchedulers(observable).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(this::bindUser, Throwable::printStackTrace);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against there being no subscription to cancel.
        if (userSubscription != null) {
            userSubscription.unsubscribe();
        }
    }
}
