/*
 * Shows a company profile. onCreate reads the company id from the intent and starts two requests:
 * company details go to bindCompany, and the first page of workmates goes to showAvatars.
 * bindCompany stores the company, fills the header, and reveals each optional row only when its
 * value is present. The web and address rows use that stored company when clicked. A
 * workmate-request failure reports the error and closes the screen.
 */
package com.obneno.sns.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.Company;
import com.obneno.sns.model.Friend;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.ToolbarActivity;
import com.obneno.sns.ui.common.fragment.AvatarListFragment;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyActivity extends ToolbarActivity implements DelayedViewHost {

	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.tv_web)
	TextView tv_web;
	@Bind(R.id.ll_web)
	LinearLayout ll_web;
	@Bind(R.id.tv_scale)
	TextView tv_scale;
	@Bind(R.id.tv_legal)
	TextView tv_legal;
	@Bind(R.id.ll_address)
	LinearLayout ll_address;
	@Bind(R.id.tv_address)
	TextView tv_address;
	@Bind(R.id.tv_short_name)
	TextView tv_short_name;
	@Bind(R.id.tv_count_mates)
	TextView tv_count_mates;
	@Bind(R.id.tv_establish_at)
	TextView tv_establish_at;
	@Bind(R.id.img_logo)
	SimpleDraweeView img_logo;
	@Bind(R.id.expandable_tv_description)
	ExpandableTextView expandable_tv_description;
	/**
	 * Set only by bindCompany. onOpenWeb and onAddressDetail read it, so they rely on the details
	 * having loaded.
	 */
	private Company company;

	/**
	 * The extra key is "company_name", but it carries the company id that onCreate reads back.
	 */
	public static void start(Context context, String companyId) {
		Intent intent = new Intent(context, CompanyActivity.class);
		intent.putExtra("company_name", companyId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company);
		ButterKnife.bind(this);

		String companyId = getIntent().getStringExtra("company_name");

		subscribe2(api.findCompanyById(companyId), this::bindCompany);
		// Workmates are requested 10 at a time from offset 0. A failure goes to handleError, which
		// also finishes the activity.
		subscribeWithError(api.findWorkmate(companyId, 0, 10),
		                   this::showAvatars,
		                   this::handleError);
		tv_count_mates.setOnClickListener(v -> openMates(companyId, v));
	}

	void bindCompany(Company company) {
		this.company = company;
		// A null logo passes a null URI instead of parsing null.
		img_logo.setImageURI(company.logo == null ? null : Uri.parse(company.logo));
		// Removes carriage returns and line feeds, so "Ab\r\nC" becomes "AbC".
		tv_short_name.setText(company.display_name.replaceAll("\r", "").replace("\n", ""));

		// Each optional row is made visible only when its value is present. An absent value leaves
		// that row's visibility as it was in the layout.
		if (StringUtils.isNotEmpty(company.scale)) {
			tv_scale.setText(String.format("公司规模：%s", company.scale));
			tv_scale.setVisibility(View.VISIBLE);
		}

		// A zero establish_at counts as "no date", so the date row is skipped.
		if (company.establish_at != 0) {
			tv_establish_at.setText(String.format("创立时间：%s", DateUtils.formatDate(company.establish_at, "-")));
			tv_establish_at.setVisibility(View.VISIBLE);
		}

		if (StringUtils.isNotEmpty(company.legal)) {
			tv_legal.setText(String.format("企业法人：%s", company.legal));
			tv_legal.setVisibility(View.VISIBLE);
		}

		if (StringUtils.isNotEmpty(company.url)) {
			tv_web.setText(company.url);
			ll_web.setVisibility(View.VISIBLE);
		}

		if (StringUtils.isNotEmpty(company.addr)) {
			tv_address.setText(company.addr);
			ll_address.setVisibility(View.VISIBLE);
		}

		if (StringUtils.isNotEmpty(company.description)) {
			expandable_tv_description.setText(company.description.replaceAll("\r", "").replace("\n", ""));
		}

		tv_count_mates.setText(String.format("%s 名员工：", company.count_mates));
		dismissPopup();
	}

	void openMates(String companyId, View v) {
		MatesActivity.start(this, companyId, FriendListType.COMPANY_MATE);
	}

	/**
	 * Finishing after reporting the error means a failed workmate load closes the whole screen.
	 */
	void handleError(Throwable e) {
		FlatHandler.handleError(e);
		finish();
	}

	void showAvatars(List<Friend> list) {
		List<String> urls = Stream.of(list).map(CompanyActivity::avatarUrl).collect(Collectors.toList());
		AvatarListFragment.show(this, R.id.ll_avatar, new ArrayList<>(urls));
	}

  static String avatarUrl(Friend friend) {
    return String.format("http://images.example/sns/%s.png", friend.avatar_id);
  }

	@OnClick(R.id.ll_web)
	public void onOpenWeb() {
		// An empty url shows a toast instead of opening a browser.
		if (StringUtils.isEmpty(company.url))
			AppUtils.showToastSafely("url不能为空");
		else {
			String url = company.url;
			// prepend a scheme when the url lacks one
			if (!StringUtils.startsWith(url, "http://") && !StringUtils.startsWith(url, "https://")) {
				url = "http://" + url;
			}
			Uri uri = Uri.parse(url);
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
	}

	@OnClick(R.id.ll_address)
	public void onAddressDetail() {
		// The map opens only when latitude, longitude and address are all non-empty. Otherwise a
		// toast reports incomplete location data.
		if (StringUtils.isNotEmpty(company.lat) && StringUtils.isNotEmpty(company.lng) && StringUtils.isNotEmpty(company.addr)) {
			AppUtils.openMap(this, company.lat, company.lng, company.addr);
		} else {
			AppUtils.showToastSafely("经纬度信息不完善");
		}
	}

	@Override
	public boolean isHomeUpEnabled() {
		return true;
	}

	@Override
	public int getDelayedViewId() {
		return R.id.sv_scroll;
	}

	@Override
	public boolean isSwipeBackEnabled() {
		return true;
	}
}
