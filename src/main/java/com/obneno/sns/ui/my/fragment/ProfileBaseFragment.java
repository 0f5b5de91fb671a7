/*
 * Shows one user's profile: basic fields, tags and common friends. newInstance stores the user id
 * and a ProfileMode in the arguments, and onCreateView reads them back before binding views.
 * onViewCreated then loads the user through runTask and setupFriendSection. bindUser fills the
 * fields by mode: ReadMode shows a hint for each blank field and FriendMode hides it. Tags are
 * edited in TagChooseActivity; its result is compared with tagIds and turned into one sequential
 * chain of remove, insert and update requests, after which the labels reload.
 */
package com.obneno.sns.ui.my.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.Tag;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.my.activity.CityActivity;
import com.obneno.sns.ui.my.activity.MatesActivity;
import com.obneno.sns.ui.my.adapter.FriendPreviewAdapter;
import com.obneno.sns.ui.tags.TagChooseActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.util.StringUtils;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.widget.AutoNewLineLinearLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

public class ProfileBaseFragment extends RxFragment {

    /**
     * Read from the "mUserId" argument in onCreateView.
     */
    private String userId;
    /**
     * Replaced in onCreateView by the mode stored in the arguments.
     */
    private ProfileMode mode = ProfileMode.ReadMode;

    @Bind(R.id.et_phone)
    TextView et_phone;
    @Bind(R.id.et_hone_city)
    TextView et_hone_city;
    @Bind(R.id.et_description)
    TextView et_description;
    @Bind(R.id.et_industry)
    TextView et_industry;
    @Bind(R.id.et_birth)
    TextView et_birth;
    @Bind(R.id.et_email)
    TextView et_email;
    @Bind(R.id.et_site)
    TextView et_site;
    @Bind(R.id.et_city)
    TextView et_city;
    @Bind(R.id.ll_tags)
    LinearLayout ll_tags;
    @Bind(R.id.rv_common_mates)
    RecyclerView rv_common_mates;
    @Bind(R.id.ll_commom)
    LinearLayout ll_common;
    @Bind(R.id.ll_content_tags)
    AutoNewLineLinearLayout ll_content_tags;
    @Bind(R.id.view_common)
    View view_common;


    /**
     * Ids of all tags last loaded; the chooser is preselected from this set and onActivityResult
     * compares against it.
     */
    private Set<String> tagIds = new HashSet<String>();
    /**
     * Created only in setupFriendSection's relation 0 or 1 branch, the only path that calls
     * showCommonFriends.
     */
    private FriendPreviewAdapter adapter;

    /**
     * The mode travels as its constant name and is turned back with valueOf, so the stored name
     * must match a ProfileMode constant.
     */
    public static ProfileBaseFragment newInstance(String userId, ProfileMode mode) {
        ProfileBaseFragment baseFragment = new ProfileBaseFragment();
        Bundle args = new Bundle();
        args.putString("mUserId", userId);
        args.putString("mode", mode.name());
        baseFragment.setArguments(args);
        return baseFragment;
    }

    /**
     * Does nothing when the user has no city code.
     */
    final void openCity(User user, View v) {
        if (StringUtils.isNotEmpty(user.city)) {
            CityActivity.start(getActivity(), user.city, 1001);
        }
    }

    void openMates(View v) {
        MatesActivity.start(getActivity(), userId, FriendListType.COMMON);
    }

    void openHomeCity(User user, View v) {
        if (StringUtils.isNotEmpty(user.home_city)) {
            CityActivity.start(getActivity(), user.home_city, 1002);
        }
    }

    /**
     * 获取共同好友之后回调
     */
    void showCommonFriends(List<Friend> friends) {
        // An empty list leaves ll_common in its layout-defined visibility and sets no click
        // target.
        if (friends.size() > 0) {
            ll_common.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_common_mates.setLayoutManager(layoutManager);
            rv_common_mates.setHasFixedSize(true);
            // Clears before adding, so a repeated result replaces the shown friends instead of
            // appending to them.
            adapter.clearItems();
            adapter.addItems(friends);
            adapter.notifyDataSetChanged();
            view_common.setOnClickListener(this::openMates);
        }
    }

    /**
     * Only relation 0 or 1 loads tags and common friends; for these, loadLabels makes ll_tags
     * visible again right after it is hidden here, and any other relation leaves the section
     * hidden.
     */
    void setupFriendSection(User user) {
        bindUser(user);
        if (user.relation == 0 || user.relation == 1) {

            ll_tags.setVisibility(View.GONE);

            loadLabels();
            adapter = new FriendPreviewAdapter(getActivity());
            rv_common_mates.setAdapter(adapter);
            rv_common_mates.setNestedScrollingEnabled(false);


            // The adapter has to be set before this request, because its callback fills the
            // adapter.
            runTask(api.findCommonUser(userId, 0, 10), this::showCommonFriends);
        } else {
            ll_tags.setVisibility(View.GONE);
        }
    }

    void onTagsClick(View v) {
        openTagChooser();
    }

    //保存标签成功后强制刷新标签
    void onTagsSaved(List saved) {
        // The list from chain.toList() is not used; loadLabels refetches the tags, which also
        // refreshes tagIds.
        AppUtils.showToastSafely("修改成功");
        loadLabels();
    }

    static String getTagName(Tag tag) {
        return tag.displayName;
    }

    /**
     * tagIds keeps every tag id but only the first five names are drawn; with 8 tags, 8 ids are
     * kept for the chooser and 5 chips are shown.
     */
    void showTags(List<Tag> tags) {
        tagIds = Stream.of(tags).map(ProfileBaseFragment::getTagId).collect(Collectors.toSet());
        //只显示5个
        final List<String> tagNames = Stream.of(tags).limit(5).map(ProfileBaseFragment::getTagName).collect(Collectors.toList());
        ll_content_tags.removeAllViews();
        // With no tags, a single "添加标签" text takes the place of the chips; the click listener on
        // ll_content_tags still opens the chooser.
        if (tagNames.size() == 0) {
            TextView textView = new TextView(getActivity());
            textView.setText("添加标签");
            textView.setTextColor(ContextCompat.getColorStateList(getActivity(), R.drawable.bg_textcolor_city_homecity));
            ll_content_tags.addView(textView);
        } else {
            for (int i = 0; i < tagNames.size(); i++) {
                TextView textView = new TextView(getActivity());
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Left and right margins of 6 dp, converted to pixels for the current screen
                // density.
                params.setMargins(DensityUtil.dipToPx(getActivity(),6),0,DensityUtil.dipToPx(getActivity(),6),0);
                textView.setLayoutParams(params);
                textView.setBackgroundResource(R.drawable.bg_tags_tags);
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.md_white));
                //设置textview的span大小
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                textView.setText(tagNames.get(i));
                ll_content_tags.addView(textView);
            }
        }
    }

    static String getTagId(Tag tag) {
        return tag.id;
    }

    /**
     * 加载用户标签
     */
    public void loadLabels() {
        ll_tags.setVisibility(View.VISIBLE);
        runTask(api.findUserLabel(userId), this::showTags);
        ll_content_tags.setOnClickListener(this::onTagsClick);
    }


    /**
     * City codes resolve to the full name; an unknown or empty code gives null, which the mode
     * branches treat as blank.
     */
    public void bindUser(User user) {
        //通过ID查找,获取对应的中文名
        final City city = RawDataImporter.findById(City.class, user.city);
        final String cityName = city == null ? null : city.fullName;
        final City homeCity = RawDataImporter.findById(City.class, user.home_city);
        final String homeCityName = homeCity == null ? null : homeCity.fullName;

        // A mode other than ReadMode or FriendMode gets only the click listeners below.
        if (mode == ProfileMode.ReadMode) {
            TextViewHelper.create(et_birth).setTextOrHint(user.birth, "<还未填写生日>");
            TextViewHelper.create(et_city).setTextOrHint(cityName, "<还未添加现居城市>");
            TextViewHelper.create(et_hone_city).setTextOrHint(homeCityName, "<还未添加家乡城市>");

            TextViewHelper.create(et_industry).setTextOrHint(Industry.name(user.industry), "<还未选择行业>");
            TextViewHelper.create(et_description).setTextOrHint(user.description, "<还未填写个人简介>");
            TextViewHelper.create(et_email).setTextOrHint(user.email, "<还未填写邮件>");
            TextViewHelper.create(et_phone).setTextOrHint(user.phone, "<还未设置手机号>");
            TextViewHelper.create(et_site).setTextOrHint(user.site, "<还未添加添加个人主页>");
        }

        //设置点击事件
        et_city.setOnClickListener(v -> openCity(user, v));
        et_hone_city.setOnClickListener(v -> openHomeCity(user, v));

        if (mode == ProfileMode.FriendMode) {
            TextViewHelper.create(et_birth).setTextOrHide(user.birth);
            TextViewHelper.create(et_city).setTextOrHide(cityName);
            TextViewHelper.create(et_hone_city).setTextOrHide(homeCityName);

            TextViewHelper.create(et_industry).setTextOrHide(Industry.name(user.industry));
            TextViewHelper.create(et_description).setTextOrHide(user.description);
            TextViewHelper.create(et_email).setTextOrHide(user.email);
            TextViewHelper.create(et_phone).setTextOrHide(user.phone);
            TextViewHelper.create(et_site).setTextOrHide(user.site);
        }
    }

    public void openTagChooser() {
        // Passes a copy of tagIds, so the chooser receives a list separate from this fragment's
        // set.
        TagChooseActivity.startFromFragment(this, "选择标签", new ArrayList<String>(tagIds), userId, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 1001 is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            //旧的标签
            final ArrayList<String> originTags = new ArrayList<String>(tagIds);
            //新的标签
            final ArrayList<String> newTagIds = data.getStringArrayListExtra("extra_tag_ids");
            //额外添加的标签
            final ArrayList<String> extraTags = data.getStringArrayListExtra("to_add_tag");
            // Starting from empty and using concatWith makes the requests run one after another:
            // removals, then inserts, then extras. For example, old {a,b}, new [b,c] and extra [x]
            // give remove a, insert c, then updateLabel(null, x, userId).
            Observable chain = Observable.empty();

            // Without the new id list no request is sent and the tags do not reload.
            if (newTagIds != null) {

                for (String originTag : originTags) {
                    if (!newTagIds.contains(originTag)) {
                        chain = chain.concatWith(api.removeLabelUser(userId, originTag));
                    }
                }

                for (String newId : newTagIds) {
                    if (!originTags.contains(newId)) {
                        chain = chain.concatWith(api.insertLabelUser(userId, newId));
                    }
                }
                if (extraTags != null && extraTags.size() != 0) {
                    for (String extraTag : extraTags) {
                        chain = chain.concatWith(api.updateLabel(null, extraTag, userId));
                    }

                }
                // toList emits once, after every request has completed, so onTagsSaved runs a
                // single time; an empty chain still emits an empty list and reloads.
                runTask(chain.toList(), this::onTagsSaved);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments written by newInstance.
        mode = ProfileMode.valueOf(getArguments().getString("mode"));
        userId = getArguments().getString("mUserId");
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user is loaded only after onCreateView has bound the fields, because
        // setupFriendSection writes to them.
        runTask(api.findUser(userId), this::setupFriendSection);
    }
}
