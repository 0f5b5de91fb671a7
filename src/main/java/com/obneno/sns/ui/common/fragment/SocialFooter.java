/*
 * The footer view is inflated and bound in onCreateView, then wired up in onViewCreated. The
 * comment tab opens an editor over a mask and forces the keyboard up. A tap on the mask closes the
 * editor and keyboard. Submit rejects empty text, closes the editor, sends the text through
 * commentService, and calls commentListener on success. Each like-tab tap subscribes to
 * likeStream, and every Boolean it emits goes to likeListener and setLikeState. Errors from either
 * stream go to FlatHandler.handleError.
 */
package com.obneno.sns.ui.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.widget.FontIconTextView;

import rx.Observable;
import rx.functions.Action1;

/**
 * Bottom bar with comment, like and share tabs. Its behaviour comes from the listener, service and
 * likeStream fields, which the host sets. When one of these is null, its tab does nothing when
 * tapped.
 */
public class SocialFooter extends RxFragment {

    /**
     * Set by ButterKnife.bind and cleared by unbind, so these are null outside the view's
     * lifetime.
     */
    @Bind(R.id.rl_comment_editor) RelativeLayout rl_comment_editor;
    @Bind(R.id.et_comment) EditText et_comment;
    @Bind(R.id.tv_submit) TextView tv_submit;
    @Bind(R.id.v_mask) View v_mask;
    @Bind(R.id.ll_comment_tab) LinearLayout ll_comment_tab;
    @Bind(R.id.tv_like) TextView tv_like;
    @Bind(R.id.ll_like_tab) LinearLayout ll_like_tab;
    @Bind(R.id.fitv_like) FontIconTextView fitv_like;
    @Bind(R.id.tv_action_icon) FontIconTextView tv_action_icon;
    @Bind(R.id.ll_share_tab) LinearLayout ll_share_tab;
    @Bind(R.id.tv_action) TextView tv_action;

    /**
     * setLikeState switches tv_like between this label and likeLabel.
     */
    private String likedLabel = "\u5df2\u611f\u5174\u8da3";
    private String likeLabel = "\u611f\u5174\u8da3";
    /**
     * Glyph put into fitv_like once in onCreateView; later changes only alter its colour.
     */
    private String likeIcon = "\ue292";

    private ShareListener shareListener;
    private LikeListener likeListener;
    private CommentListener commentListener;
    private CommentService commentService;
    /**
     * Subscribed anew on every like-tab tap.
     */
    private Observable<Boolean> likeStream;
    /**
     * actionIcon and actionText are only applied in onViewCreated, so they must be set before the
     * view is created to show.
     */
    private String actionIcon;
    private String actionText;
    /**
     * Loaded in onCreateView, so setLikeState works only after the view exists.
     */
    private Animation likeAnimation;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_social_footer, container, false);
        // Binding must come before tv_like and fitv_like are used just below.
        ButterKnife.bind(this, view);

        tv_like.setText(likeLabel);
        fitv_like.setText(likeIcon);

        likeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.like_scale);

        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ll_like_tab.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onLikeTabClick(v);
            }
        });
        ll_share_tab.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onShareTabClick(v);
            }
        });

        // A null value keeps whatever text the layout defines.
        if (actionText != null) {
            tv_action.setText(actionText);
        }
        if (actionIcon != null) {
            tv_action_icon.setText(actionIcon);
        }

        ll_comment_tab.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showCommentEditor(v);
            }
        });
        v_mask.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Uses the footer's root view, not the tapped mask, to get the window token for
                // hiding the keyboard.
                hideCommentEditor(view, v);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                submitComment(v);
            }
        });
    }

    private void submitComment(View v) {
        // Without both a listener and a service, submit does nothing at all.
        if (commentListener != null && commentService != null) {
            if (et_comment.length() == 0) {
                AppUtils.showToastSafely("\u8bc4\u8bba\u4e0d\u80fd\u4e3a\u7a7a");
            } else {
                // Clicking the mask runs hideCommentEditor, which closes the editor and keyboard
                // before the request starts.
                v_mask.performClick();
                RxSchedulers.applySchedulers(commentService.send(et_comment.getText().toString()))
                        .subscribe(new Action1<Success>() {
                                       @Override public void call(Success success) {
                                           onCommentSuccess(success);
                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override public void call(Throwable throwable) {
                                        FlatHandler.handleError(throwable);
                                    }
                                });
            }
        }
    }

    /**
     * Hides the keyboard first, then the mask and editor. The second parameter is not read.
     */
    private void hideCommentEditor(View view, View v) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        v_mask.setVisibility(View.GONE);
        rl_comment_editor.setVisibility(View.GONE);
    }

    private void onCommentSuccess(Success success) {
        commentListener.onCommentPosted();
    }

    private void showCommentEditor(View v) {
        // Editor, mask and focus are set up before forcing the keyboard, so the input goes to
        // et_comment.
        et_comment.setEnabled(true);
        v_mask.setVisibility(View.VISIBLE);
        rl_comment_editor.setVisibility(View.VISIBLE);
        et_comment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void onLikeResult(boolean isLiked) {
        // likeListener has no null check here, so it must be set whenever likeStream is set. The
        // listener is called before the look changes.
        likeListener.onLike();
        setLikeState(isLiked);
    }

    final void onShareTabClick(View view) {
        if (shareListener != null) {
            shareListener.onShare();
        }
    }

    final void onLikeTabClick(View view) {
        // Each tap creates a new subscription. If the stream emits several values, each one runs
        // onLikeResult.
        if (likeStream != null) {
            RxSchedulers.applySchedulers(likeStream)
                    .subscribe(new Action1<Boolean>() {
                                   @Override public void call(Boolean isLiked) {
                                       onLikeResult(isLiked);
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override public void call(Throwable throwable) {
                                    FlatHandler.handleError(throwable);
                                }
                            });
        }
    }

    public void setLikeState(boolean like) {
        // A true value shows likedLabel with a deep orange icon, and false shows likeLabel in
        // grey. The animation plays on every call, even when the state is unchanged.
        tv_like.setText(like ? likedLabel : likeLabel);
        fitv_like.setFontIconColor(like ? ContextCompat.getColor(getActivity(), R.color.md_deep_orange_400) : ContextCompat.getColor(getActivity(), R.color.text_color_grey));
        fitv_like.startAnimation(likeAnimation);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setCommentService(CommentService commentService) {
        this.commentService = commentService;
    }

    public void setLikeStream(Observable<Boolean> likeStream) {
        this.likeStream = likeStream;
    }

    public void setActionIcon(String actionIcon) {
        this.actionIcon = actionIcon;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }
}
