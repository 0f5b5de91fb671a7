/*
 * Screen for searching people by keyword, home city, same city and industry. onCreate inflates the
 * layout, binds views, installs a FriendListFragment as the results list and hooks up the
 * auto-complete box and three dropdown menus. Each input updates one of four filter fields and
 * then calls search, which sends all four current values to the fragment, so every query combines
 * the latest keyword with whatever filters are set; null means no filter.
 */
package com.obneno.sns.ui.people.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Industry;
import com.obneno.sns.ui.base.ToolbarActivity;
import com.obneno.sns.ui.common.AutoCompleteHelper;
import com.obneno.sns.ui.common.dropdown.DropdownMenus;
import com.obneno.sns.ui.common.fragment.FriendListFragment;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.norbevex.dropdownmenu.DropdownMenu;

public class PeopleSearchActivity extends ToolbarActivity {


    private FriendListFragment searchFragment;
    @Bind(R.id.et_search)
    AutoCompleteTextView et_search;
    @Bind(R.id.dm_city)
    DropdownMenu dm_city;
    @Bind(R.id.dm_home)
    DropdownMenu dm_home;
    @Bind(R.id.dm_industry)
    DropdownMenu dm_industry;

    /**
     * Current filters; all start null, meaning unfiltered, and are changed only through the
     * methods below.
     */
    private String keyword = null;
    private String homeCity = null;
    private String sameCity = null;
    private String industry = null;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PeopleSearchActivity.class));
    }

    /**
     * The extras keyed home_city, same_city and industry are read back by applyIntentFilters;
     * passing null leaves that filter off.
     */
    public static void startWithFilters(Context context, String homeCity, String sameCity, String industry) {
        Intent intent = new Intent(context, PeopleSearchActivity.class);
        intent.putExtra("home_city", homeCity);
        intent.putExtra("same_city", sameCity);
        intent.putExtra("industry", industry);
        context.startActivity(intent);
    }

    @OnClick(R.id.img_cancel)
    public void onCancel() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_srarch);
        ButterKnife.bind(this);

        setTitle("");
        // searchFragment is assigned here, and search calls it without a null check, so no search
        // may run before onCreate.
        searchFragment = FriendListFragment.create(FriendListType.NONE, "");
        getSupportFragmentManager().beginTransaction().replace(R.id.container, searchFragment).commit();

        AutoCompleteHelper.setup(this, et_search,
                PeopleSearchSuggestFunc.create(api),
                PeopleSearchKeywordHandler.create(this));
        DropdownMenus.showIndustryMenu(dm_industry, PeopleSearchIndustryHandler.create(this));
        DropdownMenus.showCityMenu(dm_city, PeopleSearchCityHandler.create(this), "");
        DropdownMenus.showCityMenu(dm_home, CitySelectAction.create(this), "");
        searchFragment.setListener(SearchRefreshListener.create(this));
    }

    // A code or id of "0" clears the filter
    void selectIndustry(Industry industry){
        // For example, an Industry with id "12" sets industry to "12", and the search then sends
        // that id alongside the other three values.
        this.industry = "0".equals(industry.id) ? null : industry.id;
        search();
    }

    void selectSameCity(City city){
        this.sameCity = "0".equals(city.code) ? null : city.code;
        search();
    }

    void selectHomeCity(City city){
        this.homeCity = "0".equals(city.code) ? null : city.code;
        search();
    }

    // Applies the filters passed in the starting intent
    final void applyIntentFilters() {
        // getStringExtra yields null for a missing key, so only supplied extras set a filter. All
        // three are read before any search, so even the first search already carries every
        // supplied filter; each non-null one then sets its menu title and searches again, up to
        // three searches.
        homeCity = getIntent().getStringExtra("home_city");
        industry = getIntent().getStringExtra("industry");
        sameCity = getIntent().getStringExtra("same_city");
        if (homeCity != null){
            dm_home.setTitle(City.name(homeCity));
            search();
        }

        if (industry != null){
            dm_industry.setTitle(Industry.name(industry));
            search();
        }

        if (sameCity != null){
            dm_city.setTitle(City.name(sameCity));
            search();
        }

    }

    final void setKeyword(String keyword){
        this.keyword = keyword;
        search();
    }

    public void search() {
        searchFragment.searchFriends(keyword, homeCity, sameCity, industry);
    }
}
