/*
 * Shows one university's profile page. start passes the id as the "university_id" extra, and
 * onCreate reads it back and fires two independent requests through RxSchedulers. The detail
 * request keeps a Result only when its code is 201, casts its content to University, and
 * bindUniversity fills the views and then calls showContent; an error shows a short toast. The
 * schoolmate request turns each Friend into an avatar URL for AvatarListFragment in ll_avatar.
 * Tapping the mate count opens MatesActivity for the same id with the SCHOOL_MATE list type.
 */
package com.obneno.sns.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.StringUtils;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.Result;
import com.obneno.sns.model.University;
import com.obneno.sns.ui.base.activity.BaseScrollActivity;
import com.obneno.sns.ui.base.activity.ScrollCallback;
import com.obneno.sns.ui.common.fragment.AvatarListFragment;
import com.obneno.sns.ui.common.fragment.FriendListType;

import java.util.ArrayList;
import java.util.List;

public class UniversityActivity extends BaseScrollActivity implements ScrollCallback {

    @Bind(R.id.img_logo)
    SimpleDraweeView img_university_logo;
    @Bind(R.id.tv_short_name)
    TextView tv_display_name;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_211)
    TextView tv_211;
    @Bind(R.id.tv_985)
    TextView tv_985;
    @Bind(R.id.tv_area)
    TextView tv_area;
    @Bind(R.id.tv_count_mates)
    TextView tv_count_mates;
    @Bind(R.id.expandable_tv_description)
    ExpandableTextView expandable_tv_description;

    private Boolean enabled = true;

    public static void start(Context context, String universityId) {
        Intent intent = new Intent(context, UniversityActivity.class);
        intent.putExtra("university_id", universityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_university);
        ButterKnife.bind(this);
        final String universityId = getIntent().getStringExtra("university_id");
        // A Result with any other code than 201 is dropped by the filter, so neither
        // bindUniversity nor onUniversityError runs and showContent is never reached for it.
        RxSchedulers.applySchedulers(apiService.findSchoolById(universityId))
                .filter(UniversityActivity::isCreated)
                .map(UniversityActivity::toUniversity)
                .subscribe(this::bindUniversity, this::onUniversityError);
        // Passes 0 and 10 with the id. A failure here is only printed and leaves the rest of the
        // page as it is.
        RxSchedulers.applySchedulers(apiService.findSchoolmate(universityId, 0, 10))
                .subscribe(this::updateAvatars, Throwable::printStackTrace);
        tv_count_mates.setOnClickListener(view -> onMatesClick(universityId, view));
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public int getScrollViewId() {
        return R.id.sv_scroll;
    }

    @Override
    public boolean isNestedScroll() {
        return true;
    }

    /**
     * Runs on the scheduler RxSchedulers applies, once per accepted Result. info must not be null,
     * because contains is called on it below.
     */
    void bindUniversity(University university) {
        img_university_logo.setImageURI(Uri.parse(university.getLogo_url()));
        tv_display_name.setText(university.getDisplay_name());
        expandable_tv_description.setText(university.getDescription());
        String info = university.getInfo();
        tv_type.setText(StringUtils.substringBetween(info, "类别：", "|"));
        tv_area.setText(StringUtils.substringBetween(info, "所属地区：", "|"));
        // The badges use plain substring checks: an info text containing "211" shows tv_211, and
        // one without it hides the badge with GONE, which also removes its space.
        tv_211.setVisibility(info.contains("211") ? View.VISIBLE : View.GONE);
        tv_985.setVisibility(info.contains("985") ? View.VISIBLE : View.GONE);
        // A count of 12 gives "12 名校友：".
        tv_count_mates.setText(
                String.format("%s 名校友：", university.getCount_mates()));
        // Called last, so the content appears only after every field has been filled.
        showContent();
    }

    private void onUniversityError(Throwable throwable) {
        throwable.printStackTrace();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    void onMatesClick(String universityId, View view) {
        MatesActivity.start(this, universityId, FriendListType.SCHOOL_MATE);
    }

    /**
     * The mapped URLs are copied into a new ArrayList before being handed to AvatarListFragment.
     */
    void showAvatars(List<Friend> friends) {
        AvatarListFragment.show(this, R.id.ll_avatar, new ArrayList<>(Stream.of(friends)
                .map(UniversityActivity::avatarUrl)
                .collect(Collectors.toList())));
    }

    /**
     * Fills the single %s of the fixed URL pattern with the friend's avatar_id.
     */
    private static String avatarUrl(Friend friend) {
        return String.format("http://avatars.example/sns/%s.png", friend.avatar_id);
    }

    /**
     * The list from the API is cast without a check. An element that is not a Friend fails only
     * when avatarUrl reads it.
     */
    private void updateAvatars(List list) {
        showAvatars((List<Friend>) list);
    }

    /**
     * If content is not a University, the ClassCastException is raised inside the chain and passed
     * to onUniversityError.
     */
    static University toUniversity(Result result) {
        return (University) result.content;
    }

    static Boolean isCreated(Result result) {
        return result.code == 201;
    }
}
