/*
 * Loads the user's privacy settings with api.findSetting and shows each of the five values by
 * checking the radio button at that child index in the matching RadioGroup. On submit it reads the
 * checked indices back and sends them with api.updateSetting. showPermissions keeps the loaded
 * MyPermissions in a field, which submit overwrites and sends, so submitting does nothing until
 * showPermissions has run. showUpdateSuccess confirms with a toast and closes the screen.
 */
package com.obneno.sns.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.MyPermissions;
import com.obneno.sns.model.Result;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;

public class PrivacySettingActivity extends SwipeBackToolbarActivity {

    @Bind({R.id.toolbar}) Toolbar toolbar;

    @Bind({R.id.rg_profile}) RadioGroup rg_profile;
    @Bind({R.id.rg_friend}) RadioGroup  rg_friend;
    @Bind({R.id.rg_phone}) RadioGroup   rg_phone;
    @Bind({R.id.rg_birth}) RadioGroup   rg_birth;
    @Bind({R.id.rg_mail}) RadioGroup    rg_mail;

    private MyPermissions permissions;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_settings);
        ButterKnife.bind(this);

        RxSchedulers.applySchedulers(api.findSetting())
            .subscribe(PrivacyPermissionsAction.create(this),
                       FlatErrorAction.getInstance());
    }

    public void submit(View v) {
        if (permissions == null) {
            return;
        }
        // Values are child positions: a group whose third child is checked stores 2, and a group
        // with nothing checked stores -1.
        permissions.s_profile = getCheckedIndex(rg_profile);
        permissions.s_friend  = getCheckedIndex(rg_friend);
        permissions.s_birth   = getCheckedIndex(rg_birth);
        permissions.s_phone   = getCheckedIndex(rg_phone);
        permissions.s_email   = getCheckedIndex(rg_mail);

        // The api takes phone before birth, unlike the assignment order above.
        RxSchedulers.applySchedulers(api.updateSetting(permissions.s_profile,
                                      permissions.s_friend,
                                      permissions.s_phone,
                                      permissions.s_birth,
                                      permissions.s_email))

            .subscribe(PrivacyResultAction.create(this), FlatErrorCallback.getInstance());
    }

    void showUpdateSuccess(Result result) {
        AppUtils.showToastSafely("修改成功");
        finish();
    }

    private void refreshPermissions(MyPermissions permissions) {
        showPermissions(permissions);
    }

    /**
     * Counts every child, not just RadioButtons, so the index matches the one setCheckedIndex uses
     * for the same group.
     */
    public int getCheckedIndex(RadioGroup radioPlace) {
        for (int i = 0; i< radioPlace.getChildCount(); i++) {
            View childAt = radioPlace.getChildAt(i);
            if (childAt instanceof RadioButton) {
                if (((RadioButton) childAt).isChecked()) {
                    return i;
                }
            }
        }

        return -1;
    }

    public void setCheckedIndex(RadioGroup radioPlace, int index) {
        // Indices past the end are ignored. Negative ones reach getChildAt, which returns null for
        // them, so the instanceof test skips them too.
        if (index >= radioPlace.getChildCount())
            return;

        View childAt = radioPlace.getChildAt(index);

        // Checking a RadioButton inside a RadioGroup unchecks its siblings, so each group keeps a
        // single selection.
        if (childAt instanceof RadioButton) {
            ((RadioButton) childAt).setChecked(true);
        }
    }

    public void showPermissions(MyPermissions permissions) {

        this.permissions = permissions;

        setCheckedIndex(rg_profile, permissions.s_profile);
        setCheckedIndex(rg_friend, permissions.s_friend);
        setCheckedIndex(rg_phone, permissions.s_phone);
        setCheckedIndex(rg_birth, permissions.s_birth);
        setCheckedIndex(rg_mail, permissions.s_email);
    }
}
