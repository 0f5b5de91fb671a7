/*
 * Shows an account settings list with three entries, each opening its own screen for changing the
 * password, changing the phone or resetting the password. onCreate must bind views before
 * initMenuItems, because that method sets the adapter on lv_menu. onMenuClick then maps a tapped
 * row back to its id to choose the screen.
 */
package com.obneno.sns.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.ui.menu.MenuAdapter;
import com.obneno.sns.ui.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class AccountSettingsActivity extends LayoutActivity {
    MenuAdapter menuAdapter;
    @Bind(R.id.lv_menu)
    ListView lv_menu;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each MenuItem2 carries a numeric id, and these ids (1002, 1003, 1004) must match the cases
     * in onMenuClick; an id with no case falls through to the default and does nothing.
     */
    private void initMenuItems() {
        List<MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(1002L, getString(R.string.title_activity_update_password), true));
        menuItems.add(new MenuItem2(1003L, getString(R.string.title_activity_update_phone), true));
        menuItems.add(new MenuItem2(1004L, getString(R.string.title_activity_reset_password), true));
        menuAdapter = new MenuAdapter(this, menuItems);
        lv_menu.setAdapter(menuAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_settings;
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initMenuItems();
    }


    @OnItemClick(R.id.lv_menu)
    public void onMenuClick(int position) {
        // The adapter's item id, not the row position, picks the target, so reordering the entries
        // does not change what each one opens. The long id is narrowed to int for the switch,
        // which is exact for these small values.
        long menuId = menuAdapter.getItemId(position);
        switch ((int) menuId) {
            case 1002:
                UpdatePasswordActivity.start(this);
                break;
            case 1003:
                UpdatePhoneActivity.start(this);
                break;
            case 1004:
                ResetPasswordActivity.start(this);
                break;
            default:
                break;
        }
    }
}
