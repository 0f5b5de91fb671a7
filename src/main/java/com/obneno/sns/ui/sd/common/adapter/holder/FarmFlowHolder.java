/*
 * Fills one farm feed row from a FarmDetailItem: author name, avatar, audit badge, relation and
 * job, description, counts, city with distance, time, price or reward, and up to three thumbnails.
 * bindData sets every field and then calls setupImage, which also chooses the description's line
 * limit. Visibility is set in both branches of each choice, so a recycled row never keeps the
 * previous item's state. kind picks between a priced listing and a reward with a deadline.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.FarmDetailItem;
import com.obneno.sns.model.Relation;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.StringUtils;
import com.obneno.sns.widget.SquareImageView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.Locale;

@LayoutId(R.layout.item_farm_flow)
public class FarmFlowHolder extends CommonHolder<FarmDetailItem> {

    @ViewId(R.id.tv_name)
    public TextView tv_name;
    @ViewId(R.id.img_avatar)
    public SimpleDraweeView img_avatar;
    @ViewId(R.id.img_v)
    public ImageView img_v;
    @ViewId(R.id.tv_relation)
    public TextView tv_relation;
    @ViewId(R.id.tv_job)
    public TextView tv_job;
    @ViewId(R.id.tv_desc)
    public TextView tv_desc;

    @ViewId(R.id.tv_comment_count)
    public TextView tv_comment_count;
    @ViewId(R.id.tv_hot_count)
    public TextView tv_hot_count;

    @ViewId(R.id.tv_city)
    public TextView tv_city;

    @ViewId(R.id.tv_time)
    public TextView tv_time;

    @ViewId(R.id.tv_unit)
    public TextView tv_unit;

    @ViewId(R.id.tv_price)
    public TextView tv_price;

    @ViewId(R.id.ll_deadline)
    public LinearLayout ll_deadline;
    @ViewId(R.id.tv_deadline)
    public TextView tv_deadline;

    @ViewId(R.id.ic_location)
    public ImageView ic_location;

    @ViewId(R.id.ll_gallery)
    public LinearLayout ll_gallery;
    @ViewId(R.id.tv_image_mask)
    public TextView tv_image_mask;
    @ViewId(R.id.img_1)
    public SquareImageView img_1;
    @ViewId(R.id.img_2)
    public SquareImageView img_2;
    @ViewId(R.id.img_3)
    public SquareImageView img_3;

    public FarmFlowHolder(View itemView) {
        super(itemView);
    }

    /**
     * Compacts a price for the row. At 1000 or more it keeps whole thousands with a K and drops
     * the rest, so 1500 becomes "1K". From 100 up it truncates to an integer, so 250.7 becomes
     * "250". Below 100 it shows two decimals, so 12.5 becomes "12.50". The last two use the
     * default locale, which may change the decimal separator.
     */
    private static String priceString(double price) {
        String result;
        if (price >= 1000) {
            result = (int) (price / 1000) + "K";
        } else if (price >= 100) {
            result = String.format(Locale.getDefault(), "%d", (int) price);
        } else {
            result = String.format(Locale.getDefault(), "%.2f", price);
        }
        return result;
    }

    /**
     * Images arrive as one string with ';' between them. Only the first three are loaded, and the
     * description's line limit depends on whether any gallery is shown.
     */
    private void setupImage(String images) {
        SquareImageView[] images_views = {img_1, img_2, img_3};
        // A string of nothing but semicolons splits to an empty array, because split drops
        // trailing empty strings, so it counts as no images. With no gallery, the description gets
        // three lines instead of two.
        if (images == null || images.isEmpty() || images.split(";").length == 0) {
            tv_desc.setMaxLines(3);
            this.ll_gallery.setVisibility(View.GONE);
        } else {
            tv_desc.setMaxLines(2);
            this.ll_gallery.setVisibility(View.VISIBLE);
            String[] imgs = images.split(";");
            for (int i = 0; i < 3; i++) {
                if (i > imgs.length - 1) {
                    // Unused slots are INVISIBLE rather than GONE, so the filled thumbnails keep
                    // their size and position in the row.
                    images_views[i].setVisibility(View.INVISIBLE);
                } else {
                    images_views[i].setVisibility(View.VISIBLE);
                    Glide.with(getItemView().getContext())
                            .load(AppUtils.getImageUri(false, imgs[i]))
                            .crossFade()
                            .centerCrop()
                            .into(images_views[i]);
                }
            }
            // With four or more images, the mask shows the total count over the gallery. For
            // example, five images show 5 even though only three are loaded.
            if (imgs.length > 3) {
                this.tv_image_mask.setVisibility(View.VISIBLE);
                this.tv_image_mask.setText(String.format(Locale.getDefault(), "共 %d 张", imgs.length));
            } else {
                this.tv_image_mask.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void bindData(FarmDetailItem item) {
        this.tv_name.setText(item.real_name);
        this.img_avatar.setImageURI(AppUtils.getImageUri(false, item.avatar_id));
        this.img_v.setVisibility(item.is_audit == 1 ? View.VISIBLE : View.GONE);
        this.tv_relation.setText(Relation.getName(item.relation));
        this.tv_job.setText(item.job);

        // Title and description are joined and parsed as HTML, so markup in either is rendered
        // rather than shown as text.
        this.tv_desc.setText(Html.fromHtml(item.title + " " + item.description));

        this.tv_comment_count.setText(String.valueOf(item.count_comment));
        this.tv_hot_count.setText(String.valueOf(item.hits));

        String cityName = City.name(item.city);
        String distance = item.distance + " km";
        this.tv_unit.setText(String.format("/%s", item.unit));
        // City and location icon are shown or hidden together, based on whether City.name resolves
        // the city code to a non-empty name.
        if (StringUtils.isEmpty(cityName)) {
            this.tv_city.setVisibility(View.GONE);
            this.ic_location.setVisibility(View.GONE);
        } else {
            this.tv_city.setVisibility(View.VISIBLE);
            this.ic_location.setVisibility(View.VISIBLE);
        }
        this.tv_city.setText(String.format("%s %s", cityName, distance));
        this.tv_time.setText(DateUtils.formatTime(item.update_at));

        // kind 1 shows price per unit and hides the deadline block. Any other kind shows the
        // reward, hides the unit and shows the formatted deadline. Both amounts go through
        // priceString.
        if (item.kind == 1) {
            this.tv_unit.setVisibility(View.VISIBLE);
            this.tv_unit.setText(String.format("/%s", item.unit));
            this.tv_price.setText(String.format(Locale.getDefault(), "￥%s", priceString(item.price)));
            this.ll_deadline.setVisibility(View.GONE);
        } else {
            this.tv_price.setText(String.format(Locale.getDefault(), "￥%s", priceString(item.reward)));
            this.tv_unit.setVisibility(View.GONE);
            this.ll_deadline.setVisibility(View.VISIBLE);
            this.tv_deadline.setText(DateUtils.formatDeadline(item.deadline));
        }

        setupImage(item.images);
    }
}
