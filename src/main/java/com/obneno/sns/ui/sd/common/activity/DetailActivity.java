/*
 * Shows one need or offer in detail. onStart fetches it through the subclass's fetchDetail, using
 * the id from getDetailId. bindDetail stores the result, fills the header views, and builds the
 * like row and comment list in the footer views before calling the subclass hook onDetailLoaded.
 * Likes, comments, edit, delete, take-down, share and complaint all read the stored detail and use
 * its social kind (0 or 1) to pick need or offer behaviour. Success handlers passed to subscribe2
 * update cached counts and reload the lists, or close the screen.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.app.UserSession;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Comment;
import com.obneno.sns.model.FarmDetail;
import com.obneno.sns.model.Like;
import com.obneno.sns.model.Relation;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.common.activity.SocialListActivity;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.my.activity.CityActivity;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.sd.common.adapter.holder.CommentHolder;
import com.obneno.sns.ui.sd.common.adapter.holder.DetailImageHolder;
import com.obneno.sns.ui.sd.common.adapter.holder.LikeHorizontalHolder;
import com.obneno.sns.ui.sd.need.NeedEditActivity;
import com.obneno.sns.ui.sd.offer.OfferEditActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.ListUtils;
import com.obneno.sns.util.StringUtils;
import com.obneno.sns.widget.BottomSpaceDecoration;
import com.obneno.sns.widget.ListDividerDecoration;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.norbevex.sugar.Partner;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

public abstract class DetailActivity<T extends FarmDetail> extends HomeUpToolbarActivity implements DelayedViewHost {

    /**
     * Menu item ids matched in onOptionsItemSelected.
     */
    private static final int MENU_EDIT = 1001;
    private static final int MENU_DELETE = 1002;
    private static final int MENU_SOLD_OUT = 1003;
    private static final int MENU_SHARE = 1004;
    private static final int MENU_COMPLAINT = 1005;

    private DetailViews headerViews;
    private CommentViews footerViews;

    private CommonAdapter<String, LikeHorizontalHolder> likeAdapter;
    private CommonAdapter<Comment, CommentHolder> commentAdapter;

    /**
     * Local copy of the like count, seeded from the detail in setupViews and adjusted by
     * onLikeResult so the label updates without refetching the detail.
     */
    private int likeCount;
    /**
     * Id of the comment being replied to, or null for a new top-level comment; set by
     * showCommentInput and read by submitReply.
     */
    private String replyToCommentId;

    /**
     * Each decoration is created and added only once, because setupViews and setupImageList run
     * again on every onStart rebind and would otherwise stack extra spacing.
     */
    private RecyclerView.ItemDecoration commentDivider;
    private RecyclerView.ItemDecoration imageSpace;

    public abstract void onDetailLoaded(T detail);

    public abstract Observable<T> fetchDetail(String detailId);

    /**
     * Set only by bindDetail; every other method that calls getDetail() expects a detail to have
     * been bound first.
     */
    private T detail;

    /**
     * Menu building is handed to this object instead of being run directly, and bindDetail calls
     * before() once a detail is stored; addMenuItems reads getDetail() and so needs a bound
     * detail.
     */
    private Partner partner = Partner.build();

    public String getDetailId() {
        // Takes the id from the intent data's query first, trying offer_id and then need_id, and
        // falls back to the plain "id" extra; returns null if none of the three is present.
        final Map<String, String> parameters = AppUtils.parseQuery(getIntent().getDataString());
        String id = parameters.get("offer_id");
        if (id == null) id = parameters.get("need_id");
        if (id == null) id = getIntent().getStringExtra("id");
        return id;
    }

    public T getDetail() {
        return detail;
    }

    public abstract DetailViews createHeaderViews();

    public abstract CommentViews createFooterViews();

    // 用以读取并绑定布局
    public synchronized DetailViews getHeaderViews() {
        // Created lazily and kept, so every later rebind reuses the same views.
        if (headerViews == null) {
            headerViews = createHeaderViews();
        }
        return headerViews;
    }

    public synchronized CommentViews getFooterViews() {
        if (footerViews == null) {
            footerViews = createFooterViews();
        }
        return footerViews;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result from a launched screen (edit, complaint, city, social list)
        // re-runs onStart, which refetches and rebinds the whole detail.
        if (resultCode == RESULT_OK)
            onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        partner.after(() -> addMenuItems(menu));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_EDIT:
                // Kind 0 opens the need editor and kind 1 the offer editor; any other kind does
                // nothing.
                if (getDetail().getSocialKind() == 0)
                    NeedEditActivity.launch(this, getDetail().getId());
                if (getDetail().getSocialKind() == 1)
                    OfferEditActivity.start(this, getDetail().getId());
                break;
            case MENU_DELETE:
                // The delete and take-down actions only run after the user confirms.
                DialogHelper.showConfirmDialog(this, "确定删除？", this::deleteFarm);
                break;
            case MENU_SOLD_OUT:
                DialogHelper.showConfirmDialog(this, "确定下架？", this::closeFarm);
                break;
            case MENU_SHARE:
                if (getDetail().getSocialKind() == 0)
                    AppUtils.shareText("http://sns.example/need/i/detail?need_id=" + getDetail().getId());
                if (getDetail().getSocialKind() == 1)
                    AppUtils.shareText("http://sns.example/offer/i/detail?offer_id=" + getDetail().getId());
                break;
            case MENU_COMPLAINT:
                if (getDetail().getSocialKind() == 0)
                    FarmComplaintActivity.start(this, getDetailId(), "0");
                if (getDetail().getSocialKind() == 1)
                    FarmComplaintActivity.start(this, getDetailId(), "1");
                break;
        }
        // Handled ids also fall through to the superclass, so the toolbar base class still sees
        // every item.
        return super.onOptionsItemSelected(item);
    }

    MenuItem editItem;
    MenuItem deleteItem;
    MenuItem soldOutItem;
    MenuItem shareItem;
    MenuItem complaintItem;

    void addMenuItems(Menu menu) {
        // Each item is added only if its field is still null, so repeated calls never duplicate
        // items. Share is always offered; the owner gets edit, delete and take-down, and everyone
        // else gets complaint.
        if (shareItem == null) {
            shareItem = menu.add(1, MENU_SHARE, 100, R.string.share)
                    .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    .setIcon(R.drawable.ic_share);
        }
        if (getDetail().isOwn() && editItem == null && deleteItem == null && soldOutItem == null) {
            editItem = menu.add(0, MENU_EDIT, 100, R.string.edit);
            deleteItem = menu.add(0, MENU_DELETE, 100, R.string.delete);
            soldOutItem = menu.add(0, MENU_SOLD_OUT, 100, R.string.action_soldout);
        }
        if (!getDetail().isOwn() && complaintItem == null) {
            complaintItem = menu.add(0, MENU_COMPLAINT, 100, R.string.complaint);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreate means the detail is reloaded every time the
        // screen comes back to the front. Failures go to onError, which closes the screen.
        subscribeWithError(fetchDetail(getDetailId()), this::bindDetail, this::onError);
    }

    private void hideCommentInput(View view) {
        CommentViews views = getFooterViews();
        // Swaps the footer back to the plain comment bar. The input is disabled and the keyboard
        // is hidden using the window token of the view that triggered the action.
        views.commentLayout.setVisibility(View.VISIBLE);
        views.commentInputLayout.setVisibility(View.GONE);
        views.submitCompentBtn.setVisibility(View.GONE);
        views.replyEdittext.setEnabled(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showCommentInput(Comment replyTo) {
        CommentViews views = getFooterViews();
        if (replyTo != null) {
            // The reply target is recorded here so that submitReply can send it; a null replyTo
            // clears any earlier target.
            replyToCommentId = replyTo.id;
            String hint = String.format("回复 %s: ", replyTo.real_name);
            views.replyEdittext.setHint(hint);
        } else {
            replyToCommentId = null;
            views.replyEdittext.setHint("请输入评论内容");
        }
        views.commentLayout.setVisibility(View.GONE);
        views.commentInputLayout.setVisibility(View.VISIBLE);
        views.replyEdittext.setEnabled(true);
        views.submitCompentBtn.setVisibility(View.VISIBLE);
        views.replyEdittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open because the input was just made visible and focused.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void onImChatClick(FarmDetail detail, View view) {
        IMChatActivity.start(this, detail.getImId());
    }

    private void onUserClick(FarmDetail detail, View view) {
        FriendProfileActivity.start(this, detail.getUserId());
    }

    void bindDetail(@Nullable FarmDetail detail) {
        View ll404 = findViewById(R.id.ll_404);
        // Only layouts that contain ll_404 get the empty-state handling. A null detail shows that
        // view, dismisses the popup and stops without binding anything.
        if (ll404 != null) {
            if (detail == null) {
                ll404.setVisibility(View.VISIBLE);
                dismissPopup();
                return;
            } else {
                ll404.setVisibility(View.GONE);
            }
        }
        // The detail is stored before binding because bindHeader, setupViews and the menu all read
        // it through getDetail().
        this.detail = (T) detail;
        partner.before();
        bindHeader();
        setupViews();
        // The subclass hook runs after the shared views are bound, so it can override or extend
        // them.
        onDetailLoaded(this.detail);
        dismissPopup();
    }

    private void bindHeader() {
        DetailViews views = getHeaderViews();

        FarmDetail detail = getDetail();

        views.avatar.setImageURI(AppUtils.getImageUri(false, detail.getAvatarId()));
        views.avatar.setOnClickListener(v -> onUserClick(detail, v));

        // The badge is only visible when isAudit() is 1. INVISIBLE keeps its space in the layout.
        views.auditBadge.setVisibility(detail.isAudit() == 1 ? View.VISIBLE : View.INVISIBLE);
        views.name.setText(detail.getName());
        views.relation.setText(Relation.getName(detail.getRelation()));
        views.job.setText(detail.getJob());
        views.description.setText(String.format("%s %s", detail.getTitle(), detail.getDesc()));

        views.titleView.setOnClickListener(v -> onImChatClick(detail, v));

        views.createdTimeView.setText(DateUtils.formatDate(detail.getCreateAt()));

        String location = City.name(detail.getCity());
        // With no city name, both the distance text and its icon are hidden. Otherwise a city "X"
        // with distance 12 reads "X 12 km", and tapping it opens the city picker.
        if (StringUtils.isEmpty(location)) {
            views.distanceView.setVisibility(View.INVISIBLE);
            views.distanceIcon.setVisibility(View.INVISIBLE);
        } else {
            views.distanceView.setVisibility(View.VISIBLE);
            views.distanceIcon.setVisibility(View.VISIBLE);
            views.distanceView.setText(String.format("%s %s km", location, detail.getDistance()));
            views.distanceView.setOnClickListener(v -> onCityClick(detail, v));
        }

        // 绑定图片列表
        setupImageList(views.imageList, detail.getImages());
    }

    private void setupViews() {
        CommentViews views = getFooterViews();

        // Reset from the detail on each bind, so any local adjustments are replaced by the server
        // value after a refetch.
        likeCount = getDetail().getLikeCount();

        views.likeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is created on every bind, which replaces the previous one along with its
        // items.
        likeAdapter = new CommonAdapter<>(this, LikeHorizontalHolder.class);
        views.likeRecyclerView.setAdapter(likeAdapter);
        views.likeRecyclerView.setNestedScrollingEnabled(false);
        views.likeRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshLikes();

        views.likeAction.setOnClickListener(this::likeFarm);
        views.likeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSocialList(view);
            }
        });

        views.commentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new CommonAdapter<>(this, CommentHolder.class);
        views.commentRecyclerView.setAdapter(commentAdapter);
        views.commentRecyclerView.setHasFixedSize(true);
        views.commentRecyclerView.setNestedScrollingEnabled(false);
        views.commentRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (commentDivider == null) {
            commentDivider = new ListDividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider));
            views.commentRecyclerView.addItemDecoration(commentDivider);
        }
        // Each bound comment row gets its own delete and avatar handlers; tapping the row itself
        // starts a reply to that comment.
        commentAdapter.setOnBindListener((position, item, holder) -> bindCommentHolder(position, (Comment) item, (CommentHolder) holder));
        commentAdapter.setOnItemClickListener((position, item) -> replyComment(position, (Comment) item));

        loadComments();

        views.submitCompentBtn.setOnClickListener(this::submitReply);

        views.commentAction.setOnClickListener(this::startNewComment);

        views.cancelReplyView.setOnClickListener(this::hideCommentInput);
    }

    private static String getLikeAvatarId(Like like) {
        return like.avatar_id;
    }

    private void replyComment(int position, Comment item) {
        showCommentInput(item);
    }

    private void bindCommentHolder(int position, Comment item, CommentHolder holder) {
        Comment comment = item;
        holder.tv_delete.setOnClickListener(v -> confirmDeleteComment(comment, v));
        holder.img_avatar.setOnClickListener(v -> onCommentAvatarClick(comment, v));
    }

    private void onCommentAvatarClick(Comment comment, View view) {
        // Tapping your own avatar shows a toast instead of opening your own profile.
        if (comment.user_id.equals(UserSession.getUserId())) {
            AppUtils.showToastSafely("这是你自己");
        } else {
            FriendProfileActivity.start(this, comment.user_id);
        }
    }

    private void setupImageList(RecyclerView recyclerView, String images) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        if (imageSpace == null) {
            imageSpace = new BottomSpaceDecoration(DensityUtil.dpToPx(this, 8.0F));
            recyclerView.addItemDecoration(imageSpace);
        }
        recyclerView.setNestedScrollingEnabled(false);
        CommonAdapter<String, DetailImageHolder> imageAdapter = new CommonAdapter<>(this, DetailImageHolder.class);
        recyclerView.setAdapter(imageAdapter);
        // The images are a semicolon-separated string, so "a;b;c" becomes three rows. A null or
        // empty string leaves the list empty.
        if (!TextUtils.isEmpty(images)) {
            imageAdapter.addAll(ListUtils.toList(images.split(";")));
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void showComments(@NonNull List<Comment> result) {
        CommentViews views = getFooterViews();
        // The count view is hidden only when there are no comments; both other branches show it.
        if (result.size() == 0) {
            views.commentCount.setVisibility(View.GONE);
        } else if (getDetail().getCommentCount() > 10) {
            views.commentCount.setVisibility(View.VISIBLE);
        } else {
            views.commentCount.setVisibility(View.VISIBLE);
        }
        commentAdapter.clear();
        commentAdapter.addAll(result);
        commentAdapter.notifyDataSetChanged();
    }

    private void startNewComment(View view) {
        showCommentInput(null);
    }

    private void openSocialList(View view) {
        SocialListActivity.start(this, 1002, getDetail().getSocialKind(), getDetail().getId());
    }

    private void submitReply(View view) {
        insertComment(replyToCommentId);
    }

    private void confirmDeleteComment(Comment comment, View view) {
        // Deletion runs only after confirmation; the null argument means no action on cancel.
        DialogHelper.showConfirmCancelDialog(this, "删除这条评论吗？", () -> deleteComment(comment), null);
    }

    void deleteComment(Comment comment) {
        subscribe2(api.removeFarmComment(getDetail().getSocialKind(), comment.id), this::onCommentRemoved);
    }

    private void insertComment(String replyToId) {
        String content = getFooterViews().replyEdittext.getText().toString();
        // Empty input is silently ignored, and no request is sent.
        if (content.length() == 0) return;
        FarmDetail detail = getDetail();
        subscribe2(api.insertFarmComment(detail.getSocialKind(), detail.getId(), content, replyToId),
                this::onCommentAdded);
    }

    private void likeFarm(View view) {
        subscribe2(api.farmLike(getDetail().getSocialKind(), getDetail().getId()),
                this::onLikeResult);
    }

    final void closeFarm() {
        if (getDetail().getSocialKind() == 0)
            subscribe2(api.closeNeed(getDetail().getId()),
                    this::onTakeDownSuccess);
        if (getDetail().getSocialKind() == 1)
            subscribe2(api.closeOffer(getDetail().getId()),
                    this::onTakeDownSuccessAlt);
    }

    final void deleteFarm() {
        if (getDetail().getSocialKind() == 0)
            subscribe2(api.deleteNeed(getDetail().getId()),
                    this::onFarmDeleted);
        if (getDetail().getSocialKind() == 1)
            subscribe2(api.deleteOffer(getDetail().getId()),
                    this::onFarmDeletedAlt);
    }

    final void onCommentRemoved(Success success) {
        // The cached comment count is adjusted locally, and the list is reloaded from the server.
        getDetail().setCommentCount(getDetail().getCommentCount() - 1);
        loadComments();
    }

    private void onTakeDownSuccessAlt(Success farm) {
        AppUtils.showToastSafely("下架成功");
        finish();
    }

    private void loadComments() {
        // Asks for comments starting at 0 with Integer.MAX_VALUE as the count argument, so the
        // list is not limited to a small page.
        subscribe2(api.findFarmComments(getDetail().getSocialKind(), getDetail().getId(), 0, Integer.MAX_VALUE),
                this::showComments);
    }

    private void refreshLikes() {
        CommentViews views = getFooterViews();
        // Only 0 to 5 likers are requested, for the avatar row. The total shown comes from
        // likeCount, not from this list.
        subscribe2(api.findFarmLikeById(getDetail().getSocialKind(), getDetail().getId(), 0, 5),
                this::showLikes);
        // The button label and colour come from the detail's like state (1 means liked), which
        // onLikeResult updates before calling this method.
        final boolean isLiked = getDetail().getLikeState() == 1;
        if (isLiked) {
            views.likeAction.setText("已赞");
            views.likeAction.setTextColor(ContextCompat.getColor(this, R.color.md_orange_400));
        } else {
            views.likeAction.setText("赞");
            views.likeAction.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        }
    }

    private void showLikes(@NonNull List<Like> list) {
        CommentViews views = getFooterViews();
        // A zero count hides the whole like section. If the count is positive but the list is
        // empty, the label is updated and the old avatars stay in place.
        if (likeCount == 0) {
            views.likeTitle.setVisibility(View.GONE);
        } else {
            views.likeTitle.setVisibility(View.VISIBLE);
            views.likeCount.setText(String.format(Locale.getDefault(), "共 %d 个赞", this.likeCount));
            if (list.size() == 0) {
                return;
            }

            List<String> avatars = Stream.of(list).map(DetailActivity::getLikeAvatarId).collect(Collectors.toList());

            likeAdapter.clear();
            likeAdapter.addAll(AppUtils.getImageUrls(false, avatars));
            likeAdapter.notifyDataSetChanged();
        }
    }

    void onLikeResult(Integer result) {
        if (result != null) {
            // A result of 1 counts as a new like; any other non-null value counts as an unlike.
            // For example, a count of 4 with result 0 becomes 3. The result is then stored as the
            // like state so that refreshLikes picks the right label.
            likeCount = (result == 1) ? likeCount + 1 : likeCount - 1;
            getDetail().setLiteState(result);
            refreshLikes();
        }
    }

    private void onCommentAdded(Success success) {
        getDetail().setCommentCount(getDetail().getCommentCount() + 1);
        // The text is cleared before hiding so the next comment starts empty. The submit button
        // supplies the window token for hiding the keyboard.
        getFooterViews().replyEdittext.setText("");
        hideCommentInput(getFooterViews().submitCompentBtn);
        loadComments();
    }

    private void onTakeDownSuccess(Success success) {
        AppUtils.showToastSafely("下架成功");
        finish();
    }

    void onError(Throwable throwable) {
        // Every failure while fetching the detail shows its message and then closes the screen.
        AppUtils.showToastSafely(throwable.getMessage());
        finish();
    }

    private void onFarmDeleted(Success success) {
        AppUtils.showToastSafely("删除成功");
        finish();
    }

    private void onFarmDeletedAlt(Success success) {
        AppUtils.showToastSafely("删除成功");
        finish();
    }

    private void onCityClick(FarmDetail detail, View v) {
        // 1001 is passed as the request code; its result triggers the onActivityResult refetch.
        CityActivity.start(this, detail.getCity(), 1001);
    }
}
