/*
 * Shows one exhibition's summary. start launches the screen with an exhibition id in the intent
 * extra "exhibition_id", onCreate reads that id back, and loadExhibition requests the exhibition
 * from api on schedulers applied by RxSchedulers. Results go to a consumer from
 * ExhibitionInfoConsumer and errors to ExhibitionErrorAction. showExhibition fills the bound
 * views, wires the "more" link to ExhibitionDetailActivity with the same id, and binds a
 * SimpleSocialBlock whose share click comes from ExhibitionShareCallback. The activity is
 * registered on the shared EventBus from onCreate until onDestroy.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.model.City;
import com.obneno.sns.model.ExhibitionInfo;
import com.obneno.sns.model.Industry;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.block.SimpleSocialBlock;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.StringUtils;
import com.obneno.sns.util.binding.ViewHolderCreator;

public class ExhibitionActivity extends HomeUpToolbarActivity implements DelayedViewHost {

    /**
     * The extra key must match the one read in onCreate; a caller passing a null id gets an
     * activity that finishes at once.
     */
    public static void start(Context context, String exhibitionId) {
        final Intent starter = new Intent(context, ExhibitionActivity.class);
        starter.putExtra("exhibition_id", exhibitionId);
        context.startActivity(starter);
    }

    @Bind(R.id.expandable_tv_description) ExpandableTextView expandable_tv_description;
    @Bind(R.id.expandable_tv_feature)     ExpandableTextView expandable_tv_feature;
    @Bind(R.id.expandable_tv_other)       ExpandableTextView expandable_tv_other;
    @Bind(R.id.tv_hits_count)             TextView           tv_hits_count;
    @Bind(R.id.tv_industry)               TextView           tv_industry;
    @Bind(R.id.tv_address)                TextView           tv_address;
    @Bind(R.id.tv_venues)                 TextView           tv_venues;
    @Bind(R.id.sv_scroll)                 ScrollView         sv_scroll;
    @Bind(R.id.tv_title)                  TextView           tv_title;
    @Bind(R.id.tv_more)                   TextView           tv_more;
    @Bind(R.id.tv_time)                   TextView           tv_time;
    @Bind(R.id.tv_city)                   TextView           tv_city;

    private String exhibitionId;

    /**
     * Opens the detail screen for the same exhibition id, so both screens query the api with one
     * id.
     */
    void openDetail(ExhibitionInfo exhibition, View v) {
        ExhibitionDetailActivity.start(this, exhibition.id);
    }

    /**
     * Shares the title and url joined by one space; for example, title "Expo" and url "u" give
     * "Expo u".
     */
    static void share(ExhibitionInfo exhibitionInfo) {
        AppUtils.shareText(exhibitionInfo.title + " " + exhibitionInfo.url);
    }

    @Override public int getDelayedViewId() {
        return R.id.sv_scroll;
    }

    /**
     * Registration comes before the null-id check, so an activity that finishes early is still
     * registered and the unregister call in onDestroy has a matching registration.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition);
        ButterKnife.bind(this);
        EventBus.getBus().register(this);

        exhibitionId = getIntent().getStringExtra("exhibition_id");
        if (exhibitionId == null) {
            finish();
            return;
        }
        loadExhibition();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getBus().unregister(this);
    }

    private void loadExhibition() {
        RxSchedulers.applySchedulers(api.findExhibitionInfo(exhibitionId))
                .subscribe(ExhibitionInfoConsumer.create(this), ExhibitionErrorAction.getInstance());

    }

    void showExhibition(ExhibitionInfo result) {
        tv_title.setText(result.title);
        tv_city.setText(City.name(result.city));
        tv_hits_count.setText(String.valueOf(result.hits));
        tv_industry.setText(Industry.name(result.industry));
        // start_at and end_at must be strings holding a long, since Long.parseLong throws
        // NumberFormatException otherwise. Both values go through DateUtils.format and are joined
        // as "start~end".
        tv_time.setText(String.format("%s~%s", DateUtils.format(Long.parseLong(result.start_at)), DateUtils.format(Long.parseLong(result.end_at))));
        // Venue, address and the three HTML fields each pass through StringUtils.defaultIfEmpty
        // with a fixed placeholder text.
        tv_venues.setText(StringUtils.defaultIfEmpty(result.venues, "场馆暂未确定"));
        tv_address.setText(StringUtils.defaultIfEmpty(result.address, "暂未填写"));

        // Html.fromHtml renders the tags in these fields as styled text rather than showing them
        // literally.
        expandable_tv_description.setText(Html.fromHtml(StringUtils.defaultIfEmpty(result.description, "暂未填写")));
        expandable_tv_other.setText(Html.fromHtml(StringUtils.defaultIfEmpty(result.other, "暂未填写")));
        expandable_tv_feature.setText(Html.fromHtml(StringUtils.defaultIfEmpty(result.feature, "暂未填写")));

        tv_more.setOnClickListener(v -> openDetail(result, v));
        dismissPopup();

        // The social block is looked up inside the activity's content root, so its views must be
        // part of the activity_exhibition layout.
        SimpleSocialBlock block = ViewHolderCreator.create(SimpleSocialBlock.class, findViewById(android.R.id.content));
        block.bind(result);
        block.setOnShareClick(ExhibitionShareCallback.create(result));
    }
}
