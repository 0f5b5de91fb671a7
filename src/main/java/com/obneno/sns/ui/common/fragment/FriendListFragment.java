/*
 * Shows a list of friends in a RecyclerView with paging turned off, where listType picks which api
 * query fills it and keyword is passed to most of those queries. The two factory methods put
 * "type" and "param" into the arguments bundle, and readArguments copies them back into listType
 * and keyword. searchFriends and showFriendList later overwrite these fields, install a fresh
 * adapter and start loading again. Once data is ready, a tap on a row opens that friend's profile.
 */
package com.obneno.sns.ui.common.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Friend;
import com.obneno.sns.ui.adapter.compat.AdapterUtils;
import com.obneno.sns.ui.adapter.compat.ItemConsumer;
import com.obneno.sns.ui.fragment.ArgumentsConsumer;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.fragment.FragmentBuilder;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;
import com.obneno.sns.ui.people.adapter.FriendItemHolder;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.util.paging.SectionKind;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class FriendListFragment extends ListFragment<Friend> {

    private FriendListType listType;
    private String keyword;

    private String cityCode;
    private String schoolName;
    private String companyName;

    /**
     * Builds the fragment and adds it to the given container at once. FragmentTransaction.commit
     * runs asynchronously, so the returned fragment may not have a view yet. The param is stored
     * with putString.
     */
    public static FriendListFragment createInActivity(AppCompatActivity activity, int containerViewId, final FriendListType type, final String param) {
        FriendListFragment listFragment = new FragmentBuilder()
                .configure(new ArgumentsConsumer() {
                    @Override public void accept(Bundle bundle) {
                        FriendListFragment.putTypeExtra(type, bundle);
                    }
                })
                .configure(new ArgumentsConsumer() {
                    @Override public void accept(Bundle bundle) {
                        FriendListFragment.putParamExtra(param, bundle);
                    }
                })
                .create(FriendListFragment.class);
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(containerViewId, listFragment)
                .commit();
        return listFragment;
    }

    /**
     * Builds the fragment without attaching it, so the caller must add it. The param is stored
     * with putSerializable. Both ways leave a String under "param", so readArguments can read
     * either with getString.
     */
    public static FriendListFragment create(final FriendListType type, final String param) {
        return new FragmentBuilder()
                .configure(new ArgumentsConsumer() {
                    @Override public void accept(Bundle bundle) {
                        FriendListFragment.putSerializableType(type, bundle);
                    }
                })
                .configure(new ArgumentsConsumer() {
                    @Override public void accept(Bundle bundle) {
                        FriendListFragment.putSerializableParam(param, bundle);
                    }
                })
                .create(FriendListFragment.class);
    }

    /**
     * Opens the profile screen using only the friend's id.
     */
    private void openProfile(int postion, Friend friend) {
        FriendProfileActivity.start(getActivity(), friend.id);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_user_list;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_user_list;
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.srl_refresh;
    }

    @Override
    public int getEmptyViewId() {
        return R.id.emptyView;
    }

    @Override
    protected SectionKind getSourceType() {
        return null;
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    /**
     * Maps each list type to exactly one api call and returns that call's Observable without
     * subscribing to it. Most calls take keyword, page and size. TWICE and INDUSTRY take only page
     * and size. SEARCH_USER also passes the three filter fields set by searchFriends.
     */
    @Override
    public Observable<List<Friend>> loadPage(int page, int size) {

        Observable<List<Friend>> observable = null;

        // listType must be set before loading, because a switch on a null enum throws
        // NullPointerException.
        switch (this.listType) {
            case CITY_MATE:
                observable = api.findCitymate(this.keyword, page, size);
                break;
            case SCHOOL_MATE:
                observable = api.findSchoolmate(this.keyword, page, size);
                break;
            case COMPANY_MATE:
                observable = api.findWorkmate(this.keyword, page, size);
                break;
            case HOME_MATE:
                observable = api.findHomeCitymate(this.keyword, page, size);
                break;
            case RECENT_VISITOR:
                observable = api.findVisitUser(this.keyword, page, size);
                break;
            case NEAR_BY: {

                // This local cityCode hides the field, so NEAR_BY always uses the last saved city
                // code and location from Prefs, with "" when none is saved, and never uses the
                // search filter.
                String cityCode = Prefs.getString(PrefKey.LAST_CITY_CODE, "");
                String geo = Prefs.getString(PrefKey.LAST_GEO, "");

                observable = api.findNearBy(geo, cityCode, page, size);
                break;
            }
            case TWICE:
                observable = api.findTwice(page, size);
                break;
            case INDUSTRY:
                observable = api.findIndustryPeople(page, size);
                break;
            case COMMON:
                observable = api.findCommonUser(this.keyword, page, size);
                break;
            case SEARCH_USER:
                observable = api.searchUser(this.keyword, cityCode, schoolName, companyName, page, size);
                break;
            case INTRODUCER:
                observable = api.findIntroducer(this.keyword, page, size);
                break;
            // Emits one empty list without calling the api.
            case NONE:
                observable = Observable.just(new ArrayList<Friend>());
                break;
        }
        return observable;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // A missing "type" leaves listType null, which makes loadPage throw.
        listType = (FriendListType) arguments.getSerializable("type");
        keyword = arguments.getString("param");
    }

    /**
     * Switches to SEARCH_USER and stores the filters that loadPage passes to searchUser. Then it
     * swaps in a new, empty adapter before restarting the load, so earlier rows are dropped.
     */
    public void searchFriends(String keyword, String cityCode, String schoolName, String companyName) {
        this.listType = FriendListType.SEARCH_USER;
        this.keyword = keyword;

        this.cityCode = cityCode;

        this.companyName = companyName;
        this.schoolName = schoolName;

        setAdapter2(newAdapter());
        startPaging();
    }

    /**
     * Same reload as searchFriends but for any type. The old search filters stay in their fields,
     * and only SEARCH_USER reads them.
     */
    public void showFriendList(FriendListType type, String param) {
        listType = type;
        keyword = param;
        setAdapter2(newAdapter());
        startPaging();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return newAdapter();
    }

    /**
     * Each call gives a new CommonAdapter with FriendItemHolder rows. It is shared by
     * createAdapter and both reload methods.
     */
    public RecyclerView.Adapter newAdapter() {
        return new CommonAdapter<>(getActivity(), FriendItemHolder.class);
    }

    @Override public void onDataReady() {
        // Sets the row-tap handler on whatever adapter is current at that moment.
        AdapterUtils.setItemConsumer(getAdapter(), new ItemConsumer<Friend>() {
            @Override public void accept(int position, Friend friend) {
                openProfile(position, friend);
            }
        });
    }

    /**
     * Used by create; it writes the same "type" key as putTypeExtra.
     */
    private static void putSerializableType(FriendListType type, Bundle bundle) {
        bundle.putSerializable("type", type);
    }

    private static void putSerializableParam(String param, Bundle bundle) {
        bundle.putSerializable("param", param);
    }

    private static void putTypeExtra(FriendListType type, Bundle bundle) {
        bundle.putSerializable("type", type);
    }

    /**
     * Used by createInActivity; unlike putSerializableParam it stores the param with putString.
     */
    private static void putParamExtra(String param, Bundle bundle) {
        bundle.putString("param", param);
    }
}
