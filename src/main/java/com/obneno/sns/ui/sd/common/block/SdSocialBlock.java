/*
 * Renders the social bar under an ISdEntity (project, product, buy or serve): like, comment,
 * spread and a configurable action tab, plus the lists of comments and liking users. Callers set
 * the kind, texts, icons and callbacks through the setters. bindData then resets the counts,
 * applies the like and spread states, fetches comments and likes from ApiWrapper keyed by mKind
 * and getId(), and wires the click listeners. initView binds the views and loads the shared
 * animation, so it must run before any setter that touches a view or the animation. Every request
 * goes through RxSchedulers, and errors go to FlatHandler.
 */
package com.obneno.sns.ui.sd.common.block;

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
import com.obneno.sns.model.Buy;
import com.obneno.sns.model.Comment;
import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.model.Product;
import com.obneno.sns.model.Project;
import com.obneno.sns.model.Serve;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.common.activity.SocialListActivity;
import com.obneno.sns.ui.common.fragment.AvatarListFragment;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.ruyu.adapter.CommentAdapter;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.binding.BaseViewHolder;
import com.obneno.sns.widget.FontIconTextView;
import com.obneno.sns.widget.ScrollableListView;

import java.util.ArrayList;

import rx.Observable;

public class SdSocialBlock extends BaseViewHolder<ISdEntity> {


    /**
     * Supplied by the caller to post a comment; a successful emission triggers a reload of the
     * comment list.
     */
    public interface OnInsertComment {
        rx.Observable<Success> insert(String comment);
    }

    /**
     * Invoked when the action tab is clicked.
     */
    public interface OnButtClick {
        void butt();
    }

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
    @Bind(R.id.ll_like_header)
    LinearLayout ll_like_header;
    @Bind(R.id.ll_comment_header)
    LinearLayout ll_comment_header;
    @Bind(R.id.lv_comments)
    com.obneno.sns.widget.ScrollableListView lv_comments;
    @Bind(R.id.v_mask)
    View v_mask;

    @Bind(R.id.ll_comment_tab)
    LinearLayout ll_comment_tab;
    @Bind(R.id.fitv_like)
    FontIconTextView fitv_like;
    @Bind(R.id.ll_like_tab)
    LinearLayout ll_like_tab;
    @Bind(R.id.tv_action_icon)
    FontIconTextView tv_action_icon;
    @Bind(R.id.tv_action)
    TextView tv_action;
    /**
     * Bound to the share tab layout; its clicks are forwarded to mOnButtClick.
     */
    @Bind(R.id.ll_share_tab)
    LinearLayout ll_butt_tab;

    @Bind(R.id.et_comment)
    EditText et_comment;
    @Bind(R.id.tv_submit)
    TextView tv_submit;

    @Bind(R.id.rl_comment_editor)
    RelativeLayout rl_comment_editor;

    @Bind(R.id.tv_like_user)
    TextView tv_like_user;

    @Bind(R.id.ll_spread_tab)
    LinearLayout ll_spread_tab;
    @Bind(R.id.tv_spread)
    TextView tv_spread;
    @Bind(R.id.tv_spread_icon)
    FontIconTextView tv_spread_icon;

    private CommentAdapter mCommentAdapter;

    private Animation mAnimAlpha;

    private ApiWrapper mApiWrapper;

    private OnInsertComment mOnInsertComment;

    private OnButtClick mOnButtClick;

    private String mActionText;

    private String mActionIcon;

    private int mKind;

    /**
     * Emits the like state after the request, which updateLikeState receives as hasLiked.
     */
    private Observable<Boolean> mInsertLike;

    private String mLikeText = "";

    private String mUnlikeText = "";

    private String mSpreadText = "";

    private String mHasSpreadText = "";

    /**
     * Set only by setSpreadState; while true, spread clicks send no request.
     */
    private boolean mHasSpread = false;


    private String mLikeIcon = "";


    /**
     * Each of the four concrete entity types carries its own id field, so the data is checked type
     * by type; any other ISdEntity yields null. The result keys every API call and
     * SocialListActivity launch here.
     */
    private String getId() {
        if (getData() instanceof Project) {
            return ((Project) getData()).id;
        } else if (getData() instanceof Product) {
            return ((Product) getData()).id;
        } else if (getData() instanceof Buy) {
            return ((Buy) getData()).id;
        } else if (getData() instanceof Serve) {
            return ((Serve) getData()).id;
        }
        return null;
    }

    public SdSocialBlock(View viewRoot) {
        super(viewRoot);
        mApiWrapper = ApiFactory.getApi();
    }


    /**
     * Counts show 0 until the asynchronous loads replace them. Like and spread are treated as
     * active only when the entity reports exactly 1.
     */
    @Override
    protected void bindData(ISdEntity data) {
        tv_comment.setText(getContext().getString(R.string.comment_with_count, 0));
        tv_like_user.setText(getContext().getString(R.string.like_people_with_count, 0));
        setLikeState(getData().getStateLike() == 1);
        setSpreadState(getData().getSpreadState() == 1);

        // An entity that cannot be spread gets a disabled, greyed tab with empty text.
        if (!data.isSpread()) {
            ll_spread_tab.setEnabled(data.isSpread());
            tv_spread.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_grey_light));
            tv_spread.setText("");
        }

        loadCommentList();
        loadLikeList();
        bindClickListener();
    }

    /**
     * Reloads the liker list so the avatars and count match the server, then updates the tab
     * appearance.
     */
    final void updateLikeState(boolean hasLiked) {
        loadLikeList();
        setLikeState(hasLiked);
    }

    /**
     * Runs on every bind. Action text and icon are applied here, so a value stored by
     * setButtIconView only shows after the next bind.
     */
    public void bindClickListener() {
        ll_like_tab.setOnClickListener(v -> {
            // Clicks do nothing until setInsertLike has supplied an observable.
            if (mInsertLike != null) {
                RxSchedulers.applySchedulers(mInsertLike).subscribe(this::updateLikeState, FlatHandler::handleError);
            }
        });

        ll_butt_tab.setOnClickListener(v -> {
            if (mOnButtClick != null) {
                mOnButtClick.butt();
            }
        });

        ll_spread_tab.setOnClickListener(v -> {
            if (!getData().isSpread()) {
                AppUtils.showToastSafely("");
            }
            // After one successful spread, setSpreadState(true) sets mHasSpread, so later clicks
            // skip the request.
            if (!mHasSpread) {
                RxSchedulers.applySchedulers(mApiWrapper.spreadSd(mKind, getId())).subscribe(s -> setSpreadState(true), FlatHandler::handleError);
            }
        });

        if (mActionText != null) {
            tv_action.setText(mActionText);
        }
        if (mActionIcon != null) {
            tv_action_icon.setText(mActionIcon);
        }

        // Opens the editor: shows the mask and editor, focuses the field and forces the soft
        // keyboard open.
        ll_comment_tab.setOnClickListener(v -> {
            et_comment.setEnabled(true);
            v_mask.setVisibility(View.VISIBLE);
            rl_comment_editor.setVisibility(View.VISIBLE);
            et_comment.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        });

        // Tapping the mask closes the editor and hides the keyboard through the mask's window
        // token.
        v_mask.setOnClickListener(v -> {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            v_mask.setVisibility(View.GONE);
            rl_comment_editor.setVisibility(View.GONE);
        });

        tv_submit.setOnClickListener(v -> {
            if (mOnInsertComment != null) {
                // Empty input only shows a toast. Otherwise the editor is closed through the
                // mask's click handler before the text is submitted, and the list reloads on
                // success.
                if (et_comment.length() == 0) {
                    AppUtils.showToastSafely("\u8bc4\u8bba\u4e0d\u80fd\u4e3a\u7a7a");
                } else {
                    v_mask.performClick();
                    RxSchedulers.applySchedulers(mOnInsertComment.insert(et_comment.getText().toString()))
                            .subscribe(s -> loadCommentList(), FlatHandler::handleError);
                }
            }
        });

        // A user tapping their own avatar, matched against Prefs.getPhoneUpper(), gets a toast
        // instead of opening a profile.
        mCommentAdapter.addClickListener(R.id.img_avatar, (position, data) -> {
            Comment comment = (Comment) data;
            if (comment.user_id.equals(Prefs.getPhoneUpper())) {
                AppUtils.showToastSafely("");
            } else {
                FriendProfileActivity.start(getContext(), comment.user_id);
            }
        });

        // Deletion goes through a confirm dialog, which needs the holder's context to be an
        // Activity, and the comment list reloads afterwards.
        mCommentAdapter.addClickListener(R.id.tv_delete, (position, data) -> {
            Comment comment = (Comment) data;
            DialogHelper.showConfirmDialog((Activity) getContext(), "", () -> {
                RxSchedulers.applySchedulers(mApiWrapper.removeComment(mKind, comment.id))
                        .subscribe(success -> {
                            AppUtils.showToastSafely("");
                            loadCommentList();
                        }, FlatHandler::handleError);
            });
        });

        // 1001: comment list, 1002: like list
        tv_more_comments.setOnClickListener(v -> SocialListActivity.start(getContext(), 1001, mKind, getId()));
        tv_more_likes.setOnClickListener(v -> SocialListActivity.start(getContext(), 1002, mKind, getId()));
    }

    @Override
    protected void initView(View viewRoot) {
        // View binding must come first, because the statements after it use the bound views.
        ButterKnife.bind(this, viewRoot);
        mCommentAdapter = new CommentAdapter(getContext());

        lv_comments.setAdapter(mCommentAdapter);

        // Applies the default texts and icon once. Values set later through setLikeText only
        // appear when setLikeState runs.
        tv_like.setText(mUnlikeText);

        fitv_like.setText(mLikeIcon);

        tv_spread.setText(mSpreadText);

        // The like and spread icons share this one animation instance.
        mAnimAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.like_scale);
    }

    /**
     * Replaces the adapter contents with the fetched list. The "more" link appears only when 10 or
     * more comments arrive: 9 hides it, 10 shows it. The header is hidden for an empty list.
     */
    public void loadCommentList() {
        RxSchedulers.applySchedulers(mApiWrapper.findComment(mKind, getId())).subscribe(list -> {
            mCommentAdapter.clearItems();
            mCommentAdapter.addItems(list);
            mCommentAdapter.notifyDataSetChanged();
            tv_comment.setText(getContext().getString(R.string.comment_with_count, list.size()));
            tv_more_comments.setVisibility(list.size() < 10 ? View.GONE : View.VISIBLE);
            ll_comment_header.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        }, FlatHandler::handleError);
    }

    /**
     * Builds userIds and avatar URLs in the same order, so the index the avatar fragment reports
     * maps straight to userIds. The container is cleared before the fragment is shown in it, and
     * the context must be an AppCompatActivity.
     */
    public void loadLikeList() {
        RxSchedulers.applySchedulers(mApiWrapper.findLike(mKind, getId())).subscribe(likes -> {
            final ArrayList<String> userIds = new ArrayList<>();
            final ArrayList<String> avatarIds = new ArrayList<>();
            Stream.of(likes).forEach(like -> {
                userIds.add(like.user_id);
                avatarIds.add(getContext().getString(R.string.img_base_url, like.avatar_id));
            });

            ll_like.removeAllViews();
            ll_like.setVisibility(likes.size() == 0 ? View.GONE : View.VISIBLE);

            AvatarListFragment fragment = AvatarListFragment.show((AppCompatActivity) getContext(),
                    R.id.ll_like, avatarIds);
            tv_like_user.setText(getContext().getString(R.string.like_people_with_count, likes.size()));
            fragment.setListener(i -> {
                if (userIds.get(i).equals(Prefs.getPhoneUpper())) {
                    AppUtils.showToastSafely("");
                } else {
                    FriendProfileActivity.start(getContext(), userIds.get(i));
                }
            });

            ll_like_header.setVisibility(likes.size() == 0 ? View.GONE : View.VISIBLE);
        }, FlatHandler::handleError);
    }

    /**
     * Only stores the icon; bindClickListener applies it.
     */
    public void setButtIconView(String butt_icon_id) {
        mActionIcon = butt_icon_id;
    }

    /**
     * Stores the text and updates the view at once, unlike setButtIconView.
     */
    public void setButtText(String butt_id) {
        mActionText = butt_id;
        tv_action.setText(mActionText);
    }

    public void setInsertComment(OnInsertComment onInsertComment) {
        mOnInsertComment = onInsertComment;
    }

    public void setInsertLike(Observable<Boolean> insertLike) {
        mInsertLike = insertLike;
    }

    /**
     * Must be set before bindData, because the loads and the spread and delete calls all send
     * mKind.
     */
    public void setKind(int kind) {
        mKind = kind;
    }

    /**
     * Writes to the view directly, so initView must have bound it.
     */
    public void setLikeIcon(String like_icon_id) {
        mLikeIcon = like_icon_id;
        fitv_like.setText(mLikeIcon);
    }

    /**
     * Picks the text and colour (deep orange when active, grey otherwise) and replays the
     * animation on every call, including each bind.
     */
    public void setLikeState(boolean likeState) {
        tv_like.setText(likeState ? mLikeText : mUnlikeText);
        fitv_like.setFontIconColor(likeState ? ContextCompat.getColor(getContext(), R.color.md_deep_orange_400) : ContextCompat.getColor(getContext(), R.color.text_color_grey));
        fitv_like.startAnimation(mAnimAlpha);
    }

    /**
     * Only stores the texts; the tab shows them on the next setLikeState.
     */
    public void setLikeText(String like_id, String unlike_id) {
        mLikeText = like_id;
        mUnlikeText = unlike_id;
    }

    public void setOnButtClick(OnButtClick OnButtClick) {
        mOnButtClick = OnButtClick;
    }

    /**
     * Records the state that guards the spread click, then updates the text and icon colour the
     * same way setLikeState does.
     */
    public void setSpreadState(boolean hasSpread) {
        mHasSpread = hasSpread;
        tv_spread.setText(mHasSpread ? mHasSpreadText : mSpreadText);
        tv_spread_icon.setFontIconColor(mHasSpread ? ContextCompat.getColor(getContext(), R.color.md_deep_orange_400) : ContextCompat.getColor(getContext(), R.color.text_color_grey));
        tv_spread_icon.startAnimation(mAnimAlpha);
    }
}
