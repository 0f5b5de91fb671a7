package com.obneno.sns.ui.ruyu.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Exhibition;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.RawDataImporter;

import java.util.Iterator;
import java.util.List;

/**
 * Exhibition item adapter for recycler view
 */
public class ExhibitAdapter extends BaseClickableRecyclerAdapter<Exhibition, ExhibitAdapter$ViewHolder> {
    public ExhibitAdapter(Context context) {
        super(context);
    }

    /**
     * Display like mates's avatars and count
     * @param ll_like_mates view containing like mate avatars
     * @param avatars like mate avatars
     * @param tv_like_counts textView displaying like count text
     * @param avatar1 like mate avatar 1
     * @param avatar2 like mate avatar 2
     * @param avatar3 like mate avatar 3
     */
    public void bindLikeMates(LinearLayout ll_like_mates,
                              List<String> avatars, TextView tv_like_counts,
                              SimpleDraweeView avatar1, SimpleDraweeView avatar2,
                              SimpleDraweeView avatar3) {
        // An empty list hides both the avatar strip and the count. Otherwise both are shown, and
        // the count is the full list size even though at most three avatars are filled.
        if (avatars.size() == 0) {
            ll_like_mates.setVisibility(View.GONE);
            tv_like_counts.setVisibility(View.GONE);
        } else {
            ll_like_mates.setVisibility(View.VISIBLE);
            tv_like_counts.setVisibility(View.VISIBLE);
            // The count is the list size followed by a fixed text suffix. For example, 5 URLs give
            // "5" plus the suffix.
            tv_like_counts.setText(avatars.size() + "\u4eba\u611f\u5174\u8da3");

            Iterator<String> iterator = avatars.iterator();
            SimpleDraweeView[] avatarViews = {avatar1, avatar2, avatar3};
            // The bound of 3 matches the three entries of avatarViews. Further URLs count toward
            // the number but get no view.
            for (int i = 0; i < 3; i++) {
                if (!iterator.hasNext()) {
                    avatarViews[i].setVisibility(View.GONE);
                    continue;
                }
                String avatar = iterator.next();
                avatarViews[i].setImageURI(Uri.parse(avatar));
                avatarViews[i].setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindData(ExhibitAdapter$ViewHolder holder, Exhibition item) {
        //set title
        holder.tv_title.setText(item.title);
        //set city name & venue
        City city = RawDataImporter.findById(City.class, item.city);
        // tv_addr is filled only when the city id resolves. Otherwise it is cleared.
        if (city != null) {
            // For example, a city named "A" with venues "B" shows "A•B".
            String addr = city.name + "•" + item.venues;
            holder.tv_addr.setText(addr);
        } else {
            holder.tv_addr.setText("");
        }
        //set exhibition date
        String date = DateUtils.formatDate(item.start_at) + "~" + DateUtils.formatDate(item.end_at);
        holder.tv_date.setText(date);
        //get like mates
        List<String> likeMates = AppUtils.getImageUrls(false, Tag.convert(item.dynamic));
        // The avatar URLs come from the item's dynamic field, converted to tags first.
        bindLikeMates(holder.ll_like_mates, likeMates, holder.tv_like_counts, holder.img_avatar1, holder.img_avatar2, holder.img_avatar3);
    }

    @Override
    public ExhibitAdapter$ViewHolder createViewHolder(View view) {
        return new ExhibitAdapter$ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        // This layout is shared with ExhibitPreviewAdapter, so the ids bound by both holders must
        // stay in it.
        return R.layout.item_exhibition_preview;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the exhibition object's own hashCode.
        return getItem(position).hashCode();
    }

}
