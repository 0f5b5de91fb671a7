/*
 * Collects a star score and a written review for another user and posts it with
 * insertRelationComment. With commentState 2, the existing comment is fetched and shown through
 * bindComment; otherwise the bar starts at five stars. Rating changes go through onRatingChanged
 * into updateRatingLabel, which keeps the star tint, label color and label text in step with the
 * score.
 */
package com.obneno.sns.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.RelationComment;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.widget.CountEditText;

public class UserCommentActivity extends HomeUpToolbarActivity {

    @Bind(R.id.ratingBar) RatingBar ratingBar;
    @Bind(R.id.tv_rating) TextView tv_rating;
    @Bind(R.id.count_desc) CountEditText count_desc;

    private String userId;
    /**
     * Defaults to 1 when the extra is absent; only 2 triggers loading an existing comment.
     */
    private int commentState;

    public static void launch(Activity activity, String userId, int commentState) {
        Intent intent = new Intent(activity, UserCommentActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("commentState", commentState);
        activity.startActivityForResult(intent, AppUtils.defaultRequestCode);
    }

    void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float rating is truncated, so 3.5 becomes label index 3.
        updateRatingLabel((int) rating);
    }

    void bindComment(RelationComment comment) {
        if (comment != null) {
            ratingBar.setRating(comment.score);
            updateRatingLabel(comment.score);
            count_desc.setText(comment.description);
        } else {
            // With no existing comment, this falls back to the same five-star default that
            // onCreate uses.
            ratingBar.setRating(5);
            updateRatingLabel(5);
        }
    }

    void onCommentSuccess(Success result) {
        AppUtils.showToastSafely("评价成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Error path of submit: it reports the error and re-enables the button that was disabled
     * before the request.
     */
    static void onCommentError(View v, Throwable throwable) {
        FlatHandler.handleError(throwable);
        v.setEnabled(true);
    }

    /**
     * rating indexes both arrays directly, so it must be 0 to 5; for example, 4 selects the fifth
     * label and md_green_600. The color is applied as an SRC_ATOP filter on layer 2 of the bar's
     * progress drawable and to the label text.
     */
    public void updateRatingLabel(int rating) {
        String[] labels = new String[]{"请选择", "较差", "中等", "很好", "优秀", "极好"};
        int[] colorId = new int[]{R.color.text_color_grey, R.color.md_red_400, R.color.text_color_grey_full,
                R.color.text_color_grey, R.color.md_green_600, R.color.md_green_400};
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(this, colorId[rating]), PorterDuff.Mode.SRC_ATOP);
        tv_rating.setTextColor(ContextCompat.getColor(this, colorId[rating]));
        tv_rating.setText(labels[rating]);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_rating);
        ButterKnife.bind(this);

        userId = getIntent().getStringExtra("userId");
        commentState = getIntent().getIntExtra("commentState", 1);
        ratingBar.setNumStars(5);
        ratingBar.setOnRatingBarChangeListener(UserCommentRatingListener.create(this));
        if (commentState == 2) {
            subscribe2(api.findRelationCommentByUser(userId), UserCommentRelationAction.create(this));
        } else {
            ratingBar.setRating(5);
            updateRatingLabel(5);
        }
    }

    public void submit(final View v) {
        // Zero stars is rejected before the button is disabled.
        if (ratingBar.getRating() == 0) {
            AppUtils.showToastSafely("请设置一个评分");
        } else {
            // The button is re-enabled by the short-text branch or by onCommentError; on success
            // the screen finishes instead.
            v.setEnabled(false);
            RelationComment comment = new RelationComment();
            comment.description = count_desc.getEditText().getText().toString();
            // Descriptions under 15 characters are refused; for example, a 14-character text
            // re-enables the button and sends nothing.
            if (comment.description.length() < 15) {
                AppUtils.showToastSafely("评价最少十五字");
                v.setEnabled(true);
            } else {
                comment.score = (int) ratingBar.getRating();
                comment.user_id = userId;
                subscribeWithError(api.insertRelationComment(comment),
                        UserCommentSuccessAction.create(this),
                        UserCommentErrorAction.create(v));
            }
        }
    }
}
