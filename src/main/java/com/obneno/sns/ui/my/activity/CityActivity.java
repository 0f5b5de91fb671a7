/*
 * Shows a city page, with logo, name, description, a mate-count line and a row of avatars. The
 * page runs in one of two modes: same-city mates or hometown mates. onCreate reads the city id and
 * the mode from the intent, or finishes when the id is empty. It then starts the avatar request
 * and the click target for the chosen mode, plus a city-info request that runs in every mode. The
 * results arrive through showAvatars and showCityInfo, and errors go to FlatHandler.
 */
package com.obneno.sns.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.CityInfo;
import com.obneno.sns.model.Friend;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.ui.common.fragment.AvatarListFragment;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends LayoutActivity {

	@Bind(R.id.tv_cit_name_name)
	TextView tv_cit_name_name;
	@Bind(R.id.tv_count_mates)
	TextView tv_count_mates;
	@Bind(R.id.img_logo)
	SimpleDraweeView img_logo;
	@Bind(R.id.expandable_tv_description)
	ExpandableTextView expandable_tv_description;
	/**
	 * Holds the mode code from the intent: 1001 or 1002. Any other value, including the default 0,
	 * loads no avatars, sets no click on the count line, and leaves that line's text unset.
	 */
	private int mateType;

	/**
	 * The extras city_id and type are the ones onCreate reads back. type should be 1001 or 1002.
	 */
	public static void start(Context context, String city, int type) {
		Intent intent = new Intent(context, CityActivity.class);
		intent.putExtra("city_id", city);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	/**
	 * Reads mateType, which onCreate has already set before it starts the request, to choose which
	 * count the label shows.
	 */
	void showCityInfo(CityInfo city) {
		img_logo.setImageURI(Uri.parse(city.logo_url));
		tv_cit_name_name.setText(city.city_name);
		expandable_tv_description.setText(city.description);
		// 1001: same-city mates, 1002: hometown mates
		switch (mateType){
			case 1001:
				tv_count_mates.setText(String.format("%s 名同城：",city.count_mates));
				break;
			case 1002:
				tv_count_mates.setText(String.format("%s 名同乡：",city.count_hometown));
				break;
		}
	}

	/**
	 * Used in hometown mode (1002). It lists hometown mates of the city.
	 */
	void openMates(String cityId, View v) {
		MatesActivity.start(this, cityId, FriendListType.HOME_MATE);
	}

	/**
	 * Maps each friend to an avatar image URL and shows the list in the ll_avatar container. The
	 * URLs are copied into an ArrayList for AvatarListFragment.
	 */
	void showAvatars(List<Friend> friends) {
		List<String> urls = Stream.of(friends).map(CityActivity::avatarUrl).collect(Collectors.toList());
		AvatarListFragment.show(this, R.id.ll_avatar, new ArrayList<>(urls));
	}

	static String avatarUrl(Friend friend) {
		return AppUtils.getImageUrl(false, friend.avatar_id);
	}

	/**
	 * Used in same-city mode (1001). It lists city mates.
	 */
	final void openCityMates(String cityId, View v) {
		MatesActivity.start(this, cityId, FriendListType.CITY_MATE);
	}

	/**
	 * onCreate does not call setContentView itself, and ButterKnife.bind right after
	 * super.onCreate needs the views of this layout.
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.activity_city;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		 String city = getIntent().getStringExtra("city_id");
		// A missing or empty city_id shows a toast and finishes, and no request is made.
		if (TextUtils.isEmpty(city)) {
			AppUtils.showToastSafely("city不能为空");
			finish();
		} else {
			mateType = getIntent().getIntExtra("type",0);
			int screenWidth = getResources().getDisplayMetrics().widthPixels;
			// Caps the logo height at 40% of the screen width. For example, a width of 1080 px
			// gives 432 px.
			img_logo.setMaxHeight((int) (screenWidth * 0.40));
			switch (mateType){
				case 1001:
					// Requests the first page of 10 mates: offset 0, count 10.
					RxSchedulers.applySchedulers(api.findCitymate(city, 0, 10))
							.subscribe(this::showAvatars, FlatHandler::handleError);
					tv_count_mates.setOnClickListener(v -> openCityMates(city, v));
					break;
				case 1002:
					RxSchedulers.applySchedulers(api.findHomeCitymate(city, 0, 10))
							.subscribe(this::showAvatars, FlatHandler::handleError);
					tv_count_mates.setOnClickListener(v -> openMates(city, v));
					break;
			}
			// Runs in every mode, so the name, logo and description load even for an unknown type.
			RxSchedulers.applySchedulers(api.findCityById(city))
					.subscribe(this::showCityInfo, FlatHandler::handleError);
		}
	}

	@Override
	public boolean isHomeUpEnabled() {
		return true;
	}

	@Override
	public boolean isSwipeBackEnabled() {
		return true;
	}
}
