/*
 * Shows ProjectButt records in a RecyclerView using the item_project_butt layout. createViewHolder
 * wraps an item view in a ProjectButtAdapter$ViewHolder. bindData casts the holder and the model
 * to their concrete types and hands them to bindProject, which writes each model field into its
 * view.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.ProjectButt;
import com.obneno.sns.model.Stage;
import com.obneno.sns.ui.adapter.compat.BaseClickableRecyclerAdapter;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;

public class ProjectButtAdapter extends BaseClickableRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, Object model) {
        // A holder or model of another type throws ClassCastException here, so only ProjectButt
        // items belong in this adapter.
        bindProject((ProjectButtAdapter$ViewHolder) holder, (ProjectButt) model);
    }

    public void bindProject(ProjectButtAdapter$ViewHolder holder, ProjectButt project) {
        holder.tv_name.setText(project.title);
        // The title appears in both tv_name and tv_title, while tv_subtitle shows the brief.
        holder.tv_title.setText(project.title);
        holder.tv_city.setText(City.name(project.city));
        // update_at is formatted by DateUtils.formatDate, and the city and stage codes are mapped
        // to display names by City and Stage.
        holder.tv_date.setText(DateUtils.formatDate(project.update_at));
        holder.tv_desc.setText(project.description);
        holder.img_logo.setImageURI(AppUtils.getImageUri(false, project.logo));
        holder.tv_subtitle.setText(project.brief);
        holder.tv_stage.setText(Stage.name(project.stage));
    }

    public ProjectButtAdapter$ViewHolder newViewHolder(View itemView) {
        return new ProjectButtAdapter$ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_project_butt;
    }

    /**
     * Passes null to the base constructor. Because the constructor is protected, instances come
     * only from this package or from subclasses.
     */
    protected ProjectButtAdapter() {
        super(null);
    }
}
