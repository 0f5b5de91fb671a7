/*
 * Robolectric tests of the needs-and-offers flows: publishing with input checks, editing, the farm
 * tab list, search, introducing to a friend, comments and likes, reports, taking down and
 * deleting, responding, and paying from a balance. Data is set up and checked through the API, and
 * screens are opened with the shared open/next helpers. Several tests switch users with
 * Prefs.savePhone and give balances with credit(...), so the order of those calls decides who acts
 * and who pays. The helpers here build Need and Offer entities for direct publishing, press keys
 * of the number keyboard, bind RecyclerView rows outside layout, and find views inside dialogs.
 */
package com.obneno.sns.ui.sd;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.TestServer;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.ApiWrapper;
import com.obneno.sns.app.App;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.model.Comment;
import com.obneno.sns.model.Need;
import com.obneno.sns.model.NeedLite;
import com.obneno.sns.model.Offer;
import com.obneno.sns.model.OfferLite;
import com.obneno.sns.ui.main.AddMainActivity;
import com.obneno.sns.ui.main.MainActivity;
import com.norbevex.dropdownmenu.DropdownMenu;
import com.obneno.sns.ui.sd.common.activity.FarmComplaintActivity;
import com.obneno.sns.ui.sd.common.activity.FarmSearchActivity;
import com.obneno.sns.ui.sd.common.activity.FriendIntroActivity;
import com.obneno.sns.ui.sd.common.activity.IntroActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.ui.sd.common.activity.OrderActivity;
import com.obneno.sns.ui.sd.common.activity.PayResultActivity;
import com.obneno.sns.ui.sd.common.activity.PublishOptionNewActivity;
import com.obneno.sns.ui.sd.need.ButtUserActivity;
import com.obneno.sns.ui.sd.need.NeedDetailActivity;
import com.obneno.sns.ui.sd.need.NeedOrderActivity;
import com.obneno.sns.ui.sd.need.NeedSnapActivity;
import com.obneno.sns.ui.sd.offer.OfferCreateButtActivity;
import com.obneno.sns.ui.sd.offer.OfferOrderActivity;
import com.obneno.sns.ui.sd.offer.OfferSnapActivity;
import com.obneno.sns.ui.sd.need.NeedEditActivity;
import com.obneno.sns.ui.sd.offer.OfferDetailActivity;
import com.obneno.sns.ui.sd.offer.OfferEditActivity;
import com.obneno.sns.widget.CountEditText;
import com.obneno.sns.widget.PersistTabHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

import static com.obneno.sns.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The needs-and-offers jobs, driven through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SdJobsTest {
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

    /** Presses a key of the publish screens' number keyboard. */
    static void key(Activity a, int code) throws Exception {
        // getOnKeyboardActionListener is not public, so it is reached by reflection; if the method
        // were missing this would throw NoSuchMethodException. onKey gets a null key-code array,
        // and the idle runs what the listener posts, such as validation toasts.
        Method m = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        m.setAccessible(true);
        ((KeyboardView.OnKeyboardActionListener) m.invoke(a.findViewById(R.id.keyboard_view))).onKey(code, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds row position of a list and returns its view. */
    static View row(RecyclerView list, int position) {
        // Creates and binds a holder straight through the adapter, so the returned view is a new,
        // unattached copy of that row rather than one laid out in the list. Clicks on it run
        // whatever listeners the adapter attaches during binding.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static void confirm() {
        // Kept as a second name for confirmDialog; both press the positive button of the latest
        // dialog.
        confirmDialog();
    }

    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void describe(Activity a, String text) {
        ((CountEditText) a.findViewById(R.id.et_description)).getEditText().setText(text);
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Need need(String title, double reward) {
        Need need = new Need();
        need.title = title;
        need.description = "详细说明";
        need.reward = reward;
        need.num = 1;
        // 86,400,000 ms is 24 hours, so the deadline is one day after the test runs.
        need.deadline = System.currentTimeMillis() + 86400000L;
        need.is_intro = 1;
        need.scope = 2;
        return need;
    }

    static Offer offer(String title, double price) {
        Offer offer = new Offer();
        offer.title = title;
        offer.description = "详细说明";
        offer.price = price;
        offer.unit = "次";
        offer.is_intro = 1;
        offer.scope = 2;
        return offer;
    }

    /** The owner's detail screen: its responder count opens the list; the first responder's row. */
    static void openFirstResponder(Activity own) throws InterruptedException {
        // The responder count on the owner's detail screen opens the responder list.
        click(own, R.id.tv_im);
        ButtUserActivity users = open(ButtUserActivity.class, next(ButtUserActivity.class));
        ExpandableListView groups = (ExpandableListView) users.findViewById(R.id.expandable_listview);
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        groups.expandGroup(0);
        // In an ExpandableListView, flat position 0 is the group header and position 1 is the
        // first child once the group is expanded, so this taps the first responder.
        clickRow(groups, 1);
    }

    @Test
    public void publishNeedThenPayItsReward() throws Exception {
        String phone = user("abc123", true);
        AddMainActivity add = open(AddMainActivity.class, new Intent());
        click(add, R.id.ll_product);
        NeedEditActivity edit = open(NeedEditActivity.class, next(NeedEditActivity.class));
        waitFor(() -> edit.amountWrapper != null);
        // Before any input the amount check already passes.
        assertTrue(edit.amountWrapper.isEnough(edit.entity));
        // new String(new char[n]) is n NUL characters and replace turns each into the same letter,
        // so the description is MAX_LENGTH + 3 long, and the toast reports 3 over.
        describe(edit, new String(new char[CountEditText.MAX_LENGTH + 3]).replace('\0', '长'));
        click(edit, R.id.btn_submit);
        assertEquals("字数超过限制 3 个字", toast());
        // The checks fire in order: title, then description, then reward, so each fix uncovers the
        // next toast.
        describe(edit, "");
        click(edit, R.id.btn_submit);
        assertEquals("请输入标题", toast());
        type(edit, R.id.et_title, "修电脑");
        click(edit, R.id.btn_submit);
        assertEquals("请输入描述", toast());
        describe(edit, "笔记本开不了机");
        click(edit, R.id.btn_submit);
        assertEquals("赏金相关不能为空", toast());
        click(edit, R.id.ll_price);
        // A lone '.' as price with 2 people fails the format check. Then 2000 fails the upper
        // limit, and 20 passes: et_num still holds 2, so the line reads 20×2 with a total of 40.0.
        type(edit, R.id.et_price, ".");
        type(edit, R.id.et_num, "2");
        key(edit, Keyboard.KEYCODE_DONE);
        assertEquals("赏金格式不正确", toast());
        type(edit, R.id.et_price, "2000");
        type(edit, R.id.et_num, "2");
        key(edit, Keyboard.KEYCODE_DONE);
        assertEquals("赏金不能大于1000", toast());
        type(edit, R.id.et_price, "20");
        key(edit, Keyboard.KEYCODE_DONE);
        assertEquals("20×2人.总价40.0元", text(edit, R.id.tv_reward));
        click(edit, R.id.ll_scope);
        Intent pick = next(PublishOptionNewActivity.class);
        PublishOptionNewActivity scope = open(PublishOptionNewActivity.class, pick);
        ((RadioGroup) scope.findViewById(R.id.rg_scope)).getChildAt(4).performClick();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(scope).getResultIntent());
        assertEquals("全网可见", text(edit, R.id.tv_scope));
        assertTrue(edit.amountWrapper.isEnough(edit.entity));
        click(edit, R.id.btn_submit);
        // peek leaves the started intent in place, so next(...) below can still consume it.
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        NeedLite mine = api().findNeedByUser(0, 10).toBlocking().first().get(0);
        assertEquals("修电脑", mine.title);
        assertEquals(2, mine.num);
        assertEquals(4, api().findOwnNeedById(mine.id).toBlocking().first().scope);

        // The reward is paid on the order screen: no balance yet, and the payment stand-in answers unpaid.
        OrderActivity order = open(OrderActivity.class, next(OrderActivity.class));
        // The order shows the total reward of 40.00 from the 20 × 2 above.
        assertEquals("40.00", text(order, R.id.tv_price));
        assertEquals("支付  详细信息", text(order, R.id.tv_more_description));
        assertEquals("待支付", text(order, R.id.tv_state));
        ((View) order.findViewById(R.id.radio0).getParent()).performClick();
        waitFor(() -> "余额不足，请选择其他支付方式".equals(toast()));
        click(order, R.id.btn_pay);
        assertEquals("支付失败", text(open(PayResultActivity.class, next(PayResultActivity.class)), R.id.tv_pay_result_title));

        // Unpaid, the owner's need waits for its reward; with a balance it is paid from the need's own screen.
        NeedDetailActivity own = open(NeedDetailActivity.class, NeedDetailActivity.createIntent(App.getInstance(), mine.id));
        // The unpaid need's button tells its owner that it waits for payment; tapping it opens the
        // same order as before, checked by order id.
        waitFor(() -> text(own, R.id.tv_butt).equals("待付款"));
        click(own, R.id.tv_butt);
        OrderActivity due = open(OrderActivity.class, next(OrderActivity.class));
        waitFor(() -> text(due, R.id.tv_order_id).equals(text(order, R.id.tv_order_id)));
        // 50.00 is credited; paying the 40.00 reward leaves 10.0, which the balance check below
        // asserts.
        credit(phone, "50.00");
        ((View) due.findViewById(R.id.radio0).getParent()).performClick();
        waitFor(() -> ((RadioButton) due.findViewById(R.id.radio0)).isChecked());
        click(due, R.id.btn_pay);
        waitFor(() -> "余额支付成功".equals(toast()));
        assertEquals(10.0, api().balanceTotal().toBlocking().first(), 0);
        NeedDetailActivity offered = open(NeedDetailActivity.class, NeedDetailActivity.createIntent(App.getInstance(), mine.id));
        waitFor(() -> text(offered, R.id.tv_butt).equals("悬赏中"));
        // Item 1003 with confirmation finishes the screen; reopening shows the need as taken down.
        shadowOf(offered).clickMenuItem(1003);
        confirm();
        waitFor(offered::isFinishing);
        NeedDetailActivity closed = open(NeedDetailActivity.class, NeedDetailActivity.createIntent(App.getInstance(), mine.id));
        waitFor(() -> text(closed, R.id.tv_butt).equals("已被下架"));
    }

    @Test
    public void editNeedKeepsItShareable() throws Exception {
        user("abc123", true);
        api().updateNeed(need("陪练", 10)).toBlocking().first();
        String needId = api().findNeedByUser(0, 1).toBlocking().first().get(0).id;
        NeedEditActivity edit = open(NeedEditActivity.class, new Intent(App.getInstance(), NeedEditActivity.class).putExtra("extra_id", needId));
        waitFor(() -> text(edit, R.id.et_title).equals("陪练"));
        // A need published through the API shows its reward as 10.0 × 1 person, the same total.
        assertEquals("10.0×1人.总价10.0元", text(edit, R.id.tv_reward));
        SwitchCompat intro = (SwitchCompat) edit.findViewById(R.id.switch_is_intro);
        // Unchecking sharing on a published need is refused: the idle runs the change listener,
        // which shows a toast and leaves the switch checked.
        intro.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不能修改为不允许分享", toast());
        assertTrue(intro.isChecked());
        type(edit, R.id.et_title, "陪练羽毛球");
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        // A successful save finishes with RESULT_OK, and the server holds the new title.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("陪练羽毛球", api().findOwnNeedById(needId).toBlocking().first().title);
    }

    @Test
    public void publishOfferThenEditIt() throws Exception {
        user("abc123", true);
        AddMainActivity add = open(AddMainActivity.class, new Intent());
        click(add, R.id.ll_project);
        OfferEditActivity edit = open(OfferEditActivity.class, next(OfferEditActivity.class));
        waitFor(() -> edit.amountWrapper != null);
        type(edit, R.id.et_title, "代写文案");
        describe(edit, "各类文案");
        click(edit, R.id.btn_submit);
        // Offer checks run in order: price missing, then a bad price format, then a missing unit,
        // before the price line reads price per unit.
        assertEquals("价格相关不能为空", toast());
        click(edit, R.id.ll_price);
        type(edit, R.id.et_price, ".");
        key(edit, Keyboard.KEYCODE_DONE);
        assertEquals("价格格式不正确", toast());
        type(edit, R.id.et_price, "50");
        key(edit, Keyboard.KEYCODE_DONE);
        assertEquals("单位不能为空", toast());
        type(edit, R.id.et_unit, "篇");
        key(edit, Keyboard.KEYCODE_DONE);
        assertEquals("50元/篇", text(edit, R.id.tv_price));
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        OfferLite mine = api().findOfferByUser(0, 10).toBlocking().first().get(0);
        assertEquals("代写文案", mine.title);

        // The edit screen is used only as the Intent's context; extra_id switches the screen to
        // editing an existing offer.
        Intent again = new Intent(edit, OfferEditActivity.class).putExtra("extra_id", mine.id);
        OfferEditActivity update = open(OfferEditActivity.class, again);
        waitFor(() -> text(update, R.id.et_title).equals("代写文案"));
        // Reloaded from the server, the price shows as 50.0 where the freshly typed value showed
        // 50.
        assertEquals("50.0元/篇", text(update, R.id.tv_price));
        type(update, R.id.et_title, "代写长文案");
        click(update, R.id.btn_submit);
        waitFor(update::isFinishing);
        assertEquals("代写长文案", api().findOfferByUser(0, 10).toBlocking().first().get(0).title);
    }

    @Test
    public void farmTabListsOffersAndOpensTheirDetail() throws Exception {
        user("abc123", true);
        // Adding newPhone() makes the title unique, and a second user is created afterwards to
        // browse it.
        Offer offer = offer("教吉他" + newPhone(), 80);
        api().updateOffer(offer).toBlocking().first();
        user("abc123", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ((PersistTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment farm = main.getSupportFragmentManager().findFragmentByTag("供需");
        // The list belongs to the first child fragment of the farm fragment.
        RecyclerView list = (RecyclerView) farm.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        View first = row(list, 0);
        // The row text is the title, a space, then the description that offer(...) sets.
        assertEquals(offer.title + " 详细说明", ((TextView) first.findViewById(R.id.tv_desc)).getText().toString());
        first.performClick();
        OfferDetailActivity detail = open(OfferDetailActivity.class, next(OfferDetailActivity.class));
        waitFor(() -> text(detail, R.id.tv_butt).equals("我要预约"));
        // The price of 80 shows with a currency sign and two decimals.
        assertEquals("￥80.00", text(detail, R.id.tv_price));
        farm.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.ll_search).performClick();
        next(FarmSearchActivity.class);
    }

    @Test
    public void searchNeedsAndOffersByKeywordAndKind() throws Exception {
        // The keyword gets a phone suffix so only items from this run match; the items are
        // published by one user and searched by another.
        String word = "调音" + newPhone();
        user("abc123", true);
        api().updateNeed(need("钢琴" + word, 0)).toBlocking().first();
        api().updateNeed(need("提琴" + word, 5)).toBlocking().first();
        api().updateOffer(offer("吉他" + word, 60)).toBlocking().first();
        user("abc123", true);
        FarmSearchActivity search = open(FarmSearchActivity.class, new Intent());
        AutoCompleteTextView input = (AutoCompleteTextView) search.findViewById(R.id.et_search);
        // Searching with an empty field shows a toast and does not search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关键不能为空", toast());
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recyclerView);
        // The keyword first lists two results; row 1 of the kind dropdown narrows them to one, and
        // that result opens as a need.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        clickRow(((DropdownMenu) search.findViewById(R.id.dm_kind)).getListView(), 1);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        NeedDetailActivity detail = open(NeedDetailActivity.class, next(NeedDetailActivity.class));
        waitFor(() -> text(detail, R.id.tv_butt).equals("我要帮忙"));
    }

    @Test
    public void introduceANeedToAFriend() throws Exception {
        // The friend is made first, then the owner publishes, and a third user opens the need and
        // introduces it.
        String friend = user("abc123", false);
        user("abc123", true);
        api().updateNeed(need("找保姆", 0)).toBlocking().first();
        String needId = api().findNeedByUser(0, 1).toBlocking().first().get(0).id;
        user("abc123", true);
        NeedDetailActivity detail = open(NeedDetailActivity.class, NeedDetailActivity.createIntent(App.getInstance(), needId));
        waitFor(() -> text(detail, R.id.tv_invite).equals("引荐"));
        click(detail, R.id.tv_invite);
        IntroActivity intro = open(IntroActivity.class, next(IntroActivity.class));
        ((ViewGroup) row((RecyclerView) intro.findViewById(R.id.rv_contacts), 0)).getChildAt(0).performClick();
        Intent pick = next(FriendIntroActivity.class);
        open(FriendIntroActivity.class, pick);
        // The id is looked up with AppUtils.toLowerHex of the friend's phone and passed back as
        // user_id, as the friend picker returns it; the intro screen then finishes.
        String friendId = api().findSimpleUser(AppUtils.toLowerHex(friend)).toBlocking().first().id;
        shadowOf(intro).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("user_id", friendId));
        waitFor(intro::isFinishing);
    }

    @Test
    public void commentLikeAndReportOnANeed() throws Exception {
        user("abc123", true);
        api().updateNeed(need("搬家", 0)).toBlocking().first();
        String needId = api().findNeedByUser(0, 1).toBlocking().first().get(0).id;
        user("abc123", true);
        NeedDetailActivity detail = open(NeedDetailActivity.class, NeedDetailActivity.createIntent(
                App.getInstance(), needId));
        waitFor(() -> text(detail, R.id.tv_butt).equals("我要帮忙"));
        click(detail, R.id.tv_comment);
        type(detail, R.id.et_comment, "我可以帮忙");
        // The comment must reach the screen and the server; a like then sets the count line and
        // the liked label, and the server lists one like.
        click(detail, R.id.tv_submit);
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.recycler_comments);
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        List<Comment> onServer = api().findFarmComments(0, needId, 0, 10).toBlocking().first();
        assertEquals("我可以帮忙", onServer.get(0).comment);
        click(detail, R.id.tv_like);
        waitFor(() -> text(detail, R.id.tv_likes_count).equals("共 1 个赞"));
        assertEquals("已赞", text(detail, R.id.tv_like));
        assertEquals(1, api().findFarmLikeById(0, needId, 0, 5).toBlocking().first().size());
        // The delete button is on a row bound outside the list; after confirmation both the screen
        // and the server have no comments.
        row(comments, 0).findViewById(R.id.tv_delete).performClick();
        confirm();
        waitFor(() -> comments.getAdapter().getItemCount() == 0);
        assertTrue(api().findFarmComments(0, needId, 0, 10).toBlocking().first().isEmpty());

        shadowOf(detail).clickMenuItem(1005);
        FarmComplaintActivity report = open(FarmComplaintActivity.class, next(FarmComplaintActivity.class));
        // Reporting without a reason shows a toast; after the second reason is checked the report
        // succeeds.
        click(report, R.id.btn_complaint);
        assertEquals("请选择举报类型", toast());
        android.widget.RadioGroup reasons = (android.widget.RadioGroup) report.findViewById(R.id.radioGroupComplaint);
        reasons.check(reasons.getChildAt(1).getId());
        click(report, R.id.btn_complaint);
        waitFor(() -> "举报成功".equals(toast()));
    }

    @Test
    public void ownerTakesDownAndDeletesFromTheDetailMenu() throws Exception {
        user("abc123", true);
        api().updateOffer(offer("修水管", 30)).toBlocking().first();
        String offerId = api().findOfferByUser(0, 1).toBlocking().first().get(0).id;
        OfferDetailActivity detail = open(OfferDetailActivity.class, OfferDetailActivity.createIntent(
                App.getInstance(), offerId));
        // The owner's screen is ready once it shows 0 bookings.
        waitFor(() -> text(detail, R.id.tv_im).equals("0 人预约"));
        // Item 1001 opens the editor for this offer; item 1003 with confirmation sets state 1 on
        // the server; item 1002 on a reopened screen removes the offer from the owner's list.
        shadowOf(detail).clickMenuItem(1001);
        assertEquals(offerId, next(OfferEditActivity.class).getStringExtra("extra_id"));
        shadowOf(detail).clickMenuItem(1003);
        confirm();
        waitFor(detail::isFinishing);
        assertEquals("下架成功", toast());
        assertEquals(1, api().findOfferByUser(0, 1).toBlocking().first().get(0).state);
        OfferDetailActivity again = open(OfferDetailActivity.class, OfferDetailActivity.createIntent(
                App.getInstance(), offerId));
        waitFor(() -> text(again, R.id.tv_im).equals("0 人预约"));
        shadowOf(again).clickMenuItem(1002);
        confirm();
        waitFor(again::isFinishing);
        assertTrue(api().findOfferByUser(0, 1).toBlocking().first().isEmpty());
    }

    static <T extends View> T first(View v, Class<T> cls) {
        // Depth-first, in child order: returns v itself if it matches, otherwise the first match
        // among its descendants, or null if none matches.
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    static String button(Activity a, int id) {
        View b = a.findViewById(id);
        // A hidden button (GONE or INVISIBLE) reads as "", so a wait on its text also waits for it
        // to be shown.
        return b.getVisibility() == View.VISIBLE ? ((TextView) b).getText().toString() : "";
    }

    @Test
    public void helpWithANeedThroughToConfirmation() throws Exception {
        String owner = user("abc123", true);
        // Publishing a need with a reward returns the BalanceOrder used later to pay it.
        BalanceOrder reward = api().updateNeed(need("遛狗", 30)).toBlocking().first();
        String needId = api().findNeedByUser(0, 1).toBlocking().first().get(0).id;
        String helper = user("abc123", true);
        NeedDetailActivity unpaid = open(NeedDetailActivity.class, NeedDetailActivity.createIntent(App.getInstance(), needId));
        waitFor(() -> text(unpaid, R.id.tv_butt).equals("我要帮忙"));
        click(unpaid, R.id.tv_butt);
        open(NeedOrderActivity.class, next(NeedOrderActivity.class));
        // Before the reward is paid, joining the need opens the order screen with a closed notice.
        waitFor(() -> "该发布已关闭".equals(toast()));
        // its owner pays the reward from a balance that the test gives
        Prefs.savePhone(owner);
        credit(owner, "30.00");
        api().balancePay(reward.order_id).toBlocking().first();
        Prefs.savePhone(helper);
        NeedDetailActivity detail = open(NeedDetailActivity.class, NeedDetailActivity.createIntent(App.getInstance(), needId));
        waitFor(() -> text(detail, R.id.tv_butt).equals("我要帮忙"));
        click(detail, R.id.tv_butt);
        NeedOrderActivity joined = open(NeedOrderActivity.class, next(NeedOrderActivity.class));
        waitFor(() -> button(joined, R.id.button1).equals("取消报名"));
        click(joined, R.id.needContainer);
        NeedSnapActivity snap = open(NeedSnapActivity.class, next(NeedSnapActivity.class));
        waitFor(() -> text(snap, R.id.buttonView).equals("查看详情"));
        click(snap, R.id.buttonView);
        assertEquals(needId, next(NeedDetailActivity.class).getStringExtra("id"));

        Prefs.savePhone(owner);
        NeedDetailActivity own = open(NeedDetailActivity.class, NeedDetailActivity.createIntent(App.getInstance(), needId));
        waitFor(() -> text(own, R.id.tv_im).equals("1 人帮忙"));
        openFirstResponder(own);
        NeedOrderActivity choose = open(NeedOrderActivity.class, next(NeedOrderActivity.class));
        waitFor(() -> button(choose, R.id.button1).equals("选定"));
        click(choose, R.id.button1);
        waitFor(() -> choose.getOrder().butt_state == 1 && "操作成功".equals(toast()));
        assertEquals(View.GONE, choose.findViewById(R.id.buttonContainer).getVisibility());

        Prefs.savePhone(helper);
        // The helper opens the trade with false and the owner opens it with true. Each step waits
        // for butt_state to reach 1, 2 and 3 in turn.
        NeedOrderActivity done = open(NeedOrderActivity.class, NeedOrderActivity.createTradeIntent(App.getInstance(), joined.getOrder().trade_id, false));
        waitFor(() -> button(done, R.id.button1).equals("已完成"));
        click(done, R.id.button1);
        waitFor(() -> done.getOrder().butt_state == 2);

        Prefs.savePhone(owner);
        NeedOrderActivity confirm = open(NeedOrderActivity.class, NeedOrderActivity.createTradeIntent(App.getInstance(), joined.getOrder().trade_id, true));
        waitFor(() -> button(confirm, R.id.button1).equals("确认完成"));
        click(confirm, R.id.button1);
        // the tips dialog performs the action under the button named after it
        Button named = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("确认完成", named.getText().toString());
        named.performClick();
        waitFor(() -> confirm.getOrder().butt_state == 3);
        // After confirmation the owner's balance stays 0 and the helper's is 30.0.
        assertEquals(0.0, api().balanceTotal().toBlocking().first(), 0);
        Prefs.savePhone(helper);
        assertEquals(30.0, api().balanceTotal().toBlocking().first(), 0);
        // the reward that its owner paid pays the helper's own need from the balance
        BalanceOrder due = api().updateNeed(need("取快递", 10)).toBlocking().first();
        OrderActivity pay = open(OrderActivity.class, new Intent(App.getInstance(), OrderActivity.class).putExtra("balance_order", due));
        ((View) pay.findViewById(R.id.radio0).getParent()).performClick();
        waitFor(() -> ((RadioButton) pay.findViewById(R.id.radio0)).isChecked());
        click(pay, R.id.btn_pay);
        waitFor(() -> "余额支付成功".equals(toast()));
        assertEquals(20.0, api().balanceTotal().toBlocking().first(), 0);
    }

    @Test
    public void bookAnOfferAtAChangedPriceAndPayIt() throws Exception {
        String seller = user("abc123", true);
        api().updateOffer(offer("修自行车", 15)).toBlocking().first();
        String offerId = api().findOfferByUser(0, 1).toBlocking().first().get(0).id;
        String buyer = user("abc123", true);
        OfferDetailActivity detail = open(OfferDetailActivity.class, OfferDetailActivity.createIntent(App.getInstance(), offerId));
        waitFor(() -> text(detail, R.id.tv_butt).equals("我要预约"));
        click(detail, R.id.tv_butt);
        OfferCreateButtActivity book = open(OfferCreateButtActivity.class, next(OfferCreateButtActivity.class));
        click(book, R.id.btn_add);
        // One press of add raises the count to 2, and the booking records butt_num 2.
        assertEquals("2", text(book, R.id.et_number));
        click(book, R.id.btn_create);
        OfferOrderActivity booked = open(OfferOrderActivity.class, next(OfferOrderActivity.class));
        waitFor(() -> button(booked, R.id.button1).equals("取消预订"));
        assertEquals(2, booked.getOrder().butt_num);
        click(booked, R.id.offerContainer);
        OfferSnapActivity snap = open(OfferSnapActivity.class, next(OfferSnapActivity.class));
        // The snapshot still shows the offer's original price of 15.00.
        waitFor(() -> text(snap, R.id.tv_price).equals("￥15.00"));

        Prefs.savePhone(seller);
        OfferDetailActivity own = open(OfferDetailActivity.class, OfferDetailActivity.createIntent(App.getInstance(), offerId));
        waitFor(() -> text(own, R.id.tv_im).equals("1 人预约"));
        openFirstResponder(own);
        OfferOrderActivity accept = open(OfferOrderActivity.class, next(OfferOrderActivity.class));
        waitFor(() -> button(accept, R.id.button1).equals("修改价格"));
        click(accept, R.id.button1);
        // The price dialog's only known field is found by type and set to 25 before confirming;
        // the booking then reports butt_price 25.
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("25");
        confirmDialog();
        waitFor(() -> "操作成功".equals(toast()) && accept.getOrder().butt_price == 25);
        // The second button accepts the booking, and its state becomes 1.
        click(accept, R.id.button2);
        waitFor(() -> accept.getOrder().butt_state == 1);

        Prefs.savePhone(buyer);
        OfferOrderActivity pay = open(OfferOrderActivity.class, OfferOrderActivity.createIntent(App.getInstance(), booked.getOrder().trade_id, false));
        waitFor(() -> button(pay, R.id.button1).equals("付款"));
        click(pay, R.id.button1);
        // Paying starts the order screen; peek waits for it without consuming it.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        OrderActivity order = open(OrderActivity.class, next(OrderActivity.class));
        assertEquals("25.00", text(order, R.id.tv_price));
        // 25.00 is credited, exactly the amount due.
        credit(buyer, "25.00");
        tap(order.findViewById(R.id.radio0));
        waitFor(() -> ((RadioButton) order.findViewById(R.id.radio0)).isChecked());
        // Choosing the third payment option is refused with a toast and stays unchecked, so
        // balance payment remains selected.
        tap(order.findViewById(R.id.radio2));
        assertEquals("微信支付开发中", toast());
        assertFalse(((RadioButton) order.findViewById(R.id.radio2)).isChecked());
        click(order, R.id.btn_pay);
        waitFor(() -> "余额支付成功".equals(toast()));
        // After payment, item 1003 opens the booking, which now offers to confirm completion.
        shadowOf(order).clickMenuItem(1003);
        OfferOrderActivity paid = open(OfferOrderActivity.class, next(OfferOrderActivity.class));
        waitFor(() -> button(paid, R.id.button1).equals("确认完成"));
    }
}
