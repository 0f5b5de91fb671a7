/*
 * Binds one comment row: the author name, the time, the text with an optional reply prefix, a
 * delete control shown only on the user's own comments, and an avatar fetched off the main thread.
 * bindData starts the avatar load first and then fills the text views at once. The fetched bitmap
 * is posted back to the main thread later.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.obneno.sns.R;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Comment;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.LogUtil;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.Locale;

@LayoutId(R.layout.item_farm_comment)
public class CommentHolder extends CommonHolder<Comment> {

    @ViewId(R.id.img_avatar)
    public CircularImageView img_avatar;
    @ViewId(R.id.tv_name)
    public TextView tv_name;
    @ViewId(R.id.tv_content)
    public TextView tv_content;
    @ViewId(R.id.tv_time)
    public TextView tv_time;
    @ViewId(R.id.tv_delete)
    public TextView tv_delete;

    public CommentHolder(View itemView) {
        super(itemView);
    }

    /**
     * Counts the avatar loads started on this holder. A finished load shows its bitmap only if no
     * later load has begun, so a slow older load cannot overwrite the avatar of the row the holder
     * now shows.
     */
    private int avatarLoad;

    // loads the avatar on a worker thread and shows it on the main thread
    private void setAvatar(final Context context, final String id) {
        final int load = ++avatarLoad;
        new Thread(() -> {
            try {
                // get() blocks until Glide has produced a 100 by 100 bitmap, which is why this
                // runs on its own thread rather than the main one.
                final Bitmap bitmap = Glide
                        .with(context)
                        .load(AppUtils.getImageUrl(false, id))
                        .asBitmap()
                        .into(100, 100)
                        .get();
                AppUtils.runOnMainThread(() -> {
                    if (load == avatarLoad) {
                        img_avatar.setImageBitmap(bitmap);
                    }
                });
            } catch (final Exception e) {
                // A failed load is only logged, and the avatar keeps whatever image it had before.
                LogUtil.error(e.getMessage());
            }
        }).start();
    }

    @Override
    public void bindData(Comment data) {
        setAvatar(getItemView().getContext(), data.avatar_id);
        // The delete control is shown only when the comment's user_id equals
        // Prefs.getPhoneUpper(). user_id must be non-null, because equals is called on it.
        tv_delete.setVisibility(data.user_id.equals(Prefs.getPhoneUpper()) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(data.refer_user)) {
            tv_content.setText(data.comment);
        } else {
            // With refer_user "x" and comment "ok" the text reads 回复 x：ok; an empty or null
            // refer_user shows the comment alone.
            tv_content.setText(String.format(Locale.getDefault(), "回复 %s：%s",
                    data.refer_user,
                    data.comment));
        }
        tv_name.setText(data.real_name);
        tv_time.setText(DateUtils.formatTime(data.create_at));
    }
}
