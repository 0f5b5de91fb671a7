/*
 * RecyclerView adapter that lists received product inquiries. getLayoutId supplies the row layout,
 * and newViewHolder wraps each row in a ViewHolder whose views are bound in its constructor. bind
 * fills a row from a ProductInquiryIn: a kind label, the budget with the quantity, the
 * description, a user block when a user is present, and a company block whenever inquiry_kind is
 * not 0.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.ProductInquiryIn;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.ui.sd.common.block.CompanyBlock;
import com.obneno.sns.ui.sd.common.block.UserBlock;
import com.obneno.sns.util.BlockBinder;

public class ProductInquiryInAdapter extends BaseClickableRecyclerAdapter<ProductInquiryIn, ProductInquiryInAdapter.ViewHolder> {

    protected ProductInquiryInAdapter() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sd_product_inquiry;
    }


    @Override
    public ProductInquiryInAdapter.ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(ProductInquiryInAdapter.ViewHolder holder, ProductInquiryIn item) {
        // 0 shows "个人" (personal); any other value, not just 1, shows "企业" (enterprise).
        holder.tv_kind.setText(item.inquiry_kind==0?"个人":"企业");
        // With budget "500" and num "3" this shows "500 (3个)"; a null field is printed as "null".
        holder.tv_budget.setText(String.format("%s (%s个)",item.budget,item.num));
        // Both branches set the visibility because holders are reused, and a recycled row would
        // otherwise keep the previous item's state.
        if(item.getUser()!=null){
            holder.ll_profile.setVisibility(View.VISIBLE);
            BlockBinder.create(UserBlock.class,holder.ll_profile).bind(item.getUser());
        }else{
            holder.ll_profile.setVisibility(View.GONE);
        }
        // Uses the same kind test as the label, so the label and the company section always agree.
        if(item.inquiry_kind==0){
            holder.ll_company_parent.setVisibility(View.GONE);
        }else{
            holder.ll_company_parent.setVisibility(View.VISIBLE);
            BlockBinder.create(CompanyBlock.class,holder.ll_company).bind(item.getCompany());
        }
        holder.tv_description.setText(item.description);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_avatar)
        SimpleDraweeView img_avatar;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_job)
        TextView tv_job;
        @Bind(R.id.tv_relation)
        TextView tv_relation;
        @Bind(R.id.img_v)
        ImageView img_v;
        @Bind(R.id.ll_profile)
        LinearLayout ll_profile;
        @Bind(R.id.tv_kind)
        TextView tv_kind;
        @Bind(R.id.tv_company)
        TextView tv_company;
        @Bind(R.id.img_company_v)
        ImageView img_company_v;
        @Bind(R.id.ll_company)
        LinearLayout ll_company;
        @Bind(R.id.ll_company_parent)
        LinearLayout ll_company_parent;
        @Bind(R.id.tv_budget)
        TextView tv_budget;
        @Bind(R.id.tv_description)
        TextView tv_description;

        /**
         * Binding in the constructor means the fields are ready before the adapter's bind first
         * runs for this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
