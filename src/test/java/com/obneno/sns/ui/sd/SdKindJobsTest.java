/*
 * Drives the buy, product, project and serve screens end to end under Robolectric, creating
 * records through the API wrapper, then opening screens, tapping views and checking both what the
 * screens show and what the server stored. Most tests call the user helper once per party: the
 * first party creates a record, a second party acts on it through the screens, and then
 * Prefs.savePhone with the first party's value lets the test check the owner's side. The static
 * helpers bind RecyclerView rows by hand, click and then drain the main looper, and confirm the
 * latest dialog, so each next step sees the previous one's effects. Screens are opened one by one,
 * so activity results are passed between them by hand with receiveResult.
 */
package com.obneno.sns.ui.sd;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.TestServer;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Buy;
import com.obneno.sns.ui.sd.activity.SdKindActivity;
import com.obneno.sns.ui.sd.deprecated.buy.BuyViewActivity;
import com.obneno.sns.ui.sd.deprecated.buy.BuyButt1Activity;
import com.obneno.sns.ui.sd.deprecated.product.ProductViewActivity;
import com.obneno.sns.ui.sd.common.activity.ButtListActivity;
import com.obneno.sns.ui.common.activity.PublishOptionActivity;
import com.obneno.sns.ui.common.fragment.ScopeChooser;
import com.obneno.sns.model.Product;
import com.jude.rollviewpager.RollPagerView;
import android.support.v4.view.ViewPager;
import me.iwf.photopicker.PhotoPagerActivity;
import com.obneno.sns.ui.common.activity.SearchActivity;
import com.obneno.sns.ui.common.activity.SearchType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.obneno.sns.model.Serve;
import com.obneno.sns.ui.sd.common.activity.DetailServeInquiryInActivity;
import com.obneno.sns.ui.sd.deprecated.serve.ServeEditActivity;
import com.obneno.sns.ui.sd.deprecated.serve.ServeInquiryActivity;
import com.obneno.sns.ui.sd.deprecated.serve.ServeViewActivity;
import com.obneno.sns.model.Industry;
import com.obneno.sns.app.App;
import com.obneno.sns.service.MainService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.obneno.sns.model.Project;
import com.obneno.sns.ui.sd.deprecated.project.ProjectButt1Activity;
import com.obneno.sns.ui.sd.deprecated.project.ProjectButt2Activity;
import com.obneno.sns.ui.sd.deprecated.project.ProjectButtDetailActivity;
import com.obneno.sns.ui.sd.deprecated.project.ProjectEditActivity;
import com.obneno.sns.ui.sd.deprecated.project.ProjectViewActivity;
import com.obneno.sns.widget.CountEditText;
import com.obneno.sns.ui.sd.deprecated.buy.BuyEditActivity;
import com.obneno.sns.ui.sd.deprecated.product.DetailProductInquiryInActivity;
import com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity;
import com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity;
import com.obneno.sns.ui.sd.deprecated.product.ProductActivity;
import com.obneno.sns.ui.sd.deprecated.product.DetailProductInquiryOutActivity;
import com.obneno.sns.ui.sd.deprecated.serve.ServeActivity;
import com.obneno.sns.ui.sd.common.activity.DetailServeInquiryOutActivity;
import android.app.Activity;
import android.widget.Spinner;
import java.util.ArrayList;
import com.obneno.sns.api.ApiWrapper;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obneno.sns.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buy / product / project / serve jobs, from the home tab's kind shortcuts, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SdKindJobsTest {
    /**
     * Runs once before any test, because every test and helper here reaches the server through
     * ApiFactory.getApi.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.ensureStarted();
    }

    /** Opens the kind's list as the home tab does and taps the first row's detail area. */
    static Intent openFirst(int kind) throws InterruptedException {
        // The kind extra picks the list: the tests pass 1 before opening a buy screen, 2 for a
        // product, 3 for a project and 4 for a serve, and an intent without it makes
        // SdKindActivity finish.
        Intent intent = new Intent();
        intent.putExtra("kind", kind);
        SdKindActivity list = open(SdKindActivity.class, intent);
        // Taps the rl_detail area of a row bound for position 0, so the caller must expect the
        // newest matching record to be first.
        tap(row(filled(list, R.id.rv_timeline), 0).findViewById(R.id.rl_detail));
        // The started intent is only recorded by the shadow, not launched; the caller opens it
        // itself, and this returns null if nothing was started.
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Idling the main looper after the click runs posted work such as dialogs, toasts and recorded
     * activity starts before the caller's next check.
     */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts to TextView, so it also reads EditText and check box labels; another view type throws
     * ClassCastException.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds and binds a detached holder for the position instead of reading laid-out children, so
     * it works without a layout pass; clicks on the returned view reach whatever listeners the
     * adapter set while binding.
     */
    static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    /**
     * Polls until the adapter is set and holds at least one item, since lists fill from server
     * replies after the screen opens.
     */
    static RecyclerView filled(android.app.Activity a, int id) throws InterruptedException {
        RecyclerView rv = (RecyclerView) a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /**
     * Clicks the positive button of the most recent dialog, which must be a support AlertDialog;
     * with no dialog shown the cast target is null and the call fails.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves a buy as the current user, then reads back page 0 of size 1 of that user's buys and
     * returns its id, relying on the buy just made being the first entry.
     */
    static String newBuy(String title) {
        Buy buy = new Buy();
        buy.title = title;
        // Num 10 and price 500 give the 5000 total the bid row shows later: 10 × 500 = 5000.
        buy.num = "10";
        buy.unit = "吨";
        buy.price = "500";
        buy.dest = "北京";
        buy.freight = 1;
        buy.kind = 0;
        buy.description = "要求现货";
        api().updateBuy(buy).toBlocking().first();
        return api().findBuyByUser(null, 0, 1).toBlocking().first().get(0).id;
    }

    /**
     * Same save-then-read-back pattern as newBuy, for products.
     */
    static String newProduct(String title) {
        Product p = new Product();
        p.title = title;
        p.brand = "宝钢";
        p.price = "480";
        p.unit = "吨";
        p.min_num = "1";
        p.freight = 0;
        p.is_new = 1;
        p.kind = 0;
        p.address = "上海";
        p.catagory = "160000";
        // Two entries separated by a semicolon; the photo pager opened from the banner is expected
        // to get exactly 2 photos.
        p.imgs = "pa;pb";
        api().updateProduct(p).toBlocking().first();
        return api().findProductByUser(null, 0, 1).toBlocking().first().get(0).id;
    }

    /**
     * Fetches the API from ApiFactory on every call rather than holding it in a field.
     */
    static ApiWrapper api() {
        return ApiFactory.getApi();
    }

    @Test
    public void viewBuyBidOnItAndSeeBids() throws Exception {
        // The owner posts a buy and the bidder posts a product to bid with; the bidder then bids
        // from the buy screen, and both sides' counts and bid lists are checked.
        String owner = user("abc123", true);
        String buyId = newBuy("采购钢材" + owner);
        String bidder = user("abc123", true);
        String productId = newProduct("热轧钢板" + bidder);

        // The buy list's first row must be the owner's buy just made, so its detail intent carries
        // buyId.
        Intent view = openFirst(1);
        assertEquals(buyId, view.getStringExtra("extra_id"));
        BuyViewActivity screen = open(BuyViewActivity.class, view);
        waitFor(() -> screen.getEntity() != null);
        assertEquals("地址: 北京", text(screen, R.id.tv_address));
        // The profile row shows while the viewer is not the buy's owner; the owner's check later
        // expects it hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_profile).getVisibility());
        // On this screen ll_share_tab opens BuyButt1Activity, the picker of the current user's
        // products to bid with.
        click(screen, R.id.ll_share_tab);
        BuyButt1Activity pick = open(BuyButt1Activity.class, next(BuyButt1Activity.class));
        tap(row(filled(pick, R.id.recyclerView), 0));
        // Picking a product asks for confirmation; the picker finishes and toasts only after the
        // positive button.
        confirm();
        waitFor(pick::isFinishing);
        assertEquals("竞标成功", toast());
        ProductViewActivity product = open(ProductViewActivity.class, new Intent().putExtra("extra_id", productId));
        waitFor(() -> product.getEntity() != null);
        // The bid made above is the product's only outgoing one, so its count reads 1.
        assertEquals("1", text(product, R.id.tv_butt_out_count));
        click(product, R.id.ll_butt_out);
        ButtListActivity bidOn = open(ButtListActivity.class, next(ButtListActivity.class));
        View bid = row(filled(bidOn, R.id.recyclerView), 0);
        // The subtitle pairs the buy's 10 units with 5000, which is 10 × 500 from newBuy.
        assertEquals("10吨/￥5000", ((TextView) bid.findViewById(R.id.tv_subtitle)).getText().toString());
        tap(bid);
        assertEquals(buyId, next(BuyViewActivity.class).getStringExtra("extra_id"));

        // From here the test acts as the owner again, reusing the same view intent for the same
        // buy.
        Prefs.savePhone(owner);
        BuyViewActivity mine = open(BuyViewActivity.class, view);
        waitFor(() -> mine.getEntity() != null);
        assertEquals("1", text(mine, R.id.tv_butt_in_count));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_profile).getVisibility());
        click(mine, R.id.ll_butt_in);
        ButtListActivity bids = open(ButtListActivity.class, next(ButtListActivity.class));
        tap(row(filled(bids, R.id.recyclerView), 0));
        assertEquals(productId, next(ProductViewActivity.class).getStringExtra("extra_id"));
    }

    /** The service that the app starts fills the local industry table that the edit screens read. */
    static void loadIndustries() throws InterruptedException {
        // Takes the service intent the application recorded as started, which is consumed by this
        // read, creates MainService from it, and waits until the industry table has rows.
        Robolectric.buildService(MainService.class, shadowOf(App.getInstance()).getNextStartedService()).create();
        waitFor(() -> App.getDb().queryCount(Industry.class) > 0);
    }

    static void choose(int which) {
        // Finds list views under the latest dialog's decor view and clicks the row at a zero-based
        // index in the first one; in editMyBuy, choose(2) on the freight dialog is saved as
        // freight 2.
        clickRow(lists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(0), which);
    }

    @Test
    public void editMyBuy() throws Exception {
        // Edits price, freight, push and scope on the owner's own buy and checks every change and
        // the unchanged title on the server.
        user("abc123", true);
        String buyId = newBuy("采购铜线");
        BuyViewActivity mine = open(BuyViewActivity.class, new Intent().putExtra("extra_id", buyId));
        waitFor(() -> mine.getEntity() != null);
        shadowOf(mine).clickMenuItem(R.id.action_edit);
        BuyEditActivity edit = open(BuyEditActivity.class, next(BuyEditActivity.class));
        // Waits until the form shows the stored price, because the edit screen loads the buy after
        // opening.
        waitFor(() -> "500".equals(text(edit, R.id.et_price)));
        type(edit, R.id.et_price, "520");
        click(edit, R.id.tv_freight);
        choose(2);
        click(edit, R.id.rl_options);
        Intent optionsIntent = next(PublishOptionActivity.class);
        PublishOptionActivity options = open(PublishOptionActivity.class, optionsIntent);
        assertEquals("推送", text(options, R.id.check_is_push));
        click(options, R.id.check_is_push);
        // Turning push on makes the screen show the push cost against the current points, which
        // arrives after a server reply.
        waitFor(() -> text(options, R.id.tv_state).equals("需花费 0.1 / 当前积分 10.0"));
        click(options, R.id.ll_scope);
        Intent scopeIntent = next(ScopeChooser.class);
        ScopeChooser scope = open(ScopeChooser.class, scopeIntent);
        waitFor(() -> text(scope, R.id.tv_title_all_user).equals("全网可见 (10.0 积分)"));
        // Tapping the child at index 6 of ll_scope is what the server later stores as scope 6.
        tap(((ViewGroup) scope.findViewById(R.id.ll_scope)).getChildAt(6));
        // The chooser's result goes to the options screen by hand, and then the options result
        // goes to the edit screen after its back press sets it.
        shadowOf(options).receiveResult(scopeIntent, shadowOf(scope).getResultCode(), shadowOf(scope).getResultIntent());
        assertEquals("全网可见", text(options, R.id.tv_scope));
        options.onBackPressed();
        shadowOf(edit).receiveResult(optionsIntent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        assertEquals("全网可见", text(edit, R.id.tv_options));
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        Buy saved = api().findBuyById(buyId).toBlocking().first();
        assertEquals("520", saved.price);
        assertEquals(Integer.valueOf(2), saved.freight);
        assertEquals("采购铜线", saved.title);
        // The scope picked at index 6 on ScopeChooser is what reaches the server.
        assertEquals(6, saved.scope);
        assertEquals(1, saved.is_push);
    }

    @Test
    public void viewProductSendInquiryAndSeeIt() throws Exception {
        // The owner posts a product; a second user sends an inquiry through the form's checks,
        // finds it under their own inquiries, and the owner then sees it as an incoming one.
        String owner = user("abc123", true);
        String productId = newProduct("冷轧卷" + owner);
        user("abc123", true);
        ProductViewActivity screen = open(ProductViewActivity.class, openFirst(2));
        waitFor(() -> screen.getEntity() != null);
        assertEquals("品牌：宝钢", text(screen, R.id.tv_brand));
        ViewPager banner = ((RollPagerView) screen.findViewById(R.id.rollPagerView)).getViewPager();
        // Banner pages are added after the product loads, so the tap waits for the first child.
        waitFor(() -> banner.getChildCount() > 0);
        tap(banner.getChildAt(0));
        // The two photos come from the two semicolon-separated entries set in newProduct.
        assertEquals(2, next(PhotoPagerActivity.class).getStringArrayListExtra("photos").size());
        click(screen, R.id.ll_share_tab);
        ProductInquiryActivity inquiry = open(ProductInquiryActivity.class, next(ProductInquiryActivity.class));
        // Each submit stops at the first empty field, in the order budget, number, then kind, and
        // each shows its own toast.
        click(inquiry, R.id.btn_submit);
        assertEquals("预算不能为空", toast());
        type(inquiry, R.id.et_budget, "5000");
        click(inquiry, R.id.btn_submit);
        assertEquals("数量不能为空", toast());
        type(inquiry, R.id.et_num, "12");
        click(inquiry, R.id.btn_submit);
        assertEquals("请选择发布类型", toast());
        click(inquiry, R.id.tv_kind);
        // Kind index 1 is the one later shown on the detail screens as the company kind, and it
        // fills the company spinner, which must hold an entry before submitting.
        choose(1);
        Spinner companies = (Spinner) inquiry.findViewById(R.id.sp_company);
        waitFor(() -> companies.getAdapter().getCount() > 0);
        click(inquiry, R.id.btn_submit);
        waitFor(inquiry::isFinishing);
        assertEquals("提交成功", toast());
        // Opens ProductActivity and taps the first row of its last tab, which lists the current
        // user's own inquiries.
        tap(row(asked(open(ProductActivity.class, new Intent())), 0));
        DetailProductInquiryOutActivity out = open(DetailProductInquiryOutActivity.class, next(DetailProductInquiryOutActivity.class));
        waitFor(() -> text(out, R.id.tv_title).equals("冷轧卷" + owner));
        assertEquals("个人产品", text(out, R.id.tv_type));
        assertEquals("全新  宝钢", text(out, R.id.tv_subtitle));
        assertEquals("类别：企业", text(out, R.id.tv_kind));
        assertEquals("预算：5000", text(out, R.id.tv_budget));

        Prefs.savePhone(owner);
        ProductViewActivity mine = open(ProductViewActivity.class, new Intent().putExtra("extra_id", productId));
        waitFor(() -> mine.getEntity() != null);
        // The single inquiry sent above makes the owner's incoming count read 1.
        assertEquals("1", text(mine, R.id.tv_inquiry_count));
        click(mine, R.id.ll_inquiry_in);
        ButtListActivity list = open(ButtListActivity.class, next(ButtListActivity.class));
        tap(row(filled(list, R.id.recyclerView), 0));
        DetailProductInquiryInActivity detail = open(DetailProductInquiryInActivity.class, next(DetailProductInquiryInActivity.class));
        waitFor(() -> text(detail, R.id.tv_budget).contains("5000"));
        assertEquals("类型：企业询价", text(detail, R.id.tv_inquiry_kind));
        assertEquals("星河科技有限公司", text(detail, R.id.tv_company));
    }

    @Test
    public void publishProductWhileBiddingThenEditIt() throws Exception {
        // A second user adds a product from the bid picker for another user's buy, failing
        // validation twice on the way, then edits the brand from the product's own screen.
        user("abc123", true);
        String buyId = newBuy("采购螺丝");
        user("abc123", true);
        BuyButt1Activity pick = open(BuyButt1Activity.class, new Intent().putExtra("buy_id", buyId));
        click(pick, R.id.ll_add);
        Intent create = next(ProductEditActivity.class);
        ProductEditActivity edit = open(ProductEditActivity.class, create);
        type(edit, R.id.et_title, "不锈钢螺丝");
        type(edit, R.id.et_brand, "东明");
        click(edit, R.id.btn_submit);
        // Submitting with only title and brand fails on the price fields, which ll_price_btn
        // opens.
        assertEquals("价格相关不能为空", toast());
        click(edit, R.id.ll_price_btn);
        type(edit, R.id.et_price, "2");
        type(edit, R.id.et_unit, "个");
        type(edit, R.id.et_min_num, "100");
        click(edit, R.id.tv_freight);
        // Freight index 0 is picked so that only the condition field is left empty for the next
        // check.
        choose(0);
        click(edit, R.id.btn_submit);
        waitFor(() -> "请选择商品成色".equals(toast()));
        click(edit, R.id.tv_new);
        // Condition index 1 is saved as is_new 1 and shown as the new label when the form is
        // reopened.
        choose(1);
        type(edit, R.id.et_address, "深圳");
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        // RESULT_OK tells the picker that a product was created, after which it lists exactly that
        // one product.
        shadowOf(pick).receiveResult(create, Activity.RESULT_OK, new Intent());
        RecyclerView products = filled(pick, R.id.recyclerView);
        // Reads the new product's id back the same way newProduct does, as the first entry of the
        // user's first page.
        String id = api().findProductByUser(null, 0, 1).toBlocking().first().get(0).id;
        Product saved = api().findProductById(id).toBlocking().first();
        assertEquals("东明", saved.brand);
        assertEquals(Integer.valueOf(1), saved.is_new);
        assertEquals("100", saved.min_num);
        assertEquals(1, products.getAdapter().getItemCount());

        ProductViewActivity mine = open(ProductViewActivity.class, new Intent().putExtra("extra_id", id));
        waitFor(() -> mine.getEntity() != null);
        shadowOf(mine).clickMenuItem(R.id.action_edit);
        ProductEditActivity again = open(ProductEditActivity.class, next(ProductEditActivity.class));
        waitFor(() -> "东明".equals(text(again, R.id.et_brand)));
        assertEquals("全新", text(again, R.id.tv_new));
        click(again, R.id.ll_price_btn);
        // A back press while the price panel is open is expected to return to the main scroll view
        // rather than close the screen.
        again.onBackPressed();
        assertEquals(View.VISIBLE, again.findViewById(R.id.scrollView_main).getVisibility());
        type(again, R.id.et_brand, "西明");
        click(again, R.id.btn_submit);
        waitFor(again::isFinishing);
        assertEquals("西明", api().findProductById(id).toBlocking().first().brand);
    }

    @Test
    public void dockProjectWithNewProjectAndSeeDocking() throws Exception {
        // The project edit screen's industry field reads the local industry table, so it is filled
        // before anything else.
        loadIndustries();
        String owner = user("abc123", true);
        Project target = new Project();
        target.title = "智能仓储" + owner;
        target.brief = "自动化仓库";
        target.stage = 0;
        target.kind = 0;
        api().updateProject(target).toBlocking().first();
        // The target project's id is read back as the owner's first project, the same way newBuy
        // does it.
        String targetId = api().findProjectByUser(null, 0, 1).toBlocking().first().get(0).id;
        user("abc123", true);
        // The project list's first row must be the owner's new project, checked by id below.
        ProjectViewActivity view = open(ProjectViewActivity.class, openFirst(3));
        waitFor(() -> view.getEntity() != null);
        assertEquals(targetId, view.getEntity().id);
        click(view, R.id.ll_share_tab);
        Intent butt1Intent = next(ProjectButt1Activity.class);
        ProjectButt1Activity pick = open(ProjectButt1Activity.class, butt1Intent);
        click(pick, R.id.ll_add);
        Intent create = next(ProjectEditActivity.class);
        ProjectEditActivity edit = open(ProjectEditActivity.class, create);
        // The industry field shows a default from the table once loaded, so typing waits for it.
        waitFor(() -> "软件开发".equals(text(edit, R.id.tv_industry)));
        type(edit, R.id.et_title, "物流机器人");
        type(edit, R.id.et_brief, "分拣机器人");
        click(edit, R.id.btn_submit);
        waitFor(() -> "选择项目阶段".equals(toast()));
        click(edit, R.id.tv_stage);
        // Stage index 1 fills the only field the first submit reported as missing.
        choose(1);
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        shadowOf(pick).receiveResult(create, Activity.RESULT_OK, new Intent());
        // After the picker reloads, its first row is the project just made, and tapping it opens
        // the docking form.
        tap(row(filled(pick, R.id.recyclerView), 0));
        Intent butt2Intent = next(ProjectButt2Activity.class);
        ProjectButt2Activity butt = open(ProjectButt2Activity.class, butt2Intent);
        click(butt, R.id.btn_submit);
        assertEquals("说明不能为空", toast());
        ((CountEditText) butt.findViewById(R.id.et_description)).getEditText().setText("希望合作");
        click(butt, R.id.btn_submit);
        waitFor(() -> "提交成功".equals(toast()));
        waitFor(butt::isFinishing);
        // Passing the form's result code back to the picker makes it finish, as asserted next.
        shadowOf(pick).receiveResult(butt2Intent, shadowOf(butt).getResultCode(), null);
        assertTrue(pick.isFinishing());
        // The source extra of the docking form's intent holds the id used here to view the docking
        // from the project that made it.
        ProjectViewActivity source = open(ProjectViewActivity.class, new Intent().putExtra("extra_id", butt2Intent.getStringExtra("source")));
        waitFor(() -> source.getEntity() != null);
        click(source, R.id.ll_butt_out);
        ButtListActivity out = open(ButtListActivity.class, next(ButtListActivity.class));
        tap(row(filled(out, R.id.recyclerView), 0));
        ProjectButtDetailActivity outDetail = open(ProjectButtDetailActivity.class, next(ProjectButtDetailActivity.class));
        waitFor(() -> "希望合作".equals(text(outDetail, R.id.tv_description)));
        // The outgoing docking shows the target's title, the one on the first view screen,
        // together with the target's brief.
        assertEquals(text(view, R.id.tv_title), text(outDetail, R.id.tv_title));
        assertEquals("自动化仓库", text(outDetail, R.id.tv_subtitle));

        Prefs.savePhone(owner);
        ProjectViewActivity mine = open(ProjectViewActivity.class, new Intent().putExtra("extra_id", targetId));
        waitFor(() -> mine.getEntity() != null);
        // The single docking made above makes the owner's incoming count read 1.
        assertEquals("1", text(mine, R.id.tv_butt_in_count));
        click(mine, R.id.ll_butt_in);
        ButtListActivity list = open(ButtListActivity.class, next(ButtListActivity.class));
        tap(row(filled(list, R.id.recyclerView), 0));
        ProjectButtDetailActivity detail = open(ProjectButtDetailActivity.class, next(ProjectButtDetailActivity.class));
        waitFor(() -> "希望合作".equals(text(detail, R.id.tv_description)));
        assertEquals("物流机器人", text(detail, R.id.tv_title));
    }

    /** The list of my inquiries, a tab of the product or serve screen. */
    static RecyclerView asked(Activity mine) throws InterruptedException {
        // Waits for more than one tab before picking the last one, then for the list view to exist
        // and fill, since the tab's content appears after selection.
        android.support.design.widget.TabLayout tabs = mine.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() > 1);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        waitFor(() -> mine.findViewById(R.id.recyclerView) != null);
        return filled(mine, R.id.recyclerView);
    }

    @Test
    public void viewServeAskAndEditIt() throws Exception {
        // Loaded first so that the stored industry code can be shown by name on the view and edit
        // screens.
        loadIndustries();
        String owner = user("abc123", true);
        Serve serve = new Serve();
        serve.title = "代理记账" + owner;
        serve.kind = 0;
        serve.industry = "102";
        serve.city = "310100";
        serve.addr = "朝阳区";
        serve.description = "小微企业财税";
        api().updateServe(serve).toBlocking().first();
        String serveId = api().findServeByUser(null, 0, 1).toBlocking().first().get(0).id;
        user("abc123", true);
        // The serve list's first row is expected to be the owner's serve, opened here by a second
        // user.
        ServeViewActivity view = open(ServeViewActivity.class, openFirst(4));
        waitFor(() -> view.getEntity() != null);
        assertEquals("朝阳区", text(view, R.id.tv_address));
        assertEquals("上海 | 电子商务", text(view, R.id.tv_stage_industry));
        click(view, R.id.ll_share_tab);
        ServeInquiryActivity ask = open(ServeInquiryActivity.class, next(ServeInquiryActivity.class));
        click(ask, R.id.btn_submit);
        // With no kind chosen, the inquiry form refuses to submit and shows a toast.
        assertEquals("请选择发布类型", toast());
        click(ask, R.id.tv_kind);
        // Kind index 0 is the one later shown as the personal inquiry type.
        choose(0);
        ((CountEditText) ask.findViewById(R.id.et_description)).getEditText().setText("报价多少");
        click(ask, R.id.btn_submit);
        waitFor(ask::isFinishing);
        assertEquals("提交成功", toast());
        tap(row(asked(open(ServeActivity.class, new Intent())), 0));
        DetailServeInquiryOutActivity out = open(DetailServeInquiryOutActivity.class, next(DetailServeInquiryOutActivity.class));
        waitFor(() -> text(out, R.id.tv_title).equals(serve.title));
        assertEquals("电子商务", text(out, R.id.tv_subtitle));
        assertEquals("类型：个人咨询", text(out, R.id.tv_inquiry_kind));

        Prefs.savePhone(owner);
        ServeViewActivity mine = open(ServeViewActivity.class, new Intent().putExtra("extra_id", serveId));
        waitFor(() -> mine.getEntity() != null);
        assertEquals("1", text(mine, R.id.tv_inquiry_count));
        click(mine, R.id.ll_inquiry);
        ButtListActivity list = open(ButtListActivity.class, next(ButtListActivity.class));
        tap(row(filled(list, R.id.recyclerView), 0));
        // Only checks that tapping the owner's incoming row starts the incoming detail screen.
        next(DetailServeInquiryInActivity.class);

        // Edits from the owner's screen; the server keeps the industry and city codes while
        // address and site change.
        shadowOf(mine).clickMenuItem(R.id.action_edit);
        ServeEditActivity edit = open(ServeEditActivity.class, next(ServeEditActivity.class));
        waitFor(() -> "朝阳区".equals(text(edit, R.id.et_address)));
        assertEquals("电子商务", text(edit, R.id.tv_industry));
        type(edit, R.id.et_site, "http://jz.example");
        type(edit, R.id.et_address, "海淀区");
        click(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        Serve saved = api().findServeById(serveId).toBlocking().first();
        assertEquals("海淀区", saved.addr);
        assertEquals("http://jz.example", saved.site);
        assertEquals("102", saved.industry);
        assertEquals("310100", saved.city);
    }

    @Test
    public void likeCommentCloseAndDelete() throws Exception {
        // The owner posts two buys so that after deleting one, the other is left as the only
        // entry.
        String owner = user("abc123", true);
        String buyId = newBuy("采购纸箱");
        String otherId = newBuy("采购木箱");
        user("abc123", true);
        // Built with an ActivityController rather than open so that a new intent can be delivered
        // to this same screen instance.
        ActivityController<BuyViewActivity> shown = Robolectric.buildActivity(BuyViewActivity.class, new Intent().putExtra("extra_id", otherId)).setup();
        BuyViewActivity view = shown.get();
        waitFor(() -> view.getEntity() != null);
        // a notification brings another buy to the open screen
        shown.newIntent(new Intent().putExtra("extra_id", buyId));
        // The screen reloads for the new intent's id, which is checked through its entity.
        waitFor(() -> buyId.equals(view.getEntity().id));
        click(view, R.id.ll_like_tab);
        waitFor(() -> "已赞".equals(text(view, R.id.tv_like)));
        click(view, R.id.ll_comment_tab);
        type(view, R.id.et_comment, "可以供货");
        click(view, R.id.tv_submit);
        // The comment is posted asynchronously, so the server's count is polled until it reaches
        // one.
        waitFor(() -> api().findComment(1, buyId).toBlocking().first().size() == 1);
        assertEquals(1, api().findLike(1, buyId).toBlocking().first().size());

        Prefs.savePhone(owner);
        BuyViewActivity mine = open(BuyViewActivity.class, new Intent().putExtra("extra_id", buyId));
        waitFor(() -> mine.getEntity() != null);
        assertEquals(View.GONE, mine.findViewById(R.id.tv_is_close).getVisibility());
        shadowOf(mine).clickMenuItem(R.id.action_share);
        assertEquals("image/*", shadowOf(mine).getNextStartedActivity().getType());
        shadowOf(mine).clickMenuItem(R.id.action_close);
        // Closing asks for confirmation, then finishes the screen with a toast; reopening shows
        // the closed label.
        confirm();
        waitFor(mine::isFinishing);
        assertEquals("下架成功", toast());
        BuyViewActivity closed = open(BuyViewActivity.class, new Intent().putExtra("extra_id", buyId));
        waitFor(() -> closed.getEntity() != null);
        assertEquals("用户关闭", text(closed, R.id.tv_is_close));
        shadowOf(closed).clickMenuItem(R.id.action_delete);
        confirm();
        waitFor(closed::isFinishing);
        assertEquals("删除成功", toast());
        // A page of ten would hold both buys if the delete had not been stored, so one remaining
        // entry with otherId proves it.
        assertEquals(otherId, api().findBuyByUser(null, 0, 10).toBlocking().first().get(0).id);
        assertEquals(1, api().findBuyByUser(null, 0, 10).toBlocking().first().size());
    }

    @Test
    public void searchFindsAnItemAndOpensIt() throws Exception {
        // The title ends with the owner's value, so searching a part of the title together with it
        // matches only this product.
        String owner = user("abc123", true);
        String productId = newProduct("铝合金门窗" + owner);
        user("abc123", true);
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("TYPE", SearchType.SD));
        EditText et = (EditText) search.findViewById(R.id.et_search);
        et.setText("门窗" + owner);
        // The search runs when the IME search action is delivered to the field.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = filled(search, R.id.rv_timeline);
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(row(rv, 0));
        assertEquals(productId, next(ProductViewActivity.class).getStringExtra("extra_id"));
    }

    @Test
    public void screensWithoutTheirIdsSayWhatIsMissing() {
        // Each screen opened without its id or kind shows its own toast and finishes at once.
        user("abc123", true);
        SdKindActivity list = open(SdKindActivity.class, new Intent());
        assertEquals("类型不存在", toast());
        assertTrue(list.isFinishing());
        ProductViewActivity view = open(ProductViewActivity.class, new Intent());
        // showedToast checks every toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("商品已不存在"));
        assertTrue(view.isFinishing());
        assertTrue(open(BuyButt1Activity.class, new Intent()).isFinishing());
        assertEquals("找不到该采购信息", toast());
        assertTrue(open(ProjectButt2Activity.class, new Intent()).isFinishing());
        assertEquals("没有找到对应的项目", toast());
    }
}
