/*
 * Robolectric tests that drive the people, profile, tag, discover, search and introducer screens
 * through real activities, while the same ApiWrapper the app uses prepares data on the server and
 * checks the results. Prefs.savePhone decides which user the API calls and the opened screens act
 * as, so the order of the savePhone calls sets who does each step. Most tests create fresh users
 * with user(...) so that relations and tags from other tests do not change their counts. The menu
 * and confirm helpers idle the main looper after each action so that work posted by click handlers
 * has run before the next assertion.
 */
package com.obneno.sns.ui.people;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.TestServer;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.ApiWrapper;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.conversation.DatabaseHelper;
import com.obneno.sns.model.LeanConversation;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.common.activity.DialogContainerActivity;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.my.activity.CompanyActivity;
import com.obneno.sns.ui.my.activity.HistoryListActivity;
import com.obneno.sns.ui.my.activity.MatesActivity;
import com.obneno.sns.ui.people.activity.DiscoverMainActivity;
import com.obneno.sns.ui.people.activity.FriendAddActivity;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.people.activity.PeopleSearchActivity;
import com.obneno.sns.ui.people.fragment.HistoryPreviewFragment;
import com.obneno.sns.ui.sd.common.activity.FriendIntroActivity;
import com.obneno.sns.ui.tags.TagChooseActivity;
import com.obneno.sns.ui.tags.TagDetailActivity;
import com.obneno.sns.ui.tags.TagListActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.GeoHashUtils;
import com.obneno.sns.util.LocationHelper;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.widget.CountEditText;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.norbevex.dropdownmenu.widget.CascadeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.obneno.sns.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The people and tags jobs, driven through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {
    /**
     * Runs once before any test of the class, so every API call and screen below has a server to
     * reach.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.ensureStarted();
    }

    static ApiWrapper api() {
        return ApiFactory.getApi();
    }

    /**
     * User ids in intents and API calls are the phone put through AppUtils.toHex with the flag
     * true; tests compare extras such as USER_ID against this value.
     */
    static String hex(String phone) {
        return AppUtils.toHex(phone, true);
    }

    /** Makes two users friends through the app's API; the caller stays signed in as me. */
    static void befriend(String me, String other) {
        // Each addFriend goes out as whoever Prefs holds, so the identity is switched before each
        // call. toBlocking().first() waits for the response before the next switch, so a request
        // is never sent under the wrong phone. Restoring me at the end is what the doc comment
        // promises the caller.
        Prefs.savePhone(me);
        api().addFriend(hex(other), 2, "hi").toBlocking().first();
        Prefs.savePhone(other);
        api().addFriend(hex(me), 3, null).toBlocking().first();
        Prefs.savePhone(me);
    }

    /** Opens a profile as its callers do. */
    static FriendProfileActivity profile(String phone) throws InterruptedException {
        // The USER_ID extra carries the hex id, not the raw phone.
        FriendProfileActivity a = open(FriendProfileActivity.class,
                new Intent(App.getInstance(), FriendProfileActivity.class).putExtra("USER_ID", hex(phone)));
        // The profile fills in after an asynchronous load; waiting for a non-empty name keeps
        // callers from reading blank fields.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_name)).length() > 0);
        return a;
    }

    @Test
    public void viewProfileAndSendFriendRequest() throws Exception {
        String other = user("abc123", true);
        // Creation order matters: me is made last, and the befriend calls below each end signed in
        // as their first argument, so after them the test acts as me, who is not a friend of
        // other.
        String mutual = user("abc123", true), mutual2 = user("abc123", true), me = user("abc123", true);
        befriend(other, mutual);
        befriend(other, mutual2);
        befriend(me, mutual);
        befriend(me, mutual2);
        FriendProfileActivity a = profile(other);
        assertEquals("李四", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        // The friend count reads 2 because other was befriended with mutual and mutual2.
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_count_friend)).getText().toString());
        click(a, R.id.tv_company);
        assertEquals("c1", next(CompanyActivity.class).getStringExtra("company_name"));
        // get() throws if the profile holds no HistoryPreviewFragment, which fails the test at
        // this step.
        Fragment history = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistoryPreviewFragment).findFirst().get();
        assertEquals(3, history.getChildFragmentManager().getFragments().size());
        TextView addComment = history.getView().findViewById(R.id.commentContainer).findViewById(R.id.tv_comment);
        waitFor(() -> "添加对 TA 的评价".equals(addComment.getText().toString()));
        history.getView().findViewById(R.id.commentContainer).findViewById(R.id.ll_comment).performClick();
        assertEquals(1, next(HistoryListActivity.class).getIntExtra("state", 0));
        TextView addIcon = a.findViewById(R.id.fitv_add_or_tags);
        // isShown alone passes for an empty or unmeasured view; the length and width checks also
        // require text and a laid-out size.
        assertTrue(addIcon.isShown() && addIcon.length() > 0 && addIcon.getWidth() > 0);
        click(a, R.id.ll_add_or_tags_tab);
        // next(...) yields the started intent and open(...) builds the activity from it, which is
        // how the tests follow one screen into the next.
        FriendAddActivity adding = open(FriendAddActivity.class, next(FriendAddActivity.class));
        CountEditText input = (CountEditText) adding.findViewById(R.id.et_input);
        // The request message field is filled asynchronously; the test waits so that setText below
        // is not overwritten by that fill.
        waitFor(() -> input.getEditText().length() > 0);
        assertEquals(View.VISIBLE, adding.findViewById(R.id.tv_same_friend).getVisibility());
        assertEquals("共同好友", ((TextView) adding.findViewById(R.id.tv_same_friend)).getText().toString());
        click(adding, R.id.tv_same_friend);
        assertEquals(FriendListType.COMMON, next(MatesActivity.class).getSerializableExtra("type"));
        input.setText("我是同事");
        menu(adding, R.id.action_submit);
        waitFor(adding::isFinishing);
        assertEquals("添加请求已发送", toast());
        // The sent request is checked from the receiver's side: the API now runs as other, and the
        // newest entry of its friend log holds the message.
        Prefs.savePhone(other);
        assertEquals("我是同事", api().findFriendLog(0, 10).toBlocking().first().get(0).msg);
    }

    /**
     * Calls onOptionsItemSelected with a fake item, so the id need not belong to an inflated menu
     * and no menu has to be opened first. The idle runs what the handler posts, such as a dialog.
     */
    static void menu(Activity a, int id) {
        a.onOptionsItemSelected(new RoboMenuItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the latest dialog; this throws if no dialog has been shown or
     * the latest one is not a support AlertDialog.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Profile tests: the tests' font draws a 14sp line 35 px high, about twice a phone's; a taller screen gives the room a phone has.
    @Test
    @Config(qualifiers = "h1000dp")
    public void friendMenuSecretIntroducersAndDelete() throws Exception {
        String third = user("abc123", true), other = user("abc123", true), me = user("abc123", true);
        befriend(me, other);
        befriend(other, third);
        // befriend(other, third) left the test signed in as other, so this switches back to me
        // before the profile is opened.
        Prefs.savePhone(me);
        FriendProfileActivity a = profile(other);
        assertEquals("发消息 打电话", ((TextView) a.findViewById(R.id.tv_send_msg)).getText() + " " + ((TextView) a.findViewById(R.id.tv_call)).getText());
        click(a, R.id.tv_send_msg);
        // The chat must target other's IM id as the server reports it, not the phone or the hex
        // user id.
        String im = api().findUser(hex(other)).toBlocking().first().im_id;
        Intent chat = next(IMChatActivity.class);
        assertEquals(im, chat.getStringExtra("target_id"));
        // The chat keeps its row in the local conversations until the friend is deleted.
        Prefs.putString(PrefKey.IM_ID, api().findUser(hex(me)).toBlocking().first().im_id);
        open(IMChatActivity.class, chat);
        // The query is built once and reused at the end to show that deleting the friend also
        // removes this local row.
        QueryBuilder<LeanConversation> chatRows = QueryBuilder.create(LeanConversation.class).whereEquals("peer", im);
        waitFor(() -> DatabaseHelper.getInstance().getLiteOrm().query(chatRows).size() == 1);
        click(a, R.id.tv_call);
        confirm();
        // The call goes to the raw phone, while profiles are addressed by the hex id.
        assertEquals("tel:" + other, shadowOf(App.getInstance()).getNextStartedActivity().getDataString());
        tall(a, R.id.ll_visitor, R.id.ll_friend, R.id.ll_amount);
        click(a, R.id.ll_visitor);
        assertEquals(FriendListType.RECENT_VISITOR, next(MatesActivity.class).getSerializableExtra("type"));
        click(a, R.id.ll_friend);
        assertEquals(FriendListType.COMMON, next(MatesActivity.class).getSerializableExtra("type"));
        // Item 1002 must be in the real options menu, not only reachable through the menu helper.
        assertNotNull(shadowOf(a).getOptionsMenu().findItem(1002));
        menu(a, 1002);
        confirm();
        // After confirmation the relation is polled on the server until it reads 10; item 1003
        // then brings it to 1.
        waitFor(() -> api().findUser(hex(other)).toBlocking().first().relation == 10);
        menu(a, 1003);
        confirm();
        waitFor(() -> api().findUser(hex(other)).toBlocking().first().relation == 1);

        // third is a friend of other but not of me, which is the relation this profile's type
        // label is checked against.
        FriendProfileActivity b = profile(third);
        assertEquals("二度人脉", ((TextView) b.findViewById(R.id.tv_type)).getText().toString());
        menu(b, 1004);
        Intent mates = next(MatesActivity.class);
        assertEquals(FriendListType.INTRODUCER, mates.getSerializableExtra("type"));

        // The delete runs on the first profile, which is still open; after confirmation it
        // finishes, the server friend list is empty and the chat row is gone.
        menu(a, 1001);
        confirm();
        waitFor(a::isFinishing);
        assertTrue(api().findFriend().toBlocking().first().isEmpty());
        assertTrue(DatabaseHelper.getInstance().getLiteOrm().query(chatRows).isEmpty());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void tagFriendFromProfile() throws Exception {
        String other = user("abc123", true);
        // Runs while other, the user just created, is signed in, so the email set as the sixth
        // argument lands on other's profile.
        api().updateUser(null, null, null, null, null, "li@example.com", null, null).toBlocking().first();
        String me = user("abc123", true), mutual = user("abc123", true);
        befriend(other, mutual);
        befriend(me, mutual);
        befriend(me, other);
        // One label holds other as a member; the second label has no members.
        api().updateLabel(null, "同学", hex(other)).toBlocking().first();
        api().updateLabel(null, "空标签", null).toBlocking().first();
        FriendProfileActivity a = profile(other);
        // One tag chip is expected on the profile.
        waitFor(() -> ((ViewGroup) a.findViewById(R.id.ll_content_tags)).getChildCount() == 1);
        // The 资料 tab: a field with a value shows, an empty one hides its own row only.
        assertEquals("li@example.com", ((TextView) a.findViewById(R.id.et_email)).getText().toString());
        assertTrue(a.findViewById(R.id.et_email).isShown() && a.findViewById(R.id.ll_tags).getHeight() > 0);
        // The parent row of the empty site field is hidden, while the e-mail field and the tag
        // area stay visible.
        assertEquals(View.GONE, ((View) a.findViewById(R.id.et_site).getParent()).getVisibility());
        // A tap on the common-friends strip opens the common friends.
        waitFor(() -> a.findViewById(R.id.ll_commom).isShown());
        tap(a.findViewById(R.id.rv_common_mates));
        assertEquals(FriendListType.COMMON, next(MatesActivity.class).getSerializableExtra("type"));
        click(a, R.id.ll_content_tags);
        // Both the tag area and the tag tab start the chooser for a result; this start is only
        // checked, and the next one is opened.
        assertEquals(TagChooseActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(a, R.id.ll_add_or_tags_tab);
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        TagChooseActivity choose = open(TagChooseActivity.class, intent);
        ListView tags = (ListView) choose.findViewById(R.id.lv_tags);
        // The chooser lists one row, already checked, before any change is made.
        waitFor(() -> tags.getCount() == 1 && tags.isItemChecked(0));
        click(choose, R.id.btn_add);
        // Adding with an empty name is refused with a toast, and only the second add, after a name
        // is typed, goes through.
        assertEquals("请填写新标签名", toast());
        type(choose, R.id.et_name, "老同事");
        click(choose, R.id.btn_add);
        clickRow(tags, 0);
        menu(choose, R.id.action_submit);
        assertTrue(choose.isFinishing());
        // Robolectric does not return results by itself: the chooser's result is handed to the
        // profile under the same intent that started it, which triggers the update and its toast.
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        waitFor(() -> "修改成功".equals(toast()));
        List<Tag> now = api().findUserLabel(hex(other)).toBlocking().first();
        assertEquals(1, now.size());
        assertEquals("老同事", now.get(0).displayName);
    }

    @Test
    public void manageTagsFromScopeChooser() throws Exception {
        String other = user("abc123", true), me = user("abc123", true);
        befriend(me, other);
        // An empty id list means no tag starts out selected; in this mode the inline add row is
        // hidden.
        TagChooseActivity choose = open(TagChooseActivity.class, new Intent(App.getInstance(), TagChooseActivity.class)
                .putExtra("extra_title", "选择可见的用户标签").putStringArrayListExtra("extra_tag_ids", new ArrayList<>()));
        assertEquals(View.GONE, choose.findViewById(R.id.ll_add).getVisibility());
        click(choose, R.id.btn_edit);
        // The list intent is kept so that its result can later be delivered to the chooser.
        Intent listIntent = shadowOf(choose).getNextStartedActivityForResult().intent;
        // A controller is kept, unlike open(...), so that the list can be paused and resumed
        // later.
        ActivityController<TagListActivity> listing = Robolectric.buildActivity(TagListActivity.class, listIntent).setup();
        TagListActivity list = listing.get();
        menu(list, R.id.action_new_tags);
        TagDetailActivity create = open(TagDetailActivity.class, next(TagDetailActivity.class));
        ListView friends = (ListView) create.findViewById(R.id.lv_friends);
        waitFor(() -> friends.getCount() == 1);
        assertTrue(friends.getHeight() > 0);
        // Submit is tried three times to reach each check in turn: no name, then no friend chosen,
        // then a valid tag.
        menu(create, R.id.action_submit);
        assertEquals("标签名不能为空", toast());
        type(create, R.id.et_name, "客户");
        menu(create, R.id.action_submit);
        assertEquals("请选择好友后创建标签", toast());
        clickRow(friends, 0);
        menu(create, R.id.action_submit);
        waitFor(create::isFinishing);
        assertEquals("添加成功", toast());

        // Cycling the list through pause and resume is how it comes to show the tag created on the
        // detail screen.
        listing.pause().resume();
        ListView tags = (ListView) list.findViewById(R.id.lv_tags);
        waitFor(() -> tags.getCount() == 1);
        clickRow(tags, 0);
        TagDetailActivity edit = open(TagDetailActivity.class, next(TagDetailActivity.class));
        ListView members = (ListView) edit.findViewById(R.id.lv_friends);
        // Editing an existing tag opens with its one member already checked.
        waitFor(() -> members.getCount() == 1 && members.isItemChecked(0));
        type(edit, R.id.et_name, "大客户");
        menu(edit, R.id.action_submit);
        waitFor(edit::isFinishing);
        assertEquals("更新成功", toast());
        Tag saved = api().findLabel().toBlocking().first().get(0);
        assertEquals("大客户", saved.displayName);
        assertEquals(1, saved.count_user);

        // A null result intent is enough for the chooser to reload its tags.
        shadowOf(choose).receiveResult(listIntent, Activity.RESULT_OK, null);
        ListView chooser = (ListView) choose.findViewById(R.id.lv_tags);
        waitFor(() -> chooser.getCount() == 1);
        clickRow(chooser, 0);
        menu(choose, R.id.action_submit);
        // The chooser's result lists the saved tag's id as the only selected tag.
        assertEquals(Collections.singletonList(saved.id), shadowOf(choose).getResultIntent().getStringArrayListExtra("extra_tag_ids"));

        TagDetailActivity delete = open(TagDetailActivity.class, new Intent(App.getInstance(), TagDetailActivity.class).putExtra("tag", saved));
        menu(delete, R.id.action_delete);
        // The delete menu starts a dialog-host activity; only once it is opened does its dialog
        // exist for confirm() to press.
        open(DialogContainerActivity.class, next(DialogContainerActivity.class));
        confirm();
        waitFor(delete::isFinishing);
        assertEquals("删除成功", toast());
        assertTrue(api().findLabel().toBlocking().first().isEmpty());
    }

    @Test
    public void discoverNearbyPeople() throws Exception {
        // Cities are loaded on the immediate scheduler, so they are present before the discover
        // screen looks up a city code.
        RawDataImporter.loadCitiesIfEmpty(Schedulers.immediate());
        // The location client is a static field; the finally block clears it so that later tests
        // do not inherit the fixed position.
        LocationHelper.locationClient = new FixedPosition();
        try {
            String near = user("abc123", true);
            // Gives the first user a city code and a geohash of a latitude and longitude.
            api().updateLocation("310100", GeoHashUtils.encode(31.231, 121.471)).toBlocking().first();
            // A second user is created and does the discovering.
            user("abc123", true);
            DiscoverMainActivity a = open(DiscoverMainActivity.class, new Intent(App.getInstance(), DiscoverMainActivity.class));
            ListView list = (ListView) a.findViewById(R.id.lv_near_by);
            // The list is expected to hold two rows, and the nearby heading inside it must show a
            // count of one.
            waitFor(() -> list.getCount() == 2);
            TextView nearby = (TextView) list.findViewById(R.id.tv_near_by);
            waitFor(() -> "附近的人 (1)".equals(nearby.getText().toString()));
            // Discovering stores the city code under LAST_CITY_CODE in Prefs.
            assertEquals("310100", Prefs.getString(PrefKey.LAST_CITY_CODE, ""));
            // Row 1 opens the profile of the located user, checked by its hex id.
            clickRow(list, 1);
            assertEquals(hex(near), next(FriendProfileActivity.class).getStringExtra("USER_ID"));
            click(a, R.id.ll_twice);
            assertEquals(FriendListType.TWICE, next(MatesActivity.class).getSerializableExtra("type"));
            click(a, R.id.ll_industry);
            assertEquals(FriendListType.INDUSTRY, next(MatesActivity.class).getSerializableExtra("type"));
        } finally {
            LocationHelper.locationClient = null;
        }
    }

    @Test
    public void searchPeopleWithIndustryAndCityFilters() throws Exception {
        RawDataImporter.loadCitiesIfEmpty(Schedulers.immediate());
        // substring(6) keeps the phone from index 6 on, which makes the name unique to this run so
        // that search results from earlier tests cannot match.
        String name = "王" + newPhone().substring(6);
        String target = user("abc123", true);
        // The target has the name, industry 101 and city 310100; the next user shares industry and
        // city but not the name, and the third shares name and industry but has no city. The last
        // user created does the searching.
        api().updateUser(name, 0, "101", null, null, null, null, "310100").toBlocking().first();
        user("abc123", true);
        api().updateUser("赵六", 0, "101", null, null, null, null, "310100").toBlocking().first();
        user("abc123", true);
        api().updateUser(name, 0, "101", null, null, null, null, null).toBlocking().first();
        user("abc123", true);
        PeopleSearchActivity a = open(PeopleSearchActivity.class, new Intent(App.getInstance(), PeopleSearchActivity.class)
                .putExtra("industry", "101"));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv_user_list);
        // Opening with industry 101 lists more than two users before any filter is applied.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        click(a, R.id.dm_home);
        List<ListView> columns = new ArrayList<>();
        // The dropdown's columns live in a separate window, so every window root is searched, and
        // only ListViews whose parent is a CascadeView are kept as columns.
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            lists(window, columns).removeIf(column -> !(column.getParent() instanceof CascadeView));
        }
        clickRow(columns.get(0), 2);
        clickRow(columns.get(1), 0);
        // After a row is picked in each column, the list narrows to two users.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        AutoCompleteTextView search = (AutoCompleteTextView) a.findViewById(R.id.et_search);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching the name then leaves one user, the target, because the other user with that
        // name has no city and is filtered out; its row opens the target's profile.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertEquals(hex(target), next(FriendProfileActivity.class).getStringExtra("USER_ID"));
    }

    @Test
    public void pickFriendAsIntroducer() throws Exception {
        String other = user("abc123", true), me = user("abc123", true);
        befriend(me, other);
        FriendIntroActivity a = open(FriendIntroActivity.class, new Intent(App.getInstance(), FriendIntroActivity.class)
                .putExtra("intro_type", "引荐"));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.lv_people);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(list.getHeight() > 0);
        Button invite = (Button) row(list, 0).findViewById(R.id.btn_invite);
        assertEquals("引荐", invite.getText().toString());
        invite.performClick();
        confirm();
        // Confirming the pick finishes the screen and returns the friend's hex id as user_id.
        assertTrue(a.isFinishing());
        assertEquals(hex(other), shadowOf(a).getResultIntent().getStringExtra("user_id"));
    }
}
