/*
 * Shows and drives the social strip for an ISdEntity: like, spread, comment and one custom action
 * tab, plus the comment list and liker avatars. initView binds the views and wires every click
 * listener. bindData shows zero counts, starts the comment and like requests and applies the
 * entity's like and spread flags. Requests go through ApiWrapper with the kind from setKind and
 * the id from getId, and results return on subscription callbacks that update the views. The owner
 * supplies the like request, the comment request and the action callback through setters; a tap
 * does nothing while the matching setter has not been called.
 */
package com.obneno.sns.ui.sd.block;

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
import com.obneno.sns.util.ApiTransformer;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.base.BaseBlock;
import com.obneno.sns.model.Buy;
import com.obneno.sns.model.Comment;
import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.model.Like;
import com.obneno.sns.model.Product;
import com.obneno.sns.model.Project;
import com.obneno.sns.model.Serve;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.common.ConfirmDialogUtil;
import com.obneno.sns.ui.common.activity.SocialListActivity;
import com.obneno.sns.ui.common.fragment.AvatarListFragment;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.ruyu.adapter.CommentAdapter;
import com.obneno.sns.widget.FontIconTextView;
import com.obneno.sns.widget.ScrollableListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SdSocialBlock extends BaseBlock<ISdEntity> {
    /**
     * Supplied by the owner to post a comment; when its Observable succeeds, the block reloads the
     * comment list.
     */
    public interface OnInsertComment {
        Observable<Success> insert(String content);
    }

    /**
     * Called each time the custom action tab ll_butt_tab is tapped.
     */
    public interface OnButtClick {
        void butt();
    }

    @Bind(R.id.tv_spread)
    TextView tv_spread;
    @Bind(R.id.tv_more_likes)
    TextView tv_more_likes;
    @Bind(R.id.tv_like)
    TextView tv_like;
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
    FontIconTextView fitv_like;
    @Bind(R.id.ll_like_tab)
    LinearLayout ll_like_tab;
    @Bind(R.id.tv_action)
    TextView tv_action;
    @Bind(R.id.tv_action_icon)
    FontIconTextView tv_action_icon;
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
    @Bind(R.id.tv_spread_icon)
    FontIconTextView tv_spread_icon;

    /**
     * Label texts for the liked and unliked states; setLikeText replaces them and setLikeState
     * shows one of them.
     */
    private String mLikeText = "已感兴趣";
    private String mUnlikeText = "感兴趣";

    private String mSpreadText = "扩散";
    private String mHasSpreadText = "已扩散";

    /**
     * Set only through setSpreadState; while true, taps on the spread tab send no request.
     */
    private boolean mHasSpread = false;

    /**
     * Glyph text shown in fitv_like; setLikeIcon replaces it.
     */
    private String mLikeIcon = "\ue900";

    private ApiWrapper mApiWrapper;
    private OnInsertComment mOnInsertComment;
    private CommentAdapter mCommentAdapter;
    /**
     * Request run on each like-tab tap, whose Boolean result becomes the new like state; while
     * null, taps do nothing.
     */
    private Observable<Boolean> mInsertLike;
    /**
     * Kind code passed to every API call and to SocialListActivity; an int field starts at 0, so
     * setKind should come before bindData and before any tap.
     */
    private int mKind;
    /**
     * One animation shared by the like and spread icons; it is loaded in initView, so setLikeState
     * and setSpreadState need initView to have run first.
     */
    private Animation mAnimAlpha;
    private OnButtClick mOnButtClick;
    /**
     * Action tab icon and text; initView applies them only if they were set before it ran.
     */
    private String mActionIcon;
    private String mActionText;


    public SdSocialBlock(View containerView) {
        super(containerView);
        mApiWrapper = ApiFactory.getApi();
    }

    @Override
    protected int provideLayout() {
        return -33029787;
    }


    /**
     * 获取id
     */
    private String getId() {
        // Reads the id field of whichever of the four supported entity types is bound; any other
        // ISdEntity yields null, and that null is what the API calls and SocialListActivity then
        // receive.
        return getData() instanceof Project ? ((Project) getData()).id
                : getData() instanceof Product ? ((Product) getData()).id
                : getData() instanceof Buy ? ((Buy) getData()).id
                : getData() instanceof Serve ? ((Serve) getData()).id
                : null;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because every statement below uses the bound fields.
        ButterKnife.bind(this, view);

        mCommentAdapter = new CommentAdapter(getContext());
        lv_comments.setAdapter(mCommentAdapter);

        tv_like.setText(mUnlikeText);
        fitv_like.setText(mLikeIcon);

        tv_spread.setText(mSpreadText);

        //点赞和扩散图标的动画
        mAnimAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.like_scale);

        // The subscription result, not the tap, decides the state, so the label only changes after
        // the server answers.
        ll_like_tab.setOnClickListener(l -> {
            if (mInsertLike != null) {
                ApiTransformer.transform(mInsertLike)
                        .subscribe(aBoolean -> updateLikeState(aBoolean), FlatHandler::handleError);
            }
        });

        ll_butt_tab.setOnClickListener(l -> {
           if(mOnButtClick != null){
               mOnButtClick.butt();
           }
        });

        // Only an unspread entity sends the spread request; on success the tab switches to the
        // spread label and colour, which blocks later taps.
        ll_spread_tab.setOnClickListener(l -> {
            if (!mHasSpread) {
                //扩散
                ApiTransformer.transform(mApiWrapper.spreadSd(mKind, getId()))
                        .subscribe(success -> {
                            setSpreadState(true);
                        }, FlatHandler::handleError);

            }
        });

        if(mActionText != null){
            tv_action.setText(mActionText);
        }

        if(mActionIcon != null){
            tv_action_icon.setText(mActionIcon);
        }

        // Opens the comment editor: it shows the mask and editor, focuses the input and forces the
        // soft keyboard up.
        ll_comment_tab.setOnClickListener(l -> {
            et_comment.setEnabled(true);
            v_mask.setVisibility(View.VISIBLE);
            rl_comment_editor.setVisibility(View.VISIBLE);
            et_comment.requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        });

        // Closing path shared with submit: hides the keyboard using the tapped view's window
        // token, then hides the mask and editor.
        v_mask.setOnClickListener(l -> {
            //如果点击蒙板，则隐藏评论区
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(l.getWindowToken(), 0);
            v_mask.setVisibility(View.GONE);
            rl_comment_editor.setVisibility(View.GONE);
        });

        tv_submit.setOnClickListener(l -> {
            if (mOnInsertComment != null) {
                // Empty input only shows a toast, and no request is sent.
                if (et_comment.length() == 0) {
                    ToastUtil.show("评论不能为空");
                } else {
                    // Reuses the mask's click handler to close the editor and keyboard before the
                    // comment request starts.
                    v_mask.performClick();

                    ApiTransformer.transform(mOnInsertComment.insert(et_comment.getText().toString()))
                            .subscribe(success -> {
                                loadCommentList();
                            }, FlatHandler::handleError);
                }
            }
        });

        mCommentAdapter.setOnViewClickListener(R.id.img_avatar, (position, o) -> FriendProfileActivity.start(getContext(), ((Comment) o).user_id));

        // Deletion asks for confirmation first; this casts the context to Activity, then removes
        // the comment by id and reloads the list.
        mCommentAdapter.setOnViewClickListener(R.id.tv_delete, (position, o) -> {
            Comment comment = (Comment) o;
            ConfirmDialogUtil.show((Activity) getContext(), "是否删除该条评论？", () -> {
                ApiTransformer.transform(mApiWrapper.removeComment(mKind, comment.id))
                        .subscribe(success -> {
                            ToastUtil.show("删除成功");
                            loadCommentList();
                        }, FlatHandler::handleError);
            });
        });

        //跳转更多评论
        tv_more_comments.setOnClickListener(l -> {
            // The comment listing passes 1001 and the like listing below passes 1002, each with
            // the same kind and id.
            SocialListActivity.start(getContext(), 1001, mKind, getId());
        });
        tv_more_likes.setOnClickListener(l -> {
            SocialListActivity.start(getContext(), 1002, mKind, getId());
        });
    }

    public void loadCommentList() {
        // Replaces the adapter contents with the full server list rather than appending, so
        // repeated reloads do not duplicate rows.
        ApiTransformer.transform(mApiWrapper.findComment(mKind, getId()))
                .subscribe(o -> {
                    List<Comment> commentList = (List<Comment>) o;
                    mCommentAdapter.clear();
                    mCommentAdapter.addAll(commentList);
                    mCommentAdapter.notifyDataSetChanged();
                    // The count label and the more link use the same list size: 9 comments hide
                    // the link, 10 show it.
                    tv_comment.setText(getContext().getString(R.string.comment_with_count, commentList.size()));

                    //如果数量不达10个则不显示 “查看更多”
                    tv_more_comments.setVisibility(commentList.size() < 10 ? View.GONE : View.VISIBLE);
                }, FlatHandler::handleError);
    }

    public void loadLikeList() {
        ApiTransformer.transform(mApiWrapper.findLike(mKind, getId()))
                .subscribe(o -> {
                    List<Like> likeList = (List<Like>) o;
                    List<String> userIdList = new ArrayList<>();
                    List<String> imgIdList = new ArrayList<>();
                    // Both lists are filled in the same order, so the index reported by an avatar
                    // click picks the matching user id; each avatar id is formatted into the
                    // img_base_url string.
                    Stream.of(likeList).forEach(like -> {
                        userIdList.add(like.user_id);
                        imgIdList.add(getContext().getString(R.string.img_base_url, like.avatar_id));
                    });
                    // Old avatar views are removed before a new AvatarListFragment is shown in
                    // ll_like, so reloads replace the row rather than stacking it.
                    ll_like.removeAllViews();
                    // An empty list hides the avatar row; 7 or more likes also show the more link,
                    // and 6 keep it hidden.
                    ll_like.setVisibility(likeList.size() == 0 ? View.GONE : View.VISIBLE);
                    AvatarListFragment avatarListFragment = AvatarListFragment.show(((AppCompatActivity) getContext()), R.id.ll_like, imgIdList);

                    tv_like_user.setText(getContext().getString(R.string.like_people_with_count, likeList.size()));
                    //点击头像进入个人主页
                    avatarListFragment.setOnAvatarClickListener(number -> FriendProfileActivity.start(getContext(), userIdList.get(number)));

                    //如果不少于7个则显示查看更多
                    tv_more_likes.setVisibility(likeList.size() >= 7 ? View.VISIBLE : View.GONE);
                }, FlatHandler::handleError);

    }

    /**
     * Reloads the likers so the avatar row matches the new state, then restyles the like tab.
     */
    final void updateLikeState(boolean isLike) {
        loadLikeList();
        setLikeState(isLike);
    }

    @Override
    protected void bindData(ISdEntity isdEntity) {
        // Shows zero counts until the asynchronous loads replace them.
        tv_comment.setText(getContext().getString(R.string.comment_with_count, 0));

        //点赞
        tv_like_user.setText(getContext().getString(R.string.like_people_with_count, 0));
        // The spread tab only accepts taps for entities whose isPush is true.
        ll_spread_tab.setEnabled(isdEntity.isPush());

        //加载评论列表
        loadCommentList();

        loadLikeList();

        // A flag value of 1 means liked or spread; any other value counts as not set.
        setLikeState(getData().getStateLike() == 1);

        setSpreadState(getData().getSpreadState() == 1);
    }

    /**
     * Only stored; the texts appear on the next setLikeState call.
     */
    public void setLikeText(String likeText, String unlikeText) {
        mLikeText = likeText;
        mUnlikeText = unlikeText;
    }

    public void setLikeIcon(String likeIcon) {
        mLikeIcon = likeIcon;
        fitv_like.setText(mLikeIcon);
    }

    /**
     * Writes straight to tv_action, so the views must already be bound, and also stores the text
     * for initView.
     */
    public void setButtText(String actionText) {
        this.mActionText = actionText;
        tv_action.setText(actionText);
    }

    /**
     * Only stored; just initView reads it, so the icon shows only if this runs before initView.
     */
    public void setButtIconView(String actionIcon) {
        this.mActionIcon = actionIcon;
    }

    public void setSpreadState(boolean hasSpread){
        mHasSpread = hasSpread;
        // The label and icon colour both follow mHasSpread: deep orange when spread, grey
        // otherwise; the icon animates on every call, including the first bind.
        tv_spread.setText(mHasSpread ? mHasSpreadText : mSpreadText);
        tv_spread_icon.setFontIconColor(mHasSpread ? ContextCompat.getColor(getContext(), R.color.md_deep_orange_400) : ContextCompat.getColor(getContext(), R.color.text_color_grey));
        tv_spread_icon.startAnimation(mAnimAlpha);
    }

    /**
     * 更新点赞状态
     */
    public void setLikeState(boolean isLike) {
        // Uses the same deep orange or grey colours and shared animation as the spread state.
        tv_like.setText(isLike ? mLikeText : mUnlikeText);
        fitv_like.setFontIconColor(isLike ? ContextCompat.getColor(getContext(), R.color.md_deep_orange_400) : ContextCompat.getColor(getContext(), R.color.text_color_grey));
        fitv_like.startAnimation(mAnimAlpha);
    }

    public void setOnButtClick(OnButtClick onShareClick) {
        mOnButtClick = onShareClick;
    }

    public void setInsertComment(OnInsertComment onInsertComment) {
        mOnInsertComment = onInsertComment;
    }

    /**
     * 设置点赞observable
     */
    public void setInsertLike(Observable<Boolean> insertLike) {
        // The same Observable is subscribed again on every like-tab tap.
        mInsertLike = insertLike;
    }

    public void setKind(int kind) {
        mKind = kind;
    }
}
