/*
 * Renders the like, comment and share bar under a Social item. initView binds the views, creates
 * the comment adapter and wires every click listener. bindData seeds the local like and comment
 * counters from the item, then loads the comment and like lists from the API and applies the like
 * state. User actions (like, submit comment, delete comment) call the API, adjust the counters,
 * and reload the affected list, which redraws the counts. The load methods use mCommentAdapter and
 * the bound views, so initView must have run before bindData or any reload.
 */
package com.obneno.sns.ui.common.block;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.ApiWrapper;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Comment;
import com.obneno.sns.model.Social;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.common.ConfirmCallback;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.common.activity.SocialListActivity;
import com.obneno.sns.ui.common.fragment.AvatarListFragment;
import com.obneno.sns.ui.common.fragment.OnIndexClickListener;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.ruyu.adapter.CommentAdapter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.binding.BaseViewHolder;
import com.obneno.sns.widget.FontIconTextView;
import com.obneno.sns.widget.ScrollableListView;

import java.util.ArrayList;

import rx.Observable;

public class SimpleSocialBlock extends BaseViewHolder<Social> {

    @Bind(R.id.tv_like)
    TextView tv_like;
    @Bind(R.id.tv_more_likes)
    TextView tv_more_likes;
    @Bind(R.id.ll_like)
    LinearLayout ll_like;
    @Bind(R.id.tv_comment)
    TextView tv_comment;
    @Bind(R.id.tv_more_comments)
    TextView tv_more_comments;
    @Bind(R.id.lv_comments)
    ScrollableListView lv_comments;
    @Bind(R.id.v_mask)
    View v_mask;
    @Bind(R.id.ll_comment_tab)
    LinearLayout ll_comment_tab;
    @Bind(R.id.fitv_like)
    FontIconTextView icon_like;
    @Bind(R.id.ll_like_tab)
    LinearLayout ll_like_tab;
    @Bind(R.id.tv_action_icon)
    FontIconTextView tv_action_icon;
    @Bind(R.id.tv_action)
    TextView tv_action;
    @Bind(R.id.ll_share_tab)
    LinearLayout ll_share_tab;
    @Bind(R.id.et_comment)
    EditText et_comment;
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    @Bind(R.id.rl_comment_editor)
    RelativeLayout rl_comment_editor;
    @Bind(R.id.tv_like_user)
    TextView tv_like_count;
    @Bind(R.id.ll_comment_header)
    LinearLayout ll_comment_header;
    @Bind(R.id.ll_like_header)
    LinearLayout ll_like_header;

    /**
     * Loaded once in initView and replayed on the like icon each time setLikeState runs.
     */
    private Animation mAnimAlpha;

    /**
     * Optional. While null, tapping the share tab does nothing.
     */
    private BlockCallback mOnShareClick;

    private ApiWrapper mApiWrapper;
    private CommentAdapter mCommentAdapter;

    /**
     * 已点赞显示的文本
     */
    private String mLikeText = "";
    private String mUnlikeText = "";
    private String mLikeIcon = "";

    /**
     * Local counters seeded in bindData and then adjusted by one per like or comment action, not
     * recounted from the fetched lists. The reload callbacks display these values.
     */
    private int mLikeCount;
    private int mCommentCount;

    public SimpleSocialBlock(View view) {
        super(view);
        mApiWrapper = ApiFactory.getApi();
    }

    /**
     * Posts the comment under the current item's kind and id, so data must be bound.
     */
    private Observable<Success> insertComment(String comment) {
        return mApiWrapper
                .insertComment(getData().getSocialKind(), getData().getSocialId(), comment);
    }

    final void onShareClick(View view) {
        if (mOnShareClick != null) {
            mOnShareClick.run();
        }
    }

    /**
     * Enables the input, shows the mask and editor, focuses the field and forces the soft keyboard
     * open.
     */
    final void showCommentEditor(View view) {
        et_comment.setEnabled(true);
        v_mask.setVisibility(View.VISIBLE);
        rl_comment_editor.setVisibility(View.VISIBLE);
        et_comment.requestFocus();
        InputMethodManager methodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        methodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * The token comes from the clicked view, which is the mask when reached through its click
     * listener. The keyboard is hidden first, then the mask and editor.
     */
    final void hideCommentEditor(View view) {
        InputMethodManager methodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        methodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        v_mask.setVisibility(View.GONE);
        rl_comment_editor.setVisibility(View.GONE);
    }

    final void onSubmitCommentClick(View view) {
        // Empty input only shows a toast; nothing is sent.
        if (et_comment.length() == 0) {
            AppUtils.showToastSafely("\u8bc4\u8bba\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            // Runs hideCommentEditor through the mask's listener so the keyboard and editor close
            // before the request goes out.
            v_mask.performClick();
            RxSchedulers.applySchedulers(insertComment(et_comment.getText().toString()))
                    .subscribe(success -> {
                        loadCommentList();
                        et_comment.setText("");
                        // The counter rises only on success; on error FlatHandler handles it and
                        // neither the list nor the count changes.
                        mCommentCount++;
                    }, error -> FlatHandler.handleError(error));
        }
    }

    final void onCommentAvatarClick(int position, Comment comment) {
        // A commenter whose user_id equals the stored phone value gets a toast instead of their
        // own profile.
        if (comment.user_id.equals(Prefs.getPhoneUpper())) {
            AppUtils.showToastSafely("");
        } else {
            FriendProfileActivity.start(getContext(), comment.user_id);
        }
    }

    final void onDeleteCommentClick(int position, Comment comment) {
        // Casts the context to Activity, so this holder must live in an Activity. The request runs
        // only after the user confirms.
        DialogHelper.showConfirmDialog((Activity) getContext(), "", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                RxSchedulers.applySchedulers(mApiWrapper.removeComment(getData().getSocialKind(), comment.id))
                        .subscribe(
                                success -> {
                                    AppUtils.showToastSafely("");
                                    loadCommentList();
                                    // Decremented only after the server reports success, e.g. 11
                                    // comments become 10, which hides tv_more_comments on the next
                                    // reload.
                                    mCommentCount--;
                                }, error -> FlatHandler.handleError(error)
                        );
            }
        });
    }

    final void onMoreCommentsClick(View view) {
        // Opens the same list screen as onMoreLikesClick; only the code passed first differs.
        SocialListActivity.start(getContext(), 1001, getData().getSocialKind(), getData().getSocialId());
    }

    final void onMoreLikesClick(View view) {
        SocialListActivity.start(getContext(), 1002, getData().getSocialKind(), getData().getSocialId());
    }

    /**
     * The Boolean from the like call is taken as the new like state. For example, a count of 5
     * with a false result becomes 4, and the icon turns grey.
     */
    final void onLikeResult(Boolean like) {
        updateLikeState(like);
        mLikeCount += like ? 1 : -1;
    }

    private void updateLikeState(boolean isLike) {
        loadLikeList();
        setLikeState(isLike);
    }

    @Override
    protected void bindData(Social data) {
        mLikeCount = data.getLikeCount();
        mCommentCount = data.getCommentCount();
        // Both labels show zero until the loads below finish and redraw them with the counters.
        tv_comment.setText(getContext().getString(R.string.comment_with_count, 0));
        tv_like_count.setText(getContext().getString(R.string.like_people_with_count, 0));
        loadCommentList();
        loadLikeList();
        // A like state of 1 means liked; any other value shows the unliked look.
        setLikeState(getData().getLikeState() == 1);
    }

    @Override
    protected void initView(View view) {
        // Must run before any field access: it fills the @Bind fields through
        // SimpleSocialBlock$$ViewBinder.
        ButterKnife.bind(this, view);
        mCommentAdapter = new CommentAdapter(getContext());
        lv_comments.setAdapter(mCommentAdapter);
        tv_like.setText(mUnlikeText);

        mAnimAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.like_scale);

        // Each tap sends one like request and lets onLikeResult apply whatever state the server
        // returns.
        ll_like_tab.setOnClickListener(v -> {
            RxSchedulers.applySchedulers(insertLike())
                    .subscribe(this::onLikeResult, error -> FlatHandler.handleError(error));
        });
        ll_share_tab.setOnClickListener(this::onShareClick);
        ll_comment_tab.setOnClickListener(this::showCommentEditor);
        v_mask.setOnClickListener(this::hideCommentEditor);
        tv_submit.setOnClickListener(this::onSubmitCommentClick);

        // Clicks on a row's avatar or delete view are routed with the row position and its
        // Comment.
        mCommentAdapter.addClickListener(R.id.img_avatar, this::onCommentAvatarClick);
        mCommentAdapter.addClickListener(R.id.tv_delete, this::onDeleteCommentClick);

        tv_more_comments.setOnClickListener(this::onMoreCommentsClick);
        tv_more_likes.setOnClickListener(this::onMoreLikesClick);
    }

    /**
     * 点赞
     */
    public Observable<Boolean> insertLike() {
        return mApiWrapper.like(getData().getSocialKind(), getData().getSocialId());
    }

    public void loadCommentList() {
        // Replaces the adapter's items with the fetched list, then redraws the comment label and
        // header from mCommentCount rather than from the list size.
        RxSchedulers.applySchedulers(mApiWrapper.findComment(getData().getSocialKind(), getData().getSocialId()))
                .subscribe(list -> {
                    mCommentAdapter.clearItems();
                    mCommentAdapter.addItems(list);
                    mCommentAdapter.notifyDataSetChanged();
                    tv_comment.setText(getContext().getString(R.string.comment_with_count, mCommentCount));
                    // The "more" link appears only above ten comments: 10 hides it, 11 shows it.
                    tv_more_comments.setVisibility(mCommentCount <= 10 ? View.GONE : View.VISIBLE);
                    // The header is hidden while the counter is zero.
                    ll_comment_header.setVisibility(mCommentCount != 0 ? View.VISIBLE : View.GONE);

                }, error -> FlatHandler.handleError(error));
    }

    public void loadLikeList() {
        RxSchedulers.applySchedulers(mApiWrapper.findLike(getData().getSocialKind(), getData().getSocialId()))
                .subscribe(likes -> {
                    // The two lists are filled in the same order, so an index from the avatar
                    // fragment maps to the matching user id.
                    final ArrayList<String> userIds = new ArrayList<>();
                    final ArrayList<String> avatarIds = new ArrayList<>();
                    Stream.of(likes).forEach(like -> {
                        userIds.add(like.user_id);
                        // Each avatar URL is built by formatting the img_base_url string resource
                        // with the like's avatar_id.
                        avatarIds.add(getContext().getString(R.string.img_base_url, like.avatar_id));
                    });
                    // Old avatar views are removed before the fragment is shown again, and the
                    // container is hidden when nobody liked the item.
                    ll_like.removeAllViews();
                    ll_like.setVisibility(likes.size() == 0 ? View.GONE : View.VISIBLE);
                    // Casts the context to AppCompatActivity and shows the avatars in the ll_like
                    // container.
                    AvatarListFragment fragment = AvatarListFragment.show((AppCompatActivity) getContext(), R.id.ll_like, avatarIds);
                    tv_like_count.setText(getContext().getString(R.string.like_people_with_count, mLikeCount));
                    fragment.setListener(new OnIndexClickListener() {
                        @Override
                        public void onClick(int idx) {
                            // Tapping your own avatar shows a toast instead of opening a profile.
                            if (userIds.get(idx).equals(Prefs.getPhoneUpper())) {
                                AppUtils.showToastSafely("");
                            } else {
                                FriendProfileActivity.start(getContext(), userIds.get(idx));
                            }
                        }
                    });
                    // Unlike the comment header, this header follows the fetched list size, not
                    // the counter.
                    ll_like_header.setVisibility(likes.size() != 0 ? View.VISIBLE : View.GONE);
                }, error -> FlatHandler.handleError(error));
    }

    /**
     * 设置点赞图标
     *
     * @param icon 图标
     */
    public void setLikeIcon(String icon) {
        mLikeIcon = icon;
        icon_like.setText(mLikeIcon);
    }

    public void setLikeState(boolean isLike) {
        // The label, colour and animation all follow isLike: deep orange when liked, grey
        // otherwise.
        tv_like.setText(isLike ? mLikeText : mUnlikeText);
        icon_like.setFontIconColor(isLike
                ? ContextCompat.getColor(getContext(), R.color.md_deep_orange_400)
                : ContextCompat.getColor(getContext(), R.color.text_color_grey)
        );
        // The animation runs on every call, including the initial one from bindData.
        icon_like.startAnimation(mAnimAlpha);
    }

    public void setLikeText(String likeText, String unlikeText) {
        mLikeText = likeText;
        mUnlikeText = unlikeText;
        // Reads the bound item's like state, so it needs data to be set. Until then, the label set
        // in initView shows mUnlikeText.
        tv_like.setText(getData().getLikeState() == 1 ? mLikeText : mUnlikeText);
    }

    public void setOnShareClick(BlockCallback callback) {
        mOnShareClick = callback;
    }
}
