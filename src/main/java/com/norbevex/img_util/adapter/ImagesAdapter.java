/*
 * Shows a row of square picture cells in a RecyclerView, each drawn according to its upload
 * status. The caller passes the Picture list and a cell side in pixels, then calls setMaxNumber to
 * cap how many cells appear. onCreateViewHolder inflates the item layout and onBindViewHolder
 * hands each Picture to updateUI. updateUI sizes the cell and switches the image, progress bar and
 * status icon on or off. Taps are forwarded, with the picture and its index, to the listener given
 * to setOnItemClickListener.
 */
package com.norbevex.img_util.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.norbevex.img_util.model.Picture;
import com.obneno.sns.R;
import com.obneno.sns.util.DensityUtil;

import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder>{

    /**
     * Stored by reference, not copied, so binds and clicks read whatever the caller's list holds
     * at that moment.
     */
    private List<Picture> mPictures;

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private Resources      mResources;
    /**
     * Side of each square cell in pixels; updateUI also derives both paddings from it.
     */
    private int            width;
    /**
     * Stays 0 until setMaxNumber is called, and while it is 0 getItemCount reports no items.
     */
    private int mMaxNumber;

    public ImagesAdapter(Context context, List<Picture> pictures, int width){
        mContext = context;
        mPictures = pictures;
        mInflater = LayoutInflater.from(context);
        mResources = mContext.getResources();
        this.width = width;
    }

    @Override
    public int getItemCount() {
        // Shows at most mMaxNumber cells: 7 pictures with a max of 5 give 5, and 3 pictures with a
        // max of 5 give 3.
        return mPictures.size() > mMaxNumber ? mMaxNumber : mPictures.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picture picture = mPictures.get(position);
        // A picture whose status is null makes the switch in updateUI throw NullPointerException.
        // It is caught here, so the log line and click listener below still run.
        try {
            updateUI(picture, holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("OnBind", "pos => "+ position + ", picture:[uri: " + picture.getImageUri() + ", type: " + picture.getStatusType() + "], max => " + mMaxNumber);
        // The index is captured at bind time, but the list is read at click time, so the listener
        // gets whatever picture sits at that index when tapped.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(mPictures.get(position), position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.img_util_item_picture, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressWarnings("deprecation")
    private void updateUI(Picture picture, ViewHolder holder) throws Exception{
        // Forces a square cell of width by width pixels, with a 4dp margin on the left and right
        // and none above or below.
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, width);
        p.setMargins(DensityUtil.dpToPx(mContext, 4), 0, DensityUtil.dpToPx(mContext, 4), 0);
        holder.frame_root.setLayoutParams(p);

        // With width 300 the status icon gets 100 pixels of padding on every side and the progress
        // bar gets 75, so both shrink with the cell.
        int padding = width / 3;
        int ppadding = width / 4;

        holder.img_result.setPadding(padding, padding, padding, padding);
        holder.pb_progress.setPadding(ppadding, ppadding, ppadding, ppadding);

        // Every case sets the visibility of all three views, because a recycled holder still shows
        // whatever the previous picture's status left visible.
        switch (picture.getStatusType()){
            // The add tile: only the plus icon on a dashed background is visible, and no image is
            // loaded.
            case TO_CHOOSE:
                holder.img_picture.setVisibility(View.INVISIBLE);
                holder.pb_progress.setVisibility(View.INVISIBLE);

                holder.img_result.setVisibility(View.VISIBLE);
                holder.img_result.setImageDrawable(mResources.getDrawable(R.drawable.img_util_ic_add_white_24dp));
                holder.img_result.setBackgroundResource(R.drawable.img_util_bg_rect_dashed_grey_grey_full);
                break;
            case SUCCESS:
                holder.img_result.setVisibility(View.VISIBLE);
                holder.pb_progress.setVisibility(View.INVISIBLE);

                holder.img_picture.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(picture.getImageUri())
                        .centerCrop()
                        .crossFade()
                        .into(holder.img_picture);

                holder.img_result.setImageDrawable(mResources.getDrawable(R.drawable.img_util_ic_done_white_24dp));
                holder.img_result.setBackgroundColor(mResources.getColor(R.color.img_util_done));
                break;
            // img_result keeps its last drawable but is hidden while the progress bar shows over
            // the loaded image.
            case UPLOADING:
                holder.img_picture.setVisibility(View.VISIBLE);

                holder.img_result.setVisibility(View.INVISIBLE);
                holder.pb_progress.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(picture.getImageUri())
                        .centerCrop()
                        .crossFade()
                        .into(holder.img_picture);
                break;
            case FAILED:
                holder.img_result.setVisibility(View.VISIBLE);
                holder.pb_progress.setVisibility(View.INVISIBLE);

                holder.img_picture.setVisibility(View.VISIBLE);
                holder.img_result.setImageDrawable(mResources.getDrawable(R.drawable.img_util_ic_clear_white_24dp));
                holder.img_result.setBackgroundColor(mResources.getColor(R.color.img_util_failed));
                Glide.with(mContext)
                        .load(picture.getImageUri())
                        .centerCrop()
                        .crossFade()
                        .into(holder.img_picture);
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) in the constructor, so itemView is already
         * set when these lookups run.
         */
        ImageView img_picture = findView(R.id.img_picture);
        ProgressBar pb_progress = findView(R.id.pb_progress);
        ImageView img_result = findView(R.id.img_result);
        FrameLayout frame_root = findView(R.id.frame_root);

        public ViewHolder(View itemView) {
            super(itemView);
        }

        <T extends View> T findView(int targetId) {
            // Unchecked cast to whatever type the assignment expects; a view of another class at
            // that id throws ClassCastException.
            return (T) itemView.findViewById(targetId);
        }
    }

    public interface OnItemClickListener{
        void onClick(Picture picture, int position);
    }

    /**
     * Only stores the cap; the list is not refreshed by this call.
     */
    public void setMaxNumber(int max) {
        this.mMaxNumber = max;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
