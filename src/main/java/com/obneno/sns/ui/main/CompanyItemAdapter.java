/*
 * Recycler adapter that renders CompanyItem rows from the item_homepage_company layout. The base
 * class calls createViewHolder and bindData, which cast and delegate to createHolder and bindItem;
 * bindItem fills the logo, founding date, legal representative and name, hiding each optional view
 * whose data is missing or unusable.
 */
package com.obneno.sns.ui.main;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.CompanyItem;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.DateUtils;

public class CompanyItemAdapter extends BaseClickableRecyclerAdapter {
    /**
     * Set once in the constructor; the one-argument constructor passes true.
     */
    private boolean showLogo;

    public CompanyItemAdapter(Context context) {
        this(context, true);
    }

    public CompanyItemAdapter(Context context, boolean showLogo) {
        super(context);
        this.showLogo = showLogo;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return createHolder(itemView);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, Object item) {
        bindItem((ViewHolder) viewHolder, (CompanyItem) item);
    }

    public ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void bindItem(ViewHolder holder, CompanyItem item) {
        if (showLogo) {
            // An empty or null logo passes a null Uri rather than parsing an empty string.
            Uri imgUri = TextUtils.isEmpty(item.logo) ? null : Uri.parse(item.logo);
            // Each branch sets visibility explicitly, so a recycled holder does not keep the
            // previous row's state.
            holder.img_logo.setImageURI(imgUri);
            holder.img_logo.setVisibility(View.VISIBLE);
        } else {
            holder.img_logo.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.establish_at)) {
            holder.tv_date.setVisibility(View.GONE);
        } else {
            holder.tv_date.setVisibility(View.VISIBLE);
            try {
                // establish_at must hold a long in text form; a value like "abc" throws here, and
                // the catch hides the date line and prints the stack trace.
                String date = DateUtils.format(Long.parseLong(item.establish_at), "/");
                holder.tv_date.setText(String.format("创建时间: %s", date));
            } catch (Exception e) {
                holder.tv_date.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
        // Only null hides this line; an empty string still shows the label with nothing after it.
        if (item.legal == null) {
            holder.tv_legal.setVisibility(View.GONE);
        } else {
            holder.tv_legal.setVisibility(View.VISIBLE);
            holder.tv_legal.setText(String.format("法人代表: %s", item.legal));
        }
        holder.tv_title.setText(item.display_name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_homepage_company;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_logo) SimpleDraweeView img_logo;
        @Bind(R.id.tv_title) TextView tv_title;
        @Bind(R.id.tv_legal) TextView tv_legal;
        @Bind(R.id.tv_date) TextView tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
