/*
 * Robolectric tests that walk the "me" tab and the screens it leads to. Each test drives a screen
 * through its views and checks the result on screen and by reading it back through the API. Each
 * test first calls Screens.user, then opens activities with open and next, waits on asynchronous
 * loads with waitFor, and feeds chosen results back with receiveResult. Shared helpers build the
 * tab, open a menu row's activity, read text, bind and tap RecyclerView rows, pick from two-column
 * dialog pickers and fill the local city and school tables. The tests cover profile pages,
 * profile, work and education editing, rating, wallet recharge and withdrawal, and the settings
 * centre.
 */
package com.obneno.sns.ui.my;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.TestServer;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.ApiWrapper;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.CompanyItem;
import com.obneno.sns.model.Education;
import com.obneno.sns.model.School;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.common.activity.AvatarEditorActivity;
import com.obneno.sns.ui.common.activity.CompanyChooseActivity;
import com.obneno.sns.ui.common.activity.SchoolChooseActivity;
import com.obneno.sns.ui.common.activity.WebViewActivity;
import com.obneno.sns.ui.main.MainActivity;
import com.obneno.sns.ui.my.activity.*;
import com.obneno.sns.ui.people.activity.DiscoverMainActivity;
import com.obneno.sns.ui.sd.common.activity.OrderActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.widget.CountEditText;
import com.obneno.sns.widget.PersistTabHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import static com.obneno.sns.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "me" tab's jobs, driven from the main screen through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    /**
     * Runs once for the class, before any test.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.ensureStarted();
    }

    /** The "me" tab, as the launcher shows it to the signed-in user. */
    static Fragment meTab() {
        // Opens MainActivity with an empty intent, switches to the fifth tab and idles the main
        // looper so the fragment tagged 我的 is attached before the lookup.
        MainActivity main = open(MainActivity.class, new Intent());
        PersistTabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("我的");
    }

    /**
     * Clicks the given row of the me tab's menu list, then opens the activity that click started
     * as cls; each call builds a fresh MainActivity through meTab.
     */
    static <T extends Activity> T fromMenu(int row, Class<T> cls) {
        clickRow((ListView) meTab().getView().findViewById(R.id.lv_menu), row);
        return open(cls, next(cls));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Instead of finding a laid-out child, this waits until the adapter holds more than position
     * items, then creates and binds a holder directly and clicks its item view. The click
     * therefore reaches whatever listener the adapter attaches during binding, and idling
     * afterwards runs the work the click posted.
     */
    static void tapRow(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a row of each column of the latest two-column picker. */
    static void pick(int left, int right) {
        // Collects the ListViews under the latest dialog's decor view and treats the first as the
        // left column and the second as the right, so the picker must lay out its columns in that
        // order.
        List<ListView> columns = lists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        clickRow(columns.get(0), left);
        clickRow(columns.get(1), right);
    }

    /** The local city and school tables, as the app's service fills them. */
    static void loadTables() {
        // Schedulers.immediate runs each import on the calling thread, so both tables are loaded
        // before the test opens screens that read them.
        RawDataImporter.loadCitiesIfEmpty(Schedulers.immediate());
        RawDataImporter.loadSchoolsIfEmpty(Schedulers.immediate());
    }

    static ApiWrapper api() {
        return ApiFactory.getApi();
    }

    static User self() {
        // Reads the current user's record from the server by the stored phone, blocking for the
        // first emission, so each call reflects the latest saved state.
        return api().findUser(Prefs.getPhoneUpper()).toBlocking().first();
    }

    // Profile tests: the tests' font draws a 14sp line 35 px high, about twice a phone's; a taller screen gives the room a phone has.
    @Test
    @Config(qualifiers = "h1000dp")
    public void viewOwnProfileAndItsPages() throws Exception {
        // The returned phone must match the profile's phone field checked below.
        String phone = user("abc123", true);
        // Seeds an education record and a home city through the API before the profile opens, so
        // the education row and the city page have data to show.
        api().updateSchool(null, "s1", "计算机", "0", "2008年9月", "2012年7月", "").toBlocking().first();
        api().updateUser(null, null, null, null, null, null, null, "110100").toBlocking().first();
        meTab().getView().findViewById(R.id.rl_editProfile).performClick();
        ProfileActivity profile = open(ProfileActivity.class, next(ProfileActivity.class));
        waitFor(() -> "李四".equals(text(profile, R.id.tv_name)));
        assertEquals("经理", text(profile, R.id.tv_company));
        assertEquals(phone, text(profile, R.id.et_phone));
        tall(profile, R.id.ll_visitor, R.id.ll_friend, R.id.ll_amount);
        click(profile, R.id.ll_visitor);
        assertEquals("最近访客", open(MatesActivity.class, next(MatesActivity.class)).getTitle().toString());
        click(profile, R.id.ll_friend);
        // Only the started intent is checked; the friend page is not opened.
        next(DiscoverMainActivity.class);
        click(profile, R.id.ll_amount);
        Intent credit = next(WebViewActivity.class);
        assertEquals("信用详情", credit.getStringExtra("actionBarTitle"));
        assertTrue(credit.getStringExtra("webURL").startsWith("https://"));

        // Taps the first row of the profile's work list, which leads to the company page.
        tapRow(profile.findViewById(R.id.jobContainer).findViewById(R.id.recyclerView), 0);
        CompanyActivity company = open(CompanyActivity.class, next(CompanyActivity.class));
        waitFor(() -> "星河科技有限公司".equals(text(company, R.id.tv_short_name)));
        tall(company, R.id.ll_web, R.id.ll_address, R.id.ll_avatar);
        click(company, R.id.ll_web);
        // The web row's intent carries the company site as its data string.
        assertEquals("http://www.xinghe.example", shadowOf(company).getNextStartedActivity().getDataString());
        click(company, R.id.ll_address);
        WebViewActivity map = open(WebViewActivity.class, next(WebViewActivity.class));
        assertTrue(map.getIntent().getStringExtra("webURL").contains("39.98,116.31&name=北京市海淀区"));
        // the map page asks for the location: the user is asked before it gets it
        boolean[] granted = new boolean[1];
        // Calls the web view's chrome client the way a page asking for geolocation would; the
        // callback stores the allow flag, which must stay false until the dialog's positive button
        // is pressed.
        shadowOf((android.webkit.WebView) map.findViewById(R.id.webView)).getWebChromeClient()
                .onGeolocationPermissionsShowPrompt("http://map.example", (origin, allow, retain) -> granted[0] = allow);
        assertFalse(granted[0]);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted handling before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(granted[0]);
        click(company, R.id.tv_count_mates);
        assertEquals("公司员工", open(MatesActivity.class, next(MatesActivity.class)).getTitle().toString());

        View edu = profile.findViewById(R.id.eduContainer);
        tapRow(edu.findViewById(R.id.recyclerView), 0);
        UniversityActivity school = open(UniversityActivity.class, next(UniversityActivity.class));
        waitFor(() -> "北方大学".equals(text(school, R.id.tv_short_name)));
        tall(school, R.id.ll_avatar);
        // The education section's more button opens the history list; item 1024 is the same add
        // item that the work and education tests click.
        edu.findViewById(R.id.ll_more).performClick();
        HistoryListActivity mine = open(HistoryListActivity.class, next(HistoryListActivity.class));
        assertEquals("添加", shadowOf(mine).getOptionsMenu().findItem(1024).getTitle().toString());

        click(profile, R.id.et_hone_city);
        CityActivity city = open(CityActivity.class, next(CityActivity.class));
        waitFor(() -> text(city, R.id.tv_cit_name_name).contains("北京"));
        tall(city, R.id.ll_avatar);
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void editBaseProfile() throws Exception {
        user("abc123", true);
        // The tables must be loaded for the home-city picker used below.
        loadTables();
        ProfileEditActivity edit = fromMenu(1, ProfileEditActivity.class);
        waitFor(() -> text(edit, R.id.tv_job_count).length() > 0);
        assertEquals("1 条", text(edit, R.id.tv_job_count));
        waitFor(() -> text(edit, R.id.tv_job).equals("星河科技有限公司"));
        waitFor(() -> text(edit, R.id.tv_gender).length() > 0);
        tall(edit, R.id.ll_job, R.id.ll_edu, R.id.ll_avatar);
        click(edit, R.id.ll_avatar);
        next(AvatarEditorActivity.class);
        type(edit, R.id.et_description, "喜欢做产品");
        type(edit, R.id.et_email, "li@example.com");
        // An ACTION_UP touch, not a click, opens the city picker on this field.
        edit.findViewById(R.id.et_hone_city).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Row 2 on the left and row 0 on the right give 深圳 with the loaded tables, as the next
        // line checks.
        pick(2, 0);
        assertEquals("深圳", text(edit, R.id.et_hone_city));
        // After menu item 1001 is clicked, the test waits for the 保存成功 toast and then reads every
        // field back from the server; the real name is checked to be unchanged.
        shadowOf(edit).clickMenuItem(1001);
        waitFor(() -> "保存成功".equals(toast()));
        assertEquals("440300", self().home_city);
        assertEquals("喜欢做产品", self().description);
        assertEquals("li@example.com", self().email);
        assertEquals("李四", self().real_name);
    }

    @Test
    public void addEditAndDeleteWork() throws Exception {
        user("abc123", true);
        ProfileEditActivity edit = fromMenu(1, ProfileEditActivity.class);
        click(edit, R.id.ll_job);
        HistoryListActivity history = open(HistoryListActivity.class, next(HistoryListActivity.class));
        shadowOf(history).clickMenuItem(1024);
        Intent add = next(UpdateJobActivity.class);
        UpdateJobActivity job = open(UpdateJobActivity.class, add);
        // Saving with nothing filled checks the validation order: the company is required before
        // the job title.
        click(job, R.id.btn_save);
        assertEquals("公司名称不能为空", toast());
        click(job, R.id.tv_company);
        Intent choose = next(CompanyChooseActivity.class);
        CompanyItem company = api().searchCompany("星河", 0, 10, false).toBlocking().first().get(0);
        // Delivers a company found by the API search as the chooser's result, instead of driving
        // CompanyChooseActivity.
        shadowOf(job).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("company", company));
        click(job, R.id.btn_save);
        assertEquals("职务不能为空", toast());
        type(job, R.id.et_job, "工程师");
        click(job, R.id.tv_start_at);
        // pick(100, 2) sets the start to 2000年3月, which the read-back below confirms; pick(100, 0)
        // on the end shows 至今.
        pick(100, 2);
        click(job, R.id.tv_end_at);
        pick(100, 0);
        assertEquals("至今", text(job, R.id.tv_end_at));
        click(job, R.id.btn_save);
        waitFor(() -> "添加成功".equals(toast()));
        assertEquals(Activity.RESULT_OK, shadowOf(job).getResultCode());
        // Index 1 is used because the user already has one work record, so the new one comes
        // second.
        assertEquals("2000年3月", api().findUserWork(null, 0, 10).toBlocking().first().get(1).start_at);

        // Returns the add result to the history list before the new row at position 1 is tapped.
        shadowOf(history).receiveResult(add, Activity.RESULT_OK, new Intent());
        tapRow((RecyclerView) history.findViewById(R.id.recyclerView), 1);
        UpdateJobActivity update = open(UpdateJobActivity.class, next(UpdateJobActivity.class));
        assertEquals("星河科技有限公司", text(update, R.id.tv_company));
        shadowOf(update).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "成功".equals(toast()));
        // After the delete only the original record remains.
        assertEquals(1, api().findUserWork(null, 0, 10).toBlocking().first().size());
    }

    @Test
    public void addAndDeleteEducation() throws Exception {
        user("abc123", true);
        loadTables();
        ProfileEditActivity edit = fromMenu(1, ProfileEditActivity.class);
        click(edit, R.id.ll_edu);
        HistoryListActivity history = open(HistoryListActivity.class, next(HistoryListActivity.class));
        shadowOf(history).clickMenuItem(1024);
        Intent add = next(UpdateEduActivity.class);
        UpdateEduActivity edu = open(UpdateEduActivity.class, add);
        click(edu, R.id.btn_save);
        assertEquals("请选择学校", toast());
        click(edu, R.id.tv_school);
        Intent choose = next(SchoolChooseActivity.class);
        SchoolChooseActivity chooser = open(SchoolChooseActivity.class, choose);
        type(chooser, R.id.et_input, "北方");
        tapRow(chooser.findViewById(R.id.recyclerView), 0);
        // Unlike the work test, this drives the chooser and forwards the result intent it actually
        // set.
        shadowOf(edu).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("北方大学", text(edu, R.id.tv_school));
        type(edu, R.id.et_major, "计算机");
        click(edu, R.id.tv_degree);
        // The degree dialog has a single list; row 1 shows 硕士 and is saved as degree 1.
        clickRow(lists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(0), 1);
        assertEquals("硕士", text(edu, R.id.tv_degree));
        click(edu, R.id.tv_start_at);
        // pick(108, 8) and pick(111, 7) give 2008年9月 and 2011年7月, the values read back below.
        pick(108, 8);
        click(edu, R.id.tv_end_at);
        pick(111, 7);
        click(edu, R.id.btn_save);
        waitFor(() -> "添加成功".equals(toast()));
        Education saved = api().findUserSchool(null, 0, 10).toBlocking().first().get(0);
        // Joined into one string so a single assertion checks start, end and degree.
        assertEquals("2008年9月-2011年7月 1", saved.start_at + "-" + saved.end_at + " " + saved.degree);

        shadowOf(history).receiveResult(add, Activity.RESULT_OK, new Intent());
        tapRow((RecyclerView) history.findViewById(R.id.recyclerView), 0);
        UpdateEduActivity update = open(UpdateEduActivity.class, next(UpdateEduActivity.class));
        assertEquals("北方大学", text(update, R.id.tv_school));
        shadowOf(update).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "成功".equals(toast()));
        assertTrue(api().findUserSchool(null, 0, 10).toBlocking().first().isEmpty());
    }

    @Test
    public void rateAnotherUser() throws Exception {
        // The other user's phone is hex-encoded with AppUtils.toHex for the user extra; user is
        // then called again before the comments list opens.
        String other = AppUtils.toHex(user("abc123", false), true);
        user("abc123", true);
        // Extras type 1003 and state 1 open the history list for the other user's comments, and
        // its add item leads to the rating screen.
        HistoryListActivity comments = open(HistoryListActivity.class,
                new Intent().putExtra("type", 1003).putExtra("user", other).putExtra("state", 1));
        shadowOf(comments).clickMenuItem(1024);
        UserCommentActivity rate = open(UserCommentActivity.class, next(UserCommentActivity.class));
        // The label starts at 极好 and follows the bar, so 4 stars show 优秀.
        assertEquals("极好", text(rate, R.id.tv_rating));
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        assertEquals("优秀", text(rate, R.id.tv_rating));
        EditText desc = ((CountEditText) rate.findViewById(R.id.count_desc)).getEditText();
        desc.setText("很靠谱");
        // The 3-character comment is rejected with the fifteen-character minimum; the next text
        // has 19 characters and is accepted.
        click(rate, R.id.btn_submit);
        assertEquals("评价最少十五字", toast());
        desc.setText("合作很愉快，做事认真负责，沟通也很顺畅");
        click(rate, R.id.btn_submit);
        waitFor(rate::isFinishing);
        assertEquals(4, api().findRelationComment(other, 0, 10).toBlocking().first().get(0).score);
    }

    @Test
    public void walletRechargeAndOrders() throws Exception {
        user("abc123", true);
        WalletActivity wallet = fromMenu(3, WalletActivity.class);
        // A new user's wallet shows 0.00 and hides the more-orders link while it has no orders.
        waitFor(() -> "0.00".equals(text(wallet, R.id.tv_balance)));
        waitFor(() -> wallet.findViewById(R.id.tv_more_order).getVisibility() == View.GONE);
        click(wallet, R.id.btn_recharge);
        WalletRechargeActivity recharge = open(WalletRechargeActivity.class, next(WalletRechargeActivity.class));
        // Amounts are rejected in turn: empty, then 2000 over the 1000 limit, then "." as not
        // positive.
        click(recharge, R.id.btn_recharge);
        assertEquals("请填写充值金额", toast());
        type(recharge, R.id.et_price, "2000");
        click(recharge, R.id.btn_recharge);
        assertEquals("充值金额不能大于1000", toast());
        type(recharge, R.id.et_price, ".");
        click(recharge, R.id.btn_recharge);
        assertEquals("充值金额必须为正数", toast());
        type(recharge, R.id.et_price, "12.5");
        click(recharge, R.id.btn_recharge);
        // 12.5 passes validation, and an order of 12.50 exists on the server even though payment
        // then reports 支付服务不可用.
        waitFor(() -> "支付服务不可用".equals(toast()));
        assertEquals("12.50", api().balanceFindByUser(0, 10).toBlocking().first().get(0).price);

        // A fresh wallet lists the recharge order as its single row and now shows the more-orders
        // link.
        WalletActivity again = open(WalletActivity.class, new Intent());
        ListView orders = again.findViewById(R.id.lv_order);
        waitFor(() -> orders.getAdapter().getCount() == 1);
        assertEquals("充值", text(orders.getAdapter().getView(0, null, orders), R.id.tv_description));
        assertEquals("交易明细", text(again, R.id.tv_more_order));
        click(again, R.id.tv_more_order);
        OrderListActivity list = open(OrderListActivity.class, next(OrderListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Clicks the first row of the earlier wallet's order list, which opens OrderActivity.
        clickRow(orders, 0);
        next(OrderActivity.class);
    }

    @Test
    public void withdrawToAccount() throws Exception {
        String phone = user("abc123", true);
        // credit gives the account 50.00, the balance the withdrawal screen shows.
        credit(phone, "50.00");
        // The account name comes from the cached own profile, stored once the profile has loaded.
        api().findUser(phone).toBlocking().first();

        WalletActivity wallet = fromMenu(3, WalletActivity.class);
        click(wallet, R.id.btn_with_draw);
        WithDrawActivity draw = open(WithDrawActivity.class, next(WithDrawActivity.class));
        waitFor(() -> "50.00".equals(text(draw, R.id.tv_balance)));
        assertEquals("确认提现", text(draw, R.id.btn_submit));
        click(draw, R.id.btn_submit);
        assertEquals("支付宝账户不能为空", toast());
        tap(draw.findViewById(R.id.ll_input_account));
        Intent ask = next(InputWithDrawAccountActivity.class);
        InputWithDrawAccountActivity input = open(InputWithDrawAccountActivity.class, ask);
        assertEquals("确定", text(input, R.id.btn_submit));
        // The name field cannot be edited; tapping it only shows a toast.
        click(input, R.id.tv_name);
        assertEquals("姓名为该账户姓名，不能修改", toast());
        type(input, R.id.et_account, "li@pay.example");
        // The confirmation differs by one character, which triggers the mismatch message.
        type(input, R.id.et_account_second, "li@pay.exampl");
        click(input, R.id.btn_submit);
        assertEquals("两次输入的支付宝账号不一致，请重新输入", toast());
        type(input, R.id.et_account, "li@pay.example");
        type(input, R.id.et_account_second, "li@pay.example");
        click(input, R.id.btn_submit);
        assertTrue(input.isFinishing());
        // Forwards the input screen's own result code and intent, so the name it returned shows on
        // the withdrawal screen.
        shadowOf(draw).receiveResult(ask, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("李四", text(draw, R.id.tv_alipay_name));
        // Amounts: 5 and "." fall under the 10 minimum, 80 exceeds the 50.00 balance, and 20
        // passes, leaving 30.0 as checked below.
        type(draw, R.id.et_with_draw, "5");
        click(draw, R.id.btn_submit);
        assertEquals("单笔提现金额不得小于10元", toast());
        type(draw, R.id.et_with_draw, ".");
        click(draw, R.id.btn_submit);
        assertEquals("单笔提现金额不得小于10元", toast());
        type(draw, R.id.et_with_draw, "80");
        click(draw, R.id.btn_submit);
        assertEquals("提现金额不能大于可用金额", toast());
        type(draw, R.id.et_with_draw, "20");
        click(draw, R.id.btn_submit);
        waitFor(draw::isFinishing);
        assertEquals(30.0, api().balanceTotal().toBlocking().first(), 0.001);
        ListView orders = open(WalletActivity.class, new Intent()).findViewById(R.id.lv_order);
        waitFor(() -> orders.getAdapter().getCount() == 2);
        // The newest order, the withdrawal, is listed first.
        assertEquals("提现", text(orders.getAdapter().getView(0, null, orders), R.id.tv_description));
    }

    @Test
    public void privacyAndAboutFromTheSettingsCentre() throws Exception {
        user("abc123", true);
        SettingActivity settings = open(SettingActivity.class, new Intent());
        ListView menu = (ListView) settings.findViewById(R.id.lv_menu);
        // Row 1 of the settings menu opens privacy, and row 2 opens about.
        clickRow(menu, 1);
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, next(PrivacySettingActivity.class));
        android.widget.RadioGroup phone = (android.widget.RadioGroup) privacy.findViewById(R.id.rg_phone);
        // The loaded setting starts at index 1 and the test switches the group to index 0.
        waitFor(() -> privacy.getCheckedIndex(phone) == 1);
        ((android.widget.RadioButton) phone.getChildAt(0)).setChecked(true);
        click(privacy, R.id.btn_submit);
        waitFor(privacy::isFinishing);
        assertEquals("修改成功", toast());
        String me = Prefs.getPhoneUpper();
        // me keeps the first account's phone before user is called again; reading that record then
        // returns a null phone after the changed privacy choice.
        user("abc123", true);
        assertEquals(null, api().findUser(me).toBlocking().first().phone);
        clickRow(menu, 2);
        AboutActivity about = open(AboutActivity.class, next(AboutActivity.class));
        // The five labels are joined so one assertion checks them all.
        assertEquals("检查更新 意见反馈 给我们评分 官方微博 服务协议", text(about, R.id.tv_update) + " " + text(about, R.id.tv_feedback)
                + " " + text(about, R.id.tv_score) + " " + text(about, R.id.tv_weibo) + " " + text(about, R.id.tv_agreement));
        click(about, R.id.tv_update);
        next(com.obneno.sns.ui.common.activity.UpdateActivity.class);
    }
}
