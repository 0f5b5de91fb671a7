/*
 * Plain holder for the header widgets of a need or offer detail. A subclass's createHeaderViews
 * fills the public fields, and DetailActivity.bindHeader reads them to set text, visibility, click
 * handlers and the image list.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class DetailViews {
    public SimpleDraweeView avatar;
    public ImageView auditBadge;
    public TextView name;
    public TextView relation;
    public TextView job;
    public ExpandableTextView description;
    public RecyclerView imageList;
    public TextView titleView;
    public TextView subtitleView;
    public TextView distanceView;
    public ImageView distanceIcon;
    public TextView createdTimeView;
    public TextView buttView;
}
