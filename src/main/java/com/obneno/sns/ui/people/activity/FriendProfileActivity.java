/*
 * Shows another user's profile. The activity reads a user id from its intent, builds a three-page
 * pager of fragments for that id, and on every resume fetches the user through api, then fills the
 * header, counters and action buttons from the result. The loaded user is kept in a field that the
 * options menu and most click handlers check for null before using it. The menu items depend on
 * the relation value and are rebuilt after each load. The secret and delete actions go through a
 * confirmation dialog before calling the server, and a secret change reloads the profile by
 * calling onResume again.
 */
package com.obneno.sns.ui.people.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.conversation.ConversationManager;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.Relation;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.common.activity.WebViewActivity;
import com.obneno.sns.ui.common.adapter.TabFragmentAdapter;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.my.activity.CompanyActivity;
import com.obneno.sns.ui.my.activity.MatesActivity;
import com.obneno.sns.ui.my.fragment.ProfileBaseFragment;
import com.obneno.sns.ui.my.fragment.ProfileMode;
import com.obneno.sns.ui.people.fragment.HistoryPreviewFragment;
import com.obneno.sns.ui.sd.common.action.FarmListFragment;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.GeoHashUtils;
import com.obneno.sns.util.RegexRules;
import com.obneno.sns.util.StringUtils;
import com.obneno.sns.widget.FontIconTextView;

import rx.Observable;

public class FriendProfileActivity extends HomeUpToolbarActivity {

    /**
     * These fields are package-private rather than private so the binder in this package can
     * assign them; ButterKnife.bind in onCreate sets all of them.
     */
    @Bind(R.id.tv_count_visit) TextView tv_count_visit;
    @Bind(R.id.tv_count_friend) TextView tv_count_friend;
    @Bind(R.id.tv_count_amount) TextView tv_count_amount;
    @Bind(R.id.tv_add_or_tags) TextView tv_add_or_tags;
    @Bind(R.id.ll_add_or_tags_tab) LinearLayout ll_add_or_tags_tab;
    @Bind(R.id.tv_send_msg) TextView tv_send_msg;
    @Bind(R.id.tv_call) TextView tv_call;
    @Bind(R.id.tv_type) TextView tv_type;
    @Bind(R.id.tabLayout) TabLayout tabLayout;
    @Bind(R.id.viewPager) ViewPager viewPager;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_company) TextView tv_company;
    @Bind(R.id.tv_hint) TextView tv_hint;
    @Bind(R.id.img_v) ImageView img_v;
    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.ll_container_base) LinearLayout ll_container_base;
    @Bind(R.id.app_bar_layout) AppBarLayout app_bar_layout;
    @Bind(R.id.fitv_add_or_tags) FontIconTextView fitv_add_or_tags;
    @Bind(R.id.img_gender) ImageView img_gender;
    @Bind(R.id.img_avatar) SimpleDraweeView img_avatar;
    @Bind(R.id.img_bg_head) ImageView img_bg_head;
    @Bind(R.id.header) RelativeLayout header;

    private String userId;
    private User user;
    private ProfileBaseFragment profileFragment;
    private HistoryPreviewFragment infoFragment;
    /**
     * Menu item ids shared by onCreateOptionsMenu and onOptionsItemSelected. Because they are
     * final ints with constant initialisers, they are constant expressions, which the switch needs
     * for its case labels.
     */
    private final int menuDeleteId = 1001;
    private final int menuSetSecretId = 1002;
    private final int menuCancelSecretId = 1003;
    private final int menuIntroducerId = 1004;

    /**
     * The "USER_ID" extra is the key that onCreate reads, and startFromFriend uses the same key.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, FriendProfileActivity.class);
        intent.putExtra("USER_ID", userId);
        context.startActivity(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friend_profile);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        // Must come after setContentView, because bind looks up every view in the inflated layout.
        ButterKnife.bind(this);

        setTitle("");
        userId = getIntent().getStringExtra("USER_ID");

        // A missing or empty id ends the activity before any fragment or listener uses it. The
        // return stops the rest of onCreate from running after finish.
        if (TextUtils.isEmpty(userId)) {
            AppUtils.showToastSafely("用户不存在或者您没有权限访问");
            finish();
            return;
        }

        app_bar_layout.addOnOffsetChangedListener(this::updateTitleAlpha);

        if (viewPager != null) {
            setupViewPager(viewPager);

            // Posting defers setupWithViewPager to the main thread's queue until after onCreate
            // returns, when the adapter is already set on the pager.
            tabLayout.post(this::setupTabs);
            // Index 1 is the profile fragment in the order the pages are added, so the pager opens
            // on the middle page without animation.
            viewPager.setCurrentItem(1, false);
        }
    }

    // Fades the title in and the header out as the app bar collapses.
    void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // alpha is the collapsed fraction of the app bar. With totalScrollRange 200 and
        // verticalOffset -50, currentOffset is 50 and alpha is 0.25, so the title shows at 0.25
        // and the header at 0.75; at -200 the title is fully opaque and the header invisible. The
        // float cast keeps the fraction from being truncated to 0.
        float alpha;
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int currentOffset = verticalOffset < 0 ? -verticalOffset : verticalOffset;
        alpha = (float) currentOffset / totalScrollRange;
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setAlpha(alpha);
        header.setAlpha(1 - alpha);
    }

    final void setupTabs() {
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Pages in adapter order are the history preview (0), the profile in friend mode (1) and a
     * FarmListFragment for this user (2). Setting the offscreen limit to the adapter count keeps
     * all three fragments attached, so infoFragment and profileFragment remain usable when
     * onUserLoaded and onRefreshClick call into them.
     */
    private void setupViewPager(ViewPager viewPager) {
        profileFragment = ProfileBaseFragment.newInstance(userId, ProfileMode.FriendMode);

        final TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        infoFragment = new HistoryPreviewFragment();
        adapter.addFragment(infoFragment, "");
        adapter.addFragment(profileFragment, "");
        Fragment monitor = FarmListFragment.newInstance(9, null, userId);
        adapter.addFragment(monitor, "");
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
    }

    /**
     * Before the first load, user is null and only the superclass menu appears; onUserLoaded calls
     * invalidateOptionsMenu so this method runs again with the relation. A relation of at most 1
     * gives delete and set-secret, Relation.SECRET gives delete and cancel-secret, and 2 gives a
     * single always-shown introducer item. The first matching branch wins, so the order of the
     * checks matters.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (user != null && user.relation <= 1) {
            super.onCreateOptionsMenu(menu);
            menu.add(0, menuDeleteId, 0, getResources().getString(R.string.action_delete));
            menu.add(0, menuSetSecretId, 1, getResources().getString(R.string.action_set_secret));
        } else if (user != null && user.relation == Relation.SECRET) {
            super.onCreateOptionsMenu(menu);
            menu.add(0, menuDeleteId, 0, getResources().getString(R.string.action_delete));
            menu.add(0, menuCancelSecretId, 1, getResources().getString(R.string.action_cancel_secret));
        } else if (user != null && user.relation == 2) {
            super.onCreateOptionsMenu(menu);
            menu.add(0, menuIntroducerId, 0, "").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            return super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    /**
     * The confirm dialogs run their action only when confirmed, while the introducer item opens
     * the mates list directly. Every case still falls through to the superclass call.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case menuDeleteId:
                DialogHelper.showConfirmDialog(this, "", this::deleteFriend);
                break;
            case menuSetSecretId:
                DialogHelper.showConfirmDialog(this, getResources().getString(R.string.action_set_secret) + "",
                        this::setSecret);
                break;
            case menuCancelSecretId:
                DialogHelper.showConfirmDialog(this, getResources().getString(R.string.action_cancel_secret) + "",
                        this::cancelSecret);
                break;
            case menuIntroducerId:
                MatesActivity.start(this, userId, FriendListType.INTRODUCER);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Used as the flatMap step in deleteFriend, so it runs only after the conversation deletion
     * emits. The emitted Success is ignored, and the call uses userId from the intent.
     */
    final Observable removeFriend(Success success) {
        return api.addFriend(userId, 5, null);
    }

    /**
     * Reachable only from the menu, which adds this item only when user is non-null. A failure
     * goes to an empty handler, so nothing is shown and the profile is not reloaded.
     */
    final void setSecret() {
        subscribeWithError(api.updateFriendSecret(user.id), this::refreshAfterSetSecret,
            throwable -> { });
    }

    final void cancelSecret() {
        subscribeWithError(api.updateFriendSecret(user.id), this::refreshAfterCancel,
            throwable -> { });
    }

    private void onDeleteSuccess(Success success) {
        AppUtils.showToastSafely("");
        finish();
    }

    static void showToast(View view) {
        AppUtils.showToastSafely("");
    }

    /**
     * Calls onResume directly to re-run findUser, which refreshes the header and rebuilds the menu
     * for the new relation.
     */
    private void refreshAfterSetSecret(Success success) {
        AppUtils.showToastSafely("");
        onResume();
    }

    private void refreshAfterCancel(Success success) {
        AppUtils.showToastSafely("");
        onResume();
    }

    /**
     * Uses the loaded user's id, so it does nothing before the first load, whereas onFriend uses
     * the intent id and works at once.
     */
    @OnClick(R.id.ll_visitor) public void onVisitor() {
        if (user != null) {
            MatesActivity.start(this, user.id, FriendListType.RECENT_VISITOR);
        }
    }

    @OnClick(R.id.ll_friend) public void onFriend() {
        MatesActivity.start(this, userId, FriendListType.COMMON);
    }

    @OnClick(R.id.ll_amount) public void onAmount() {
        // The token is GeoHashUtils.hash of the stored installation id with "app" appended. It is
        // sent in the query string together with the intent user id and the phone from Prefs.
        String source = "" + Prefs.getString(PrefKey.INSTALLATION_ID, "") + "app";
        String s = GeoHashUtils.hash("", source);
        WebViewActivity.start(this, "",
                "https://host.example/user/mount?v=15&user_id=" + userId + "&token=" + s + "&phone=" + Prefs
                        .getPhone() + "&device_type=0");
    }

    @OnClick(R.id.tv_send_msg) public void onSendMsg() {
        // Messaging is allowed only when s_msg is 1; the same flag sets the button colour in
        // onUserLoaded.
        if (user != null && user.s_msg == 1) {
            IMChatActivity.start(this, user.im_id);
        } else {
            AppUtils.showToastSafely("");
        }
    }

    @OnClick(R.id.tv_call) public void onCall() {
        // Uses the same non-empty and phoneRule check that colours the call button in
        // onUserLoaded. The dialog runs callPhone on confirm and noOp on cancel.
        if (user != null && StringUtils.isNotEmpty(user.phone) && RegexRules.phoneRule.matches(user.phone, false)) {
            DialogHelper.showTitledConfirmDialog(this, "", user.phone, this::callPhone,
                    FriendProfileActivity::noOp);
        } else {
            AppUtils.showToastSafely("");
        }
    }

    @OnClick(R.id.tv_company) public void onCompanyClick() {
        // A company_id of "-1" is treated the same as a missing one.
        if (user != null && user.company_id != null && !user.company_id.equals("-1")) {
            CompanyActivity.start(this, user.company_id);
        } else {
            AppUtils.showToastSafely("公司详情不存在");
        }
    }

    final void callPhone() {
        AppUtils.callPhone(this, user.phone);
    }

    /**
     * Deletes the IM conversation for user.im_id first, then removes the friend through
     * removeFriend. onDeleteSuccess closes the activity only after both steps emit.
     */
    final void deleteFriend() {
        subscribe2(ConversationManager.getInstance().deletePeerConversation(user.im_id)
            .flatMap(this::removeFriend), this::onDeleteSuccess);
    }

    /**
     * Reloads the user on every resume, including the direct calls made after a secret change, so
     * the screen matches the server each time it returns to the foreground.
     */
    @Override protected void onResume() {
        super.onResume();
        subscribe2(api.findUser(userId), this::onUserLoaded);
    }

    void onUserLoaded(User user) {
        // Stored before anything else so that the menu rebuilt below and the click handlers see
        // the new user.
        this.user = user;
        infoFragment.showPreviews(user.id, user.count_job, user.count_school, user.count_user_comment,
                user.s_comment, user.s_profile);
        // A gender of 0 selects the male placeholder and icon; any other value selects the female
        // ones.
        img_avatar.getHierarchy().setPlaceholderImage(this.user.gender == 0 ? R.drawable.img_default_avatar_male
                : R.drawable.img_default_avatar_female);
        img_avatar.setImageURI(AppUtils.getImageUri(false, user.avatar_id));
        // An is_audit of 1 shows img_v; any other value hides it.
        img_v.setVisibility(user.is_audit == 1 ? View.VISIBLE : View.GONE);
        tv_count_visit.setText(String.valueOf(user.count_visit));
        tv_count_friend.setText(String.valueOf(user.count_friend));
        tv_count_amount.setText(String.valueOf(user.count_amount));
        tv_title.setText(user.real_name);
        tv_name.setText(user.real_name);
        tv_company.setText(user.job);
        AppUtils.loadBlurImage(img_bg_head, AppUtils.getImageUrl(false, user.avatar_id));
        img_gender.setImageResource(user.gender == 0 ? R.drawable.icon_male : R.drawable.icon_female);
        tv_type.setText(Relation.getName(user.relation));
        // Triggers onCreateOptionsMenu again so the menu items match the relation just loaded.
        invalidateOptionsMenu();
        // For a relation above 1 that is not SECRET, the icon is shown. With s_friend 1 the tab
        // opens FriendAddActivity with the user's id and relation; otherwise it is greyed and a
        // tap only shows a toast. In the else branch the icon is hidden and a tap opens the tag
        // chooser in the profile fragment. The listener is replaced on each load, so only the
        // latest rule applies.
        if (user.relation > 1 && user.relation != Relation.SECRET) {
            fitv_add_or_tags.setVisibility(View.VISIBLE);
            tv_add_or_tags.setText("");
            if (user.s_friend == 1) {
                tv_add_or_tags.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                ll_add_or_tags_tab.setOnClickListener(view -> openFriendAdd(user, view));
            } else {
                fitv_add_or_tags.setFontIconColor(ContextCompat.getColor(this, R.color.text_color_grey_light));
                tv_add_or_tags.setTextColor(ContextCompat.getColor(this, R.color.text_color_grey_light));
                ll_add_or_tags_tab.setOnClickListener(FriendProfileActivity::showToast);
            }
        } else {
            fitv_add_or_tags.setVisibility(View.GONE);
            tv_add_or_tags.setText("");
            tv_add_or_tags.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
            ll_add_or_tags_tab.setOnClickListener(this::onRefreshClick);
        }
        tv_send_msg.setTextColor(ContextCompat.getColor(this,
                user.s_msg == 1 ? R.color.text_color_dark : R.color.text_color_grey_light));
        if (StringUtils.isNotEmpty(user.phone) && RegexRules.phoneRule.matches(user.phone, false)) {
            tv_call.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        } else {
            tv_call.setTextColor(ContextCompat.getColor(this, R.color.text_color_grey_light));
        }
        dismissPopup();
    }

    private void openFriendAdd(User user, View view) {
        FriendAddActivity.start(this, user.id, user.relation);
    }

    void onRefreshClick(View view) {
        profileFragment.openTagChooser();
    }

    static void noOp() {
    }

    /**
     * Called by startChatWithUser with the id taken from the lookup result.
     */
    private static void startFromFriend(Context context, Friend friend) {
        Intent intent = new Intent(context, FriendProfileActivity.class);
        intent.putExtra("USER_ID", friend.id);
        context.startActivity(intent);
    }

    public static void startChatWithUser(Context context, String userId) {
        // Fetches the simple user record for userId, then opens this activity with the returned
        // friend's id; a failed lookup opens nothing.
        ApiFactory.getApi().findSimpleUserForIM(userId).subscribe(friend -> startFromFriend(context, friend),
                throwable -> { });
    }
}
