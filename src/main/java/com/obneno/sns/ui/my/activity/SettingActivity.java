/*
 * Shows a settings menu whose entries carry numeric ids. onMenuClick switches on the id of the
 * tapped row rather than on its position, so the order of the entries can change without changing
 * what they do. Three ids open other screens. The logout id asks for confirmation in a dialog,
 * whose positive button ends up in onLogoutConfirmed.
 */
package com.obneno.sns.ui.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.obneno.sns.R;
import com.obneno.sns.ui.account.AccountSettingsActivity;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.ui.menu.MenuAdapter;
import com.obneno.sns.ui.menu.MenuItem2;
import com.obneno.sns.util.AccountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings centre: opens the account settings, the privacy settings and the about screen, and logs
 * out after a confirmation.
 */
public class SettingActivity extends LayoutActivity {
    MenuAdapter menuAdapter;
    @Bind(R.id.lv_menu)
    ListView lv_menu;

    /**
     * The fragment gets request code 1000 back.
     */
    public static void start(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SettingActivity.class), 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle("设置中心");
        // The ids 1001, 1003, 1004 and 1002 given here must match the cases in onMenuClick; an
        // entry whose id has no case does nothing when tapped.
        List<MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(1001L, "账号设置", true));
        menuItems.add(new MenuItem2(1003L, "隐私设置", true));
        menuItems.add(new MenuItem2(1004L, "关于", true));
        menuItems.add(new MenuItem2());
        menuItems.add(new MenuItem2(1002L, "退出登录", false));
        menuAdapter = new MenuAdapter(this, menuItems);
        lv_menu.setAdapter(menuAdapter);
    }

    @OnItemClick(R.id.lv_menu)
    public void onMenuClick(int position) {
        // The long id is narrowed to int for the switch; for example, tapping the fifth row
        // (position 4) yields 1002 and opens the logout dialog.
        switch ((int) menuAdapter.getItemId(position)) {
            case 1001:
                AccountSettingsActivity.start(this);
                break;
            case 1003:
                PrivacySettingActivity.start(this);
                break;
            case 1004:
                AboutActivity.start(this);
                break;
            case 1002:
                // The negative button passes a null listener, so "取消" only dismisses the dialog;
                // only the positive button carries a callback.
                new AlertDialog.Builder(this)
                        .setMessage("确定退出登录？")
                        .setPositiveButton("退出", SettingDialogClick.create(this))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            default:
                break;
        }
    }

    void onLogoutConfirmed(DialogInterface dialog, int which) {
        // Only the positive button logs out; any other button value falls through and does
        // nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AccountUtil.logout(this);
        }
    }
}
