/*
 * Shows the profile tab. onCreateView binds views, installs the toolbar as the activity's action
 * bar, and fills a menu list whose item ids decide which screen a click opens. Each onResume
 * reloads the user by the stored phone through the api, cancelling any earlier request. When a
 * non-null user arrives, showUserInfo fills in the avatar, name, verified mark and job. onDestroy
 * cancels the request and unbinds the views, and perform turns the options menu off.
 */
package com.obneno.sns.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Friend;
import com.obneno.sns.ui.audit.AuditMainActivity;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.menu.MenuAdapter;
import com.obneno.sns.ui.menu.MenuItem2;
import com.obneno.sns.ui.common.PerformCallback;
import com.obneno.sns.ui.my.activity.ProfileActivity;
import com.obneno.sns.ui.my.activity.ProfileEditActivity;
import com.obneno.sns.ui.my.activity.SettingActivity;
import com.obneno.sns.ui.my.activity.WalletActivity;
import com.obneno.sns.ui.sd.common.activity.MyFarmActivity;
import com.obneno.sns.util.AccountUtil;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.widget.ScrollableListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MyFragment extends RxFragment implements PerformCallback {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.img_v)
    ImageView img_v;
    @Bind(R.id.rl_editProfile)
    RelativeLayout rl_editProfile;
    @Bind(R.id.iv_head)
    SimpleDraweeView iv_head;
    @Bind(R.id.lv_menu)
    ScrollableListView lv_menu;

    /**
     * Holds the latest user request, so a new resume or destroy can cancel it before it writes to
     * the views.
     */
    private Subscription userInfoSubscription;

    private void openProfile(View view) {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    /**
     * Switches on the row id, not the position, so adding rows or reordering them does not change
     * which screen a row opens. Ids without a case fall to default and do nothing. The int cast is
     * exact for the ids added in populateMenu, which are all in the thousands.
     */
    private void onMenuItemSelected(ViewGroup parent, View view, int position, long id) {
        switch ((int) id) {
            case 1001:
                ProfileEditActivity.start(getActivity());
                break;
            case 1009:
                WalletActivity.launch(getActivity());
                break;
            case 1003:
                AuditMainActivity.start(getActivity());
                break;
            case 1005:
                MyFarmActivity.start(getActivity(), "我的帮忙");
                break;
            case 1006:
                MyFarmActivity.start(getActivity(), "我的供应");
                break;
            case 1007:
                MyFarmActivity.start(getActivity(), "我的点赞");
                break;
            case 1008:
                SettingActivity.start(this);
                break;

            default:
                break;
        }
    }

    /**
     * Builds the rows in display order, with the no-argument items placed between groups. Each
     * other item's long id must match a case in onMenuItemSelected to open anything.
     */
    private void populateMenu(List<MenuItem2> list) {
        list.add(new MenuItem2());
        list.add(new MenuItem2(1001L, R.drawable.menu_edit, "资料编辑", true));
        list.add(new MenuItem2(1003L, R.drawable.menu_audit, "实名认证", true));
        list.add(new MenuItem2(1009L, R.drawable.menu_wallet, "我的钱包", true));
        list.add(new MenuItem2());
        list.add(new MenuItem2(1005L, R.drawable.menu_need, "我的帮忙", true));
        list.add(new MenuItem2(1006L, R.drawable.menu_offer, "我的供应", true));
        list.add(new MenuItem2(1007L, R.drawable.menu_collect, "我的点赞", true));
        list.add(new MenuItem2());
        list.add(new MenuItem2(1008L, R.drawable.menu_settings, "设置中心", true));
        list.add(new MenuItem2());
    }

    private void loadUserInfo() {
        // Skips the request until the views are bound, because iv_head is null before onCreateView
        // binds it.
        if (iv_head != null) {
            // Cancels a request still in flight, so two responses can't both fill the views.
            if (userInfoSubscription != null) {
                userInfoSubscription.unsubscribe();
            }
            // The phone defaults to an empty string when unset. Null users are dropped by the
            // filter, and errors are only printed, so on failure the views keep their previous
            // content.
            userInfoSubscription = RxSchedulers.applySchedulers(
                    api.findSimpleUser(Prefs.getString(PrefKey.PHONE, "")))
                    .filter(MyFragment::isValidFriend)
                    .subscribe(this::showUserInfo, Throwable::printStackTrace);
        }
    }

    final void showUserInfo(Friend friend) {
        // img_base_url is used as a format string, with the avatar id substituted into it to form
        // the image URI.
        iv_head.setImageURI(Uri.parse(String.format(
                getString(R.string.img_base_url), friend.avatar_id)));
        tv_name.setText(friend.real_name);
        // is_audit equal to 1 shows the verified mark; any other value hides it.
        if (friend.is_audit == 1) {
            img_v.setVisibility(View.VISIBLE);
        } else {
            img_v.setVisibility(View.GONE);
        }
        tv_phone.setText(friend.job);
    }

    static Boolean isValidFriend(Friend friend) {
        return friend != null;
    }

    @Override
    public void perform() {
        setHasOptionsMenu(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK refreshes the account; all other results are
        // ignored.
        if (requestCode == 1000
                && resultCode == Activity.RESULT_OK) {
            AccountUtil.refreshAccount(getActivity());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        List<MenuItem2> list = new ArrayList<>();
        populateMenu(list);
        MenuAdapter adapter = new MenuAdapter(getActivity(), list);
        lv_menu.setAdapter(adapter);
        lv_menu.setOnItemClickListener(this::onMenuItemSelected);
        rl_editProfile.setOnClickListener(this::openProfile);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling before unbind means a late response can't call showUserInfo on nulled fields.
        if (userInfoSubscription != null) {
            userInfoSubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in other screens show up on return.
        loadUserInfo();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
