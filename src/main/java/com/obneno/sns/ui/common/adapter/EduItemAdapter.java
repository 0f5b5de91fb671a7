/*
 * Recycler adapter listing School entries for the school chooser, one item_edu_choose row per
 * school showing its name and country.
 */
package com.obneno.sns.ui.common.adapter;

import android.content.Context;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.model.School;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;

public class EduItemAdapter extends BaseClickableRecyclerAdapter<School,EduItemAdapter$ViewHolder> {
    public EduItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(EduItemAdapter$ViewHolder holder, School model) {
        // Both texts are set on every bind so a recycled row never keeps the last school's values.
        holder.tv_name.setText(model.name);
        holder.tv_country.setText(model.country);
    }

    @Override
    public EduItemAdapter$ViewHolder createViewHolder(View view) {
        return new EduItemAdapter$ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_edu_choose;
    }
}
