/*
 * Gives BaseClickableRecyclerAdapter the timeline list's row layout, holder type and per-row
 * binding. createViewHolder wraps a row view in a TimelineAdapter$ViewHolder, and bindData casts
 * the holder and the item before bindItem copies one News into that row.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.model.News;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.DateUtils;

public class TimelineAdapter extends BaseClickableRecyclerAdapter {
    public TimelineAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news_list;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, Object item) {
        // The casts assume every holder came from createViewHolder and every item is a News;
        // anything else throws ClassCastException.
        bindItem((TimelineAdapter$ViewHolder) viewHolder, (News) item);
    }

    public TimelineAdapter$ViewHolder newViewHolder(View itemView) {
        return new TimelineAdapter$ViewHolder(itemView);
    }

    public void bindItem(TimelineAdapter$ViewHolder holder, News item) {
        holder.tv_title.setText(item.title);
        holder.tv_content.setText(item.abstr);
        // The date shown is whatever DateUtils.format makes of the item's at value.
        holder.tv_date.setText(DateUtils.format(item.at));
        holder.tv_hit.setText(item.hits);
    }
}
