/*
 * Lists exhibitions filtered by an industry and a city chosen on screen. onCreate shows the cached
 * user's city, fills the industry dropdown with top-level industries, and loads with both filters
 * still null. Later choices from CityPicker or the dropdown update cityCode or industryId and
 * reload with both current values. The list itself lives in an ExhibitFragment placed in
 * ll_container, which is created on the first load and refiltered on later ones.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.cache.CacheKey;
import com.obneno.sns.cache.CacheStore;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.picker.CityPicker;
import com.obneno.sns.ui.ruyu.fragment.ExhibitFragment;
import com.obneno.sns.util.RawDataImporter;
import com.norbevex.dropdownmenu.ArrayDropdownAdapter;
import com.norbevex.dropdownmenu.DropdownMenu;

import java.util.List;

public class ExhibitionListActivity extends HomeUpToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExhibitionListActivity.class));
    }

    @Bind(R.id.dm_industry)   DropdownMenu dm_industry;
    @Bind(R.id.tv_city)       TextView tv_city;
    @Bind(R.id.ll_container)  LinearLayout ll_container;

    private ExhibitFragment exhibitionFragment;

    /**
     * Both filters start null and stay null until the user picks an industry or a city; the cached
     * user's industry and city only set the labels.
     */
    private String industryId;
    private String cityCode;

    void showCityPicker(View anchor) {
        CityPicker.create(this).setListener(this::onCityChanged).show3();
    }

    /**
     * Only the city changes here; the industry chosen earlier, or null, is kept in the new load.
     */
    void onCityChanged(City oldCity, City newCity) {
        this.cityCode = newCity.code;
        tv_city.setText(newCity.name);
        loadExhibitions(industryId, cityCode);
    }

    void onIndustrySelected(List<Industry> industries, AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list the adapter's names came from, since toIndustryNames
        // keeps the order of industries.
        final Industry industry = industries.get(position);
        this.industryId = industry.id;
        dm_industry.setTitle(industry.name);
        loadExhibitions(industryId, cityCode);
    }

    static String industryName(Industry industry) {
        return industry.name;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_list);
        ButterKnife.bind(this);
        EventBus.getBus().register(this);
        setTitle("会展列表");

        showCity();
        initToolbar();
        loadExhibitions(industryId, cityCode);
    }

    private void initToolbar() {
        // Only industries whose parent is 0 are offered. The dropdown title, by contrast, shows
        // the parent of the cached user's own industry, as returned by currentIndustry.
        final List<Industry> industries = RawDataImporter.queryWhere(Industry.class, "parent=?", 0);
        dm_industry.setAdapter(new ArrayDropdownAdapter(this, R.layout.item_dropdown_1line, toIndustryNames(industries)));

        Industry industry = currentIndustry();
        if (industry != null) dm_industry.setTitle(industry.name);
        dm_industry.setOnItemClickListener((parent, view, position, id) -> onIndustrySelected(industries, parent, view, position, id));
    }

    /**
     * Returns null when there is no cached user or the user's industry id is not found. Otherwise
     * it returns the record for that industry's parent id, which can itself be null.
     */
    private Industry currentIndustry() {
        final User user = CacheStore.readCache(User.class, CacheKey.USER_SELF);
        if (user == null) return null;

        Industry industry = RawDataImporter.findById(Industry.class, user.industry);
        if (industry == null) return null;
        return RawDataImporter.findById(Industry.class, industry.parent);
    }

    private City currentCity() {
        final User user = CacheStore.readCache(User.class, CacheKey.USER_SELF);
        if (user == null)
            return null;

        return RawDataImporter.findById(City.class, user.city);
    }

    public List<String> toIndustryNames(List<Industry> industries) {
        return Stream.of(industries).map(ExhibitionListActivity::industryName).collect(Collectors.toList());
    }

    public void loadExhibitions(String industryId, String cityCode) {
        // The first call creates and places the fragment with the given filters; later calls reuse
        // it through setFilter, so they add no new fragment here.
        if (exhibitionFragment == null) exhibitionFragment = ExhibitFragment.newInstance(this, R.id.ll_container, industryId, cityCode);
        else exhibitionFragment.setFilter(cityCode, industryId);
    }

    public void showCity() {
        final City city = currentCity();
        tv_city.setText(city == null ? "选择城市" : city.name);
        tv_city.setOnClickListener(this::showCityPicker);
    }
}
