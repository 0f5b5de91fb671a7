/*
 * Drives the app's home tab, the "+" chooser, search, news and exhibition screens, identity and
 * work verification, comment and like lists, avatar editing and update checks under Robolectric.
 * Each test first creates a user with user(...) and then acts only through real views. The
 * TestServer is started once before the class runs; screens reach it through ApiFactory, and the
 * tests call ApiFactory themselves to check what a tap changed on the server. A typical step taps
 * a view, passes next(...) for the expected activity class into open(...), and waits for a
 * condition, so the next(...) calls must follow the order of the taps.
 */
package com.obneno.sns.ui.common;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.TestServer;
import com.obneno.sns.ui.common.activity.SearchActivity;
import com.obneno.sns.ui.common.activity.SearchType;
import com.obneno.sns.ui.main.AddMainActivity;
import com.obneno.sns.ui.main.CompanyListActivity;
import com.obneno.sns.ui.main.MainActivity;
import com.obneno.sns.ui.my.activity.CompanyActivity;
import com.obneno.sns.ui.sd.activity.SdKindActivity;
import com.obneno.sns.ui.sd.need.NeedEditActivity;
import com.obneno.sns.ui.sd.offer.OfferEditActivity;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norbevex.dropdownmenu.DropdownMenu;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.App;
import com.obneno.sns.model.Industry;
import com.obneno.sns.service.MainService;
import com.obneno.sns.ui.ruyu.activity.ExhibitionActivity;
import com.obneno.sns.ui.ruyu.activity.ExhibitionDetailActivity;
import com.obneno.sns.ui.ruyu.activity.ExhibitionListActivity;
import com.obneno.sns.ui.ruyu.activity.NewsContentActivity;
import com.obneno.sns.ui.ruyu.activity.NewsListActivity;

import android.app.Activity;
import android.widget.TabHost;

import com.obneno.sns.ui.audit.AuditInsertActivity;
import com.obneno.sns.ui.audit.AuditMainActivity;
import com.obneno.sns.util.AppUtils;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Button;

import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.TwoStringEvent;
import com.obneno.sns.ui.common.activity.AvatarEditorActivity;
import com.obneno.sns.ui.common.activity.SocialListActivity;
import com.obneno.sns.ui.common.activity.UpdateActivity;
import com.obneno.sns.ui.my.activity.AboutActivity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.obneno.sns.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, the "+" chooser, search, news, exhibitions, verification and the common screens. */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {
    /**
     * Runs once before any test of this class, so every screen's API calls have a server to answer
     * them.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.ensureStarted();
    }

    /**
     * Each call opens a fresh MainActivity, so callers get a new home fragment every time. Idling
     * the main looper runs the posted work, such as committing the tab fragments, before the
     * fragment tagged 首页 is looked up; without the idle the lookup can find nothing.
     */
    private static Fragment homeFragment() {
        MainActivity main = open(MainActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("首页");
    }

    /**
     * create() runs only the service's onCreate. The test then waits until the local database
     * holds at least one Industry row, which the tests that use the industry dropdown need first.
     */
    private static void loadIndustries() throws InterruptedException {
        Robolectric.buildService(MainService.class, new Intent()).create();
        waitFor(() -> App.getDb().queryCount(Industry.class) > 0);
    }

    private static View home() {
        return homeFragment().getView();
    }

    @Test
    public void homeShortcutsOpenKindsCompaniesAndSearch() throws Exception {
        user("abc123", true);
        View home = home();
        int[] rows = {R.id.ll_buy, R.id.ll_goods, R.id.ll_project, R.id.ll_serve};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(i + 1, next(SdKindActivity.class).getIntExtra("kind", 0));
        }
        home.findViewById(R.id.et_search).performClick();
        assertEquals(SearchType.SD, next(SearchActivity.class).getSerializableExtra("TYPE"));
        home.findViewById(R.id.ll_firm).performClick();
        CompanyListActivity list = open(CompanyListActivity.class, next(CompanyListActivity.class));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The list must hold at least two rows before row 0 is tapped, and that first row must
        // carry the company name c1.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        row(rv, 0).performClick();
        assertEquals("c1", next(CompanyActivity.class).getStringExtra("company_name"));
    }

    @Test
    public void addChooserOpensOfferOrNeedEditorAndBackCloses() throws Exception {
        user("abc123", true);
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.img_add);
        AddMainActivity add = open(AddMainActivity.class, next(AddMainActivity.class));
        click(add, R.id.ll_project);
        assertEquals(null, next(OfferEditActivity.class).getStringExtra("extra_id"));
        assertTrue(add.isFinishing());
        // A new chooser is opened directly with an empty intent, because the first one has already
        // finished.
        AddMainActivity again = open(AddMainActivity.class, new Intent());
        click(again, R.id.ll_product);
        next(NeedEditActivity.class);
        AddMainActivity third = open(AddMainActivity.class, new Intent());
        third.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(third.isFinishing());
    }

    @Test
    public void searchByTabChecksKeywordAndFindsFirmsAndPeople() throws Exception {
        user("abc123", true);
        Intent intent = new Intent();
        intent.putExtra("TYPE", SearchType.SD);
        SearchActivity search = open(SearchActivity.class, intent);
        EditText et = search.findViewById(R.id.et_search);
        et.setText("星");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关键字至少为两个", toast());
        et.setText("星河");
        ViewPager pager = search.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        RecyclerView firms = search.findViewById(R.id.recyclerView);
        waitFor(() -> firms.getAdapter().getItemCount() == 1);
        et.setText("李四");
        pager.setCurrentItem(1);
        RecyclerView people = search.findViewById(R.id.rv_user_list);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0);
        et.setText("无此人名");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> people.getAdapter().getItemCount() == 0);
    }

    @Test
    public void readTopNewsLikeCommentAndDelete() throws Exception {
        user("abc123", true);
        loadIndustries();
        // The news preview is a child fragment of the home fragment, found by its container id
        // rather than by a tag.
        Fragment top = ((Fragment) homeFragment()).getChildFragmentManager().findFragmentById(R.id.ll_container);
        ListView lv = top.getView().findViewById(R.id.lv_top3);
        waitFor(() -> lv.getAdapter().getCount() == 3);
        clickRow(lv, 0);
        NewsContentActivity news = open(NewsContentActivity.class, next(NewsContentActivity.class));
        TextView title = news.findViewById(R.id.tv_title);
        waitFor(() -> "零部件出口回暖".equals(title.getText().toString()));
        click(news, R.id.ll_like_tab);
        // The like is checked on the server rather than on screen, through the same findLike
        // arguments the tapped row leads to.
        waitFor(() -> ApiFactory.getApi().findLike(5, "n4").toBlocking().first().size() == 1);
        click(news, R.id.ll_comment_tab);
        click(news, R.id.tv_submit);
        // An empty comment must be refused with a toast before any text is typed.
        assertEquals("评论不能为空", toast());
        type(news, R.id.et_comment, "很有用");
        click(news, R.id.tv_submit);
        ListView comments = news.findViewById(R.id.lv_comments);
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);
        // getView builds a row outside the ListView, so its delete view can be tapped without
        // layout. The confirm dialog's positive button then performs the delete.
        View row = comments.getAdapter().getView(0, null, comments);
        row.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> comments.getAdapter().getCount() == 0);
        // The more row must have a laid-out height, not only exist, before it is tapped.
        assertTrue(top.getView().findViewById(R.id.rl_more).getHeight() > 0);
        top.getView().findViewById(R.id.rl_more).performClick();
        NewsListActivity list = open(NewsListActivity.class, next(NewsListActivity.class));
        RecyclerView rv = list.findViewById(R.id.rv_timeline);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        ListView media = ((DropdownMenu) list.findViewById(R.id.dm_media)).getListView();
        // the media of the user's own industry come first
        waitFor(() -> media.getAdapter() != null && media.getCount() == 1 && "科技日报".equals(media.getAdapter().getItem(0)));
        // Choosing the second industry row must switch the media dropdown to a single different
        // outlet.
        clickRow(((DropdownMenu) list.findViewById(R.id.dm_industry)).getListView(), 1);
        waitFor(() -> media.getAdapter().getCount() == 1 && "制造周刊".equals(media.getAdapter().getItem(0)));
        clickRow(media, 0);
        // Picking a medium replaces rv_timeline with a new RecyclerView rather than refreshing the
        // old adapter. The check therefore looks the view up again, requires it to differ from rv,
        // and expects 2 of the earlier 4 items.
        waitFor(() -> {
            RecyclerView shown = list.findViewById(R.id.rv_timeline);
            return shown != rv && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void exhibitionsPreviewDetailAndFilteredList() throws Exception {
        user("abc123", true);
        loadIndustries();
        Fragment preview = ((Fragment) homeFragment()).getChildFragmentManager().findFragmentById(R.id.ll_container2);
        ListView lv = preview.getView().findViewById(R.id.lv_top3);
        waitFor(() -> lv.getAdapter().getCount() == 2);
        clickRow(lv, 0);
        ExhibitionActivity show = open(ExhibitionActivity.class, next(ExhibitionActivity.class));
        TextView title = show.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("更多", ((TextView) show.findViewById(R.id.tv_more)).getText().toString());
        click(show, R.id.tv_more);
        ExhibitionDetailActivity detail = open(ExhibitionDetailActivity.class, next(ExhibitionDetailActivity.class));
        TextView email = detail.findViewById(R.id.tv_email);
        waitFor(() -> email.getText().toString().contains("@example.com"));
        assertTrue(preview.getView().findViewById(R.id.rl_more).getHeight() > 0);
        preview.getView().findViewById(R.id.rl_more).performClick();
        ExhibitionListActivity list = open(ExhibitionListActivity.class, next(ExhibitionListActivity.class));
        RecyclerView rv = list.findViewById(R.id.rv_timeline);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        clickRow(((DropdownMenu) list.findViewById(R.id.dm_industry)).getListView(), 1);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void verifyRealNameAndWorkWithAPhoto() throws Exception {
        String phone = user("abc123", true);
        MainActivity main = open(MainActivity.class, new Intent());
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        View my = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        clickRow((ListView) my.findViewById(R.id.lv_menu), 2);
        AuditMainActivity audit = open(AuditMainActivity.class, next(AuditMainActivity.class));
        TextView name = audit.findViewById(R.id.tv_name);
        waitFor(() -> "李四".equals(name.getText().toString()));
        tall(audit, R.id.ll_user);
        click(audit, R.id.ll_user);
        Intent insertIntent = next(AuditInsertActivity.class);
        AuditInsertActivity insert = open(AuditInsertActivity.class, insertIntent);
        // The insert screen must show the identity-card hint, which tells which kind of audit the
        // intent asked for.
        assertEquals(insert.getString(R.string.audit_hint_id_card), ((TextView) insert.findViewById(R.id.tv_desc)).getText().toString());
        pickPhoto(insert);
        click(insert, R.id.btn_submit);
        waitFor(() -> "提交成功，请等待审核".equals(toast()));
        waitFor(insert::isFinishing);
        // The server is queried only after the screen finishes. The query looks the user up by the
        // lowercase hex of the phone and must find is_audit set to 0 after the submission.
        assertEquals(0, ApiFactory.getApi().findSimpleUser(AppUtils.toLowerHex(phone)).toBlocking().first().is_audit);

        ((TabHost) audit.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The work list lives in the fragment tagged 工作认证 on the audit screen's second tab.
        RecyclerView jobs = audit.getSupportFragmentManager().findFragmentByTag("工作认证").getView().findViewById(R.id.recyclerView);
        waitFor(() -> jobs.getAdapter().getItemCount() == 1);
        row(jobs, 0).performClick();
        AlertDialog kinds = (AlertDialog) ShadowDialog.getLatestDialog();
        clickRow(kinds.getListView(), 1);
        Intent workIntent = next(AuditInsertActivity.class);
        // The second row of the kinds dialog must start the insert screen with audit_content 2.
        assertEquals(2, workIntent.getIntExtra("audit_content", 0));
        // turned (recreated) before the photo is picked: the picker keeps its uploader
        AuditInsertActivity work = Robolectric.buildActivity(AuditInsertActivity.class, workIntent).setup().recreate().get();
        pickPhoto(work);
        click(work, R.id.btn_submit);
        // Work verification ends with RESULT_OK rather than a toast. The first work the server
        // returns must then hold is_audit as the string "0", unlike the integer field checked for
        // the user.
        waitFor(() -> shadowOf(work).getResultCode() == Activity.RESULT_OK);
        assertEquals("0", ApiFactory.getApi().findUserWork(null, 0, 10).toBlocking().first().get(0).is_audit);
    }

    @Test
    public void fullCommentAndLikeListsOfAnExhibition() throws Exception {
        user("abc123", true);
        for (int i = 0; i < 11; i++) {
            ApiFactory.getApi().insertComment(6, "e2", "第" + i + "条").toBlocking().first();
        }
        ApiFactory.getApi().like(6, "e2").toBlocking().first();
        ExhibitionActivity show = open(ExhibitionActivity.class, new Intent().putExtra("exhibition_id", "e2"));
        View more = show.findViewById(R.id.tv_more_comments);
        waitFor(() -> more.getVisibility() == View.VISIBLE);
        assertEquals("更多", ((TextView) more).getText().toString());
        more.performClick();
        SocialListActivity comments = open(SocialListActivity.class, next(SocialListActivity.class));
        RecyclerView rv = comments.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 10);
        // The server count is read after the list has loaded, with a page size of 99 so every
        // comment fits. Deleting row 0 must lower that count by exactly one.
        int before = ApiFactory.getApi().findFarmComments(6, "e2", 0, 99).toBlocking().first().size();
        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ApiFactory.getApi().findFarmComments(6, "e2", 0, 99).toBlocking().first().size() == before - 1);
        assertEquals("更多", ((TextView) show.findViewById(R.id.tv_more_likes)).getText().toString());
        click(show, R.id.tv_more_likes);
        SocialListActivity likes = open(SocialListActivity.class, next(SocialListActivity.class));
        RecyclerView lr = likes.findViewById(R.id.recyclerView);
        waitFor(() -> lr.getAdapter() != null && lr.getAdapter().getItemCount() == 1);
    }

    @Test
    public void changeOwnAvatar() throws Exception {
        String phone = user("abc123", true);
        AvatarEditorActivity editor = open(AvatarEditorActivity.class, new Intent());
        pickPhoto(editor);
        click(editor, R.id.btn_save);
        Button save = editor.findViewById(R.id.btn_save);
        waitFor(() -> !save.isEnabled() && "正在保存...".equals(save.getText().toString()));
        assertTrue(ApiFactory.getApi().findSimpleUser(AppUtils.toLowerHex(phone)).toBlocking().first().avatar_id != null);
    }

    @Test
    public void updateCheckAndPushedUpdate() throws Exception {
        user("abc123", true);
        AboutActivity about = open(AboutActivity.class, new Intent());
        click(about, R.id.tv_update);
        UpdateActivity check = open(UpdateActivity.class, next(UpdateActivity.class));
        waitFor(() -> "1.6.0 (16)".equals(((TextView) check.findViewById(R.id.tv_info)).getText().toString()));

        Intent push = new Intent("com.obneno.push.APP_UPDATE").putExtra("com.avos.avoscloud.Data",
                "{url:'http://127.0.0.1/app.apk',update_content:'修复问题',verName:'0.3.0',size:'5MB'}");
        App.getInstance().sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // This takes the first posted notification, so no other notification may come before it in
        // this test.
        Intent shown = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        UpdateActivity update = open(UpdateActivity.class, shown);
        assertEquals("0.3.0", ((TextView) update.findViewById(R.id.tv_info)).getText().toString());
        List<TwoStringEvent> events = new ArrayList<>();
        // The anonymous subscriber collects every TwoStringEvent posted while it is registered.
        Object listener = new Object() {
            @Subscribe
            public void on(TwoStringEvent e) {
                events.add(e);
            }
        };
        // The subscriber is registered only around the click, so the list holds just the events
        // that click posts. The assertion right after relies on the event being delivered during
        // post.
        EventBus.getBus().register(listener);
        assertEquals("立即更新", ((TextView) update.findViewById(R.id.btn_update)).getText().toString());
        click(update, R.id.btn_update);
        EventBus.getBus().unregister(listener);
        // The event's value must be a fixed prefix followed by the pushed verName 0.3.0.
        assertEquals("Ruyu-app-0.3.0", events.get(0).value);
    }
}
