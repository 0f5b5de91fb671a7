/*
 * Shows ProjectButt records in a recycler list. onCreateHolder wraps an item view in a holder
 * through createViewHolder. onBindItem casts the holder and item and passes them to bindButt,
 * which copies the record's fields into the bound views.
 */
package com.obneno.sns.ui.sd.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.util.DateUtil;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.model.City;
import com.obneno.sns.model.ProjectButt;
import com.obneno.sns.model.Stage;
import com.obneno.sns.ui.base.adapter.BaseRecyclerAdapter;

public class ProjectButtAdapter extends BaseRecyclerAdapter {
    protected ProjectButtAdapter() {
        super(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_project_butt;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, Object item) {
        // The item must be a ProjectButt and the holder must come from onCreateHolder. Otherwise
        // the casts throw ClassCastException.
        bindButt((ProjectButtAdapter$ViewHolder) holder, (ProjectButt) item);
    }

    public void bindButt(ProjectButtAdapter$ViewHolder viewHolder, ProjectButt projectButt) {
        viewHolder.tv_name.setText(projectButt.title);
        viewHolder.tv_title.setText(projectButt.title);
        // The city and stage codes are shown through the City.name and Stage.name lookups, not as
        // raw values.
        viewHolder.tv_city.setText(City.name(projectButt.city));
        viewHolder.tv_date.setText(DateUtil.formatTime(projectButt.update_at));
        viewHolder.tv_desc.setText(projectButt.description);
        // The logo value is expanded by ToastUtil.getImageUrl with false as its first argument.
        // The result is parsed into a Uri, which the drawee view loads.
        viewHolder.img_logo.setImageURI(Uri.parse(ToastUtil.getImageUrl(false, projectButt.logo)));
        viewHolder.tv_subtitle.setText(projectButt.brief);
        viewHolder.tv_stage.setText(Stage.name(projectButt.stage));
    }

    public ProjectButtAdapter$ViewHolder createViewHolder(View view) {
        return new ProjectButtAdapter$ViewHolder(view);
    }
}
