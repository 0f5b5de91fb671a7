/*
 * Shows an exhibition's title, city, date, industry and three HTML sections once an ExhibitionInfo
 * is posted on the app's Otto event bus. The fragment is subscribed only while its view exists.
 * Registration follows view binding in onCreateView, and unregistration comes before unbinding in
 * onDestroyView, so events are handled only while the view fields are bound. Each HTML section is
 * then paired with its MoreButton.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.model.City;
import com.obneno.sns.model.ExhibitionInfo;
import com.obneno.sns.model.Industry;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.widget.MoreButton;
import com.obneno.sns.widget.MoreTextView;
import com.squareup.otto.Subscribe;

public class ExhibitDescFragment extends RxFragment {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_industry)
    TextView tv_industry;
    @Bind(R.id.tv_description)
    MoreTextView tv_description;
    @Bind(R.id.tv_other)
    MoreTextView tv_other;
    @Bind(R.id.tv_feature)
    MoreTextView tv_feature;
    @Bind(R.id.btn_more_desc)
    MoreButton btn_more_desc;
    @Bind(R.id.btn_more_other)
    MoreButton btn_more_other;
    @Bind(R.id.btn_more_feature)
    MoreButton btn_more_feature;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exhibition_content_desc, container, false);
        ButterKnife.bind(this, view);
        // Registered with each new view, as onDestroyView unregisters; onExhibitionInfoLoaded
        // writes to the bound views.
        EventBus.getBus().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before ButterKnife.unbind stops bus events from reaching
        // onExhibitionInfoLoaded once the fields are nulled.
        super.onDestroyView();
        EventBus.getBus().unregister(this);
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onExhibitionInfoLoaded(ExhibitionInfo info) {
        // The info fields are read without null checks. City.name and Industry.name map info.city
        // and info.industry to the text shown.
        tv_title.setText(info.title);
        tv_city.setText(City.name(info.city));
        tv_date.setText(info.start_at);
        tv_description.setText(Html.fromHtml(info.description));
        tv_other.setText(Html.fromHtml(info.other));
        tv_feature.setText(Html.fromHtml(info.feature));
        // Each MoreButton is tied to the MoreTextView whose HTML text was just set, and the
        // pairing is repeated on every event for the same views.
        btn_more_desc.bindTextView(tv_description);
        btn_more_other.bindTextView(tv_other);
        btn_more_feature.bindTextView(tv_feature);
        tv_industry.setText(Industry.name(info.industry));
    }
}
