/*
 * Binds one Information record to a feed row built from item_info_flow; the ViewId annotations
 * name which view each field holds. Type 0 rows show the subtitle parsed as HTML, plus the picture
 * when a URL is present. Type 1 rows show a plain subtitle, hide the picture and draw a tag image
 * in front of the title.
 */
package com.obneno.sns.ui.main;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.Information;
import com.obneno.sns.util.AppUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_info_flow)
public class InformationHolder extends CommonHolder<Information> {
    @ViewId(R.id.tv_title)
    TextView tv_title;
    @ViewId(R.id.tv_subtitle)
    TextView tv_subtitle;
    @ViewId(R.id.img_title)
    SimpleDraweeView img_title;
    @ViewId(R.id.tv_end)
    TextView tv_end;

    /**
     * Rendered tag image, built on first use and then reused for every later type 1 row this
     * holder binds.
     */
    private Bitmap mTagBitmap;

    public InformationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Information item) {
        tv_title.setText(item.title);
        // For types other than 0 and 1 only the title is set, so the subtitle, end text and
        // picture keep whatever the views already show.
        if (item.type == 0) {
            tv_subtitle.setText(Html.fromHtml(item.ex_0));
            tv_end.setText(item.ex_1);
            if (TextUtils.isEmpty(item.pic)) {
                img_title.setVisibility(View.GONE);
            } else {
                img_title.setVisibility(View.VISIBLE);
                img_title.setImageURI(Uri.parse(item.pic));
            }
        }
        if (item.type == 1) {
            tv_subtitle.setText(item.ex_0);
            tv_end.setText(item.ex_1);
            img_title.setVisibility(View.GONE);
            // Must come after the title is set, because the tag is prepended to the text already
            // in the view.
            appendExhibitTag(tv_title);
        }
    }

    private void appendExhibitTag(TextView view) {
        if (mTagBitmap == null) {
            View tagView = LayoutInflater.from(view.getContext()).inflate(R.layout.view_tag, null, false);
            // The minimum height is the title's line height, so the captured bitmap is about as
            // tall as one line of the title.
            tagView.setMinimumHeight(view.getLineHeight());
            mTagBitmap = AppUtils.captureView(tagView);
        }

        String itemText = view.getText().toString();
        // The leading space is the character the ImageSpan replaces. For example, "Expo" becomes "
        // Expo", and index 0 is drawn as the tag.
        SpannableString string = new SpannableString(" " + itemText);
        string.setSpan(new ImageSpan(view.getContext(), mTagBitmap), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(string);
    }
}
