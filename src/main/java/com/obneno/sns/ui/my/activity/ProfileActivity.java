/*
 * Shows the profile of the user whose phone is stored in preferences: a collapsing header with
 * name, company, avatar, gender and three counters, above three swipeable pages. onCreate binds
 * the views, builds the pages around a read-only profile fragment and hooks the app bar's scroll
 * offset to cross-fade the header and the title. Every onResume fetches the user again by the
 * stored phone, and bindUser pushes the result into the header and the pages, so the screen is
 * refreshed each time it comes back to the front. currentUser stays null until that fetch first
 * succeeds, and the edit menu item and the visitor row do nothing before then.
 */
package com.obneno.sns.ui.my.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.ui.common.activity.WebViewActivity;
import com.obneno.sns.ui.common.adapter.TabFragmentAdapter;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.ui.my.fragment.ProfileBaseFragment;
import com.obneno.sns.ui.my.fragment.ProfileMode;
import com.obneno.sns.ui.people.activity.DiscoverMainActivity;
import com.obneno.sns.ui.people.fragment.HistoryPreviewFragment;
import com.obneno.sns.ui.sd.common.action.FarmListFragment;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.GeoHashUtils;

public class ProfileActivity extends LayoutActivity {

    @Bind(R.id.app_bar_layout) AppBarLayout app_bar_layout;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_count_visit) TextView tv_count_visit;
    @Bind(R.id.tv_count_friend) TextView tv_count_friend;
    @Bind(R.id.tv_count_amount) TextView tv_count_amount;
    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.tv_company) TextView tv_company;
    @Bind(R.id.tabLayout) TabLayout tabLayout;
    @Bind(R.id.viewPager) ViewPager viewPager;
    @Bind(R.id.img_v) ImageView img_v;
    @Bind(R.id.img_gender) ImageView img_gender;
    @Bind(R.id.ll_container_base) LinearLayout ll_container_base;
    @Bind(R.id.header) RelativeLayout header;
    @Bind(R.id.img_avatar) SimpleDraweeView img_avatar;
    @Bind(R.id.img_bg_head) ImageView img_bg_head;

    //fragments
    private HistoryPreviewFragment resumeFragment;
    /**
     * Created in onCreate before setupViewPager, which adds it as the second page; creating it
     * later would hand the adapter null.
     */
    private ProfileBaseFragment profileFragment;

    //temp data
    private String phone;
    /**
     * Null until the first findUser in onResume succeeds; onOptionsItemSelected and onVisitor
     * check it before use.
     */
    private User currentUser;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarTintManager sbt = new SystemBarTintManager(this);
        sbt.setStatusBarTintEnabled(true);
        sbt.setNavigationBarTintEnabled(true);

        // Views must be bound here, before the scroll listener and view pager below use
        // app_bar_layout, viewPager and tabLayout.
        ButterKnife.bind(this);
        setTitle("");
        phone = Prefs.getString(PrefKey.PHONE, "");
        profileFragment = ProfileBaseFragment.newInstance(phone, ProfileMode.ReadMode);
        app_bar_layout.addOnOffsetChangedListener(this::updateTitleOnScroll);

        if (viewPager != null) {
            setupViewPager(viewPager);
            // Index 1 is profileFragment, so the screen opens on the profile page instead of the
            // first page.
            viewPager.setCurrentItem(1, true);
            tabLayout.post(ProfileRefreshRunnable.create(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        subscribeWithError(api.findUser(Prefs.getString(PrefKey.PHONE, "")),
                this::bindUser,
                ToastErrorAction.getInstance());
    }

    /**
     * percent runs from 0 when the bar is fully expanded to 1 when it is fully collapsed. With a
     * range of 300 and an offset of -150 it is 0.5, so title and header are both half transparent;
     * at -300 the title is opaque and the header vanishes.
     */
    void updateTitleOnScroll(AppBarLayout appBarLayout, int offset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        float percent = (float) Math.abs(offset) / (float) scrollRange;
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setAlpha(percent);
        header.setAlpha(1 - percent);
    }

    private void setupViewPager(ViewPager viewPager) {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        resumeFragment = new HistoryPreviewFragment();
        adapter.addFragment(resumeFragment, "履历");
        adapter.addFragment(profileFragment, "资料");
        adapter.addFragment(FarmListFragment.newInstance(9, null, phone), "供需");
        // The limit equals the page count, 3, so every page stays alive while swiping and
        // resumeFragment and profileFragment keep their views for bindUser.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
    }

    /**
     * Runs on each successful fetch from onResume. It fills resumeFragment's previews first, then
     * the header, then the profile page. A gender of 0 picks the male placeholder and icon; any
     * other value picks the female ones.
     */
    void bindUser(User user) {
        resumeFragment.showPreviews(user.id,
                user.count_job,
                user.count_school,
                user.count_user_comment,
                0, 1);
        currentUser = user;
        img_avatar.getHierarchy().setPlaceholderImage(
                currentUser.gender == 0 ? R.drawable.img_default_avatar_male : R.drawable.img_default_avatar_female);
        // Without an avatar id the placeholder chosen above stays.
        if (user.avatar_id != null) {
            Uri uri = Uri.parse(String.format(getString(R.string.img_base_url), user.avatar_id));
            img_avatar.setImageURI(uri);
        }
        // The badge is set only when is_audit is 1; otherwise the image from the layout is left
        // unchanged.
        if (user.is_audit == 1) img_v.setImageResource(R.drawable.img_v_user_circle);
        AppUtils.loadBlurImage(img_bg_head, AppUtils.getImageUrl(false, user.avatar_id));
        tv_name.setText(currentUser.real_name);
        tv_company.setText(currentUser.job);
        img_gender.setImageResource(
                currentUser.gender == 0 ? R.drawable.icon_male : R.drawable.icon_female);
        tv_count_visit.setText(String.valueOf(currentUser.count_visit));
        tv_count_friend.setText(String.valueOf(currentUser.count_friend));
        tv_count_amount.setText(String.valueOf(currentUser.count_amount));
        // Before its first layout the page has no views yet; it then loads the user itself.
        if (profileFragment.getView() != null) {
            profileFragment.bindUser(user);
        }
    }

    /**
     * Links the tab strip to viewPager so the tabs take their titles from the adapter.
     */
    final void setupTabs() {
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opening the editor waits for currentUser, and the item still goes to super either way.
        if (item.getItemId() == R.id.action_edit && currentUser != null) {
            ProfileEditActivity.start(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.ll_visitor)
    public void onVisitor() {
        // the user is loaded asynchronously in onResume
        if (currentUser == null) return;
        MatesActivity.start(this, currentUser.id, FriendListType.RECENT_VISITOR);
    }

    @OnClick(R.id.ll_friend)
    public void onFriend() {
        DiscoverMainActivity.start(this);
    }

    @OnClick(R.id.ll_amount)
    public void onAmount() {
        // token is the MD5 of the installation id wrapped in a fixed salt
        WebViewActivity.start(this, "信用详情",
                "https://api.example/user/mount?v=15&user_id=" + phone + "&token=" + GeoHashUtils.hash("MD5", "TOKEN_SALT_PREFIX" + Prefs.getString(PrefKey.INSTALLATION_ID, "") + "TOKEN_SALT_SUFFIX") + "&phone=" + Prefs.getPhone() + "&device_type=0");
    }

}
