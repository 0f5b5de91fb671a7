/*
 * Shows an exhibition's organisers, visitor notes, prices and contact details. start passes the id
 * as the "exhibition_id" extra, and onCreate reads it back and finishes at once if it is absent.
 * Otherwise onCreate requests the detail from api and hands the result to showDetail, with errors
 * going to ExhibitionDetailErrorAction instead. formatSection helps showDetail join the price
 * sections into one HTML string.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.model.ExhibitionDetail;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.StringUtils;

public class ExhibitionDetailActivity extends HomeUpToolbarActivity implements DelayedViewHost {

    public static void start(Context context, String exhibitionId) {
        final Intent starter = new Intent(context, ExhibitionDetailActivity.class);
        starter.putExtra("exhibition_id", exhibitionId);
        context.startActivity(starter);
    }

    @Bind(R.id.expandable_tv_m_organizer)  ExpandableTextView expandable_tv_m_organizer;
    @Bind(R.id.expandable_tv_co_organizer) ExpandableTextView expandable_tv_co_organizer;
    @Bind(R.id.expandable_tv_organizer)    ExpandableTextView expandable_tv_organizer;
    @Bind(R.id.expandable_tv_visitor)      ExpandableTextView expandable_tv_visitor;
    @Bind(R.id.expandable_tv_price)        ExpandableTextView expandable_tv_price;
    @Bind(R.id.tv_email)                   TextView           tv_email;
    @Bind(R.id.tv_phone)                   TextView           tv_phone;
    @Bind(R.id.tv_name)                    TextView           tv_name;
    @Bind(R.id.tv_web)                     TextView           tv_web;

    /**
     * Reports the root scroll view's id for DelayedViewHost; unlike in ExhibitionActivity, this id
     * is not one of the bound fields.
     */
    @Override public int getDelayedViewId() {
        return R.id.scrollView_root;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_detail);
        ButterKnife.bind(this);

        final String exhibitionId = getIntent().getStringExtra("exhibition_id");
        if (exhibitionId == null) {
            finish();
            return;
        }

        // The request starts only after ButterKnife.bind, since showDetail writes straight into
        // the bound fields.
        RxSchedulers.applySchedulers(api.findExhibitionDetailById(exhibitionId))
                .subscribe(this::showDetail, ExhibitionDetailErrorAction.getInstance());
    }

    void showDetail(ExhibitionDetail result) {
        expandable_tv_co_organizer.setText(Html.fromHtml(StringUtils.defaultIfEmpty(result.co_organizer, "无")));
        expandable_tv_organizer.setText(Html.fromHtml(StringUtils.defaultIfEmpty(result.organizer, "无")));
        expandable_tv_m_organizer.setText(Html.fromHtml(StringUtils.defaultIfEmpty(result.m_organizer, "无")));
        expandable_tv_visitor.setText(Html.fromHtml(StringUtils.defaultIfEmpty(result.visitor, "无相关说明")));
        // The price text is attend_price followed by the sale and ad sections, each preceded by a
        // paragraph break only when present. For example, attend_price "A", attend_sale "B" and an
        // empty attend_ad give "A<br/><br/>B", rendered as two paragraphs.
        expandable_tv_price.setText(Html.fromHtml(StringUtils.defaultIfEmpty(result.attend_price, "") + formatSection(result.attend_sale) + formatSection(result.attend_ad)));

        // Contact fields are set as plain text, not parsed as HTML, unlike the five expandable
        // fields above.
        tv_name.setText(StringUtils.defaultIfEmpty(result.contact, "无"));
        tv_phone.setText(StringUtils.defaultIfEmpty(result.tel, "无"));
        tv_email.setText(StringUtils.defaultIfEmpty(result.email, "无"));
        tv_web.setText(StringUtils.defaultIfEmpty(result.url, "无"));
        dismissPopup();
    }

    // Prefixes a non-empty section with a paragraph break.
    public String formatSection(String section) {
        return StringUtils.isEmpty(section) ? "" : "<br/><br/>" + section;
    }
}
