/*
 * Renders News items as rows of a list adapter, reusing recycled row views together with the
 * Top3Adapter$ViewHolder kept in each view's tag. A row shows the title, the image and the hits.
 * It then shows either the media text with the 'from' view visible, or the HTML-rendered dynamic
 * text with that view hidden.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.obneno.sns.R;
import com.obneno.sns.model.News;
import com.obneno.sns.ui.adapter.compat.BaseListAdapter;

public class Top3Adapter extends BaseListAdapter<News> {

    public Top3Adapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from hashing the news id, so two items whose ids hash alike get the same
        // item id.
        return getItem(position).id.hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and given a holder only when no recycled view is offered; otherwise
        // the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_top3, parent, false);
            convertView.setTag(new Top3Adapter$ViewHolder(convertView));
        }
        Top3Adapter$ViewHolder viewHolder = (Top3Adapter$ViewHolder) convertView.getTag();
        News news = getItem(position);
        viewHolder.tv_title.setText(news.title);
        if (news.pic != null) {
            viewHolder.img_title.setImageURI(Uri.parse(news.pic));
        } else {
            // Setting a null URI clears an image left over from the recycled row's previous item.
            viewHolder.img_title.setImageURI((Uri) null);
        }
        viewHolder.tv_hint.setText(news.hits);
        // Both branches set tv_source and tv_from's visibility, so a recycled row does not keep
        // the previous item's state.
        if (news.dynamic == null) {
            viewHolder.tv_source.setText(news.media);
            viewHolder.tv_from.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_source.setText(Html.fromHtml(news.dynamic));
            viewHolder.tv_from.setVisibility(View.GONE);
        }
        return convertView;
    }
}
