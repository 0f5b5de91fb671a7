/*
 * Builds four dropdown menus and holds the handlers their listener classes forward to. Industry
 * and city are two-level cascades: the left list holds top-level rows from RawDataImporter behind
 * a synthetic "all" entry at index 0, a left click loads that row's children into a right adapter
 * that starts empty, and a right click reports the final choice. Category and sort are flat
 * single-choice lists reporting an Integer.
 */
package com.obneno.sns.ui.common.dropdown;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Industry;
import com.obneno.sns.util.ListUtils;
import com.obneno.sns.util.RawDataImporter;
import com.norbevex.dropdownmenu.ArrayDropdownAdapter;
import com.norbevex.dropdownmenu.DropdownMenu;
import com.norbevex.dropdownmenu.widget.CascadeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class DropdownMenus {

    public static void showIndustryMenu(DropdownMenu menu, Action1<Industry> industryAction) {
        // 仅显示一行
        menu.getTitleView().setSingleLine();

        // Top-level industries are rows whose parent is "0"; the returned list must accept the
        // insertion at index 0 below.
        List<Industry> list = RawDataImporter.queryWhere(Industry.class, "parent=?", "0");
        // 伪造第一个数据项
        Industry industry = new Industry();
        industry.name = "所有行业";
        industry.id = "0";
        list.add(0, industry);

        // 级联 view
        CascadeView view = new CascadeView(menu.getContext());
        view.setScale(1, 2);
        // 行业一级分类列表
        view.setLeftAdapter(new CascadeAdapter<>(menu.getContext(), R.layout.cascade_left, new ArrayList<>(list)));

        // 行业二级分类列表（此处为空）
        CascadeAdapter<Industry> rightAdapter = new CascadeAdapter<>(menu.getContext(), R.layout.cascade_right, new ArrayList<>());
        view.setRightAdapter(rightAdapter);
        view.setBackgroundColor(Color.WHITE);

        // 列表样式
        view.getFinalListView().setDividerHeight(1);
        view.getFinalListView().setBackgroundColor(ContextCompat.getColor(menu.getContext(), R.color.md_grey_300));

        // 一级菜单点击事件
        view.setLeftOnSelected(IndustryCascadeClickListener.create(view, industryAction, industry, menu, list, rightAdapter));

        // 最终点击回调
        menu.setCustomView(view, view.getFinalListView(), CascadeItemClickListener.create(industryAction, rightAdapter));
    }

    public static void showCityMenu(DropdownMenu menu, Action1<City> cityAction, String rightPrefix) {

        // 仅显示一行
        menu.getTitleView().setSingleLine();

        // Top-level cities are rows whose parent is "86".
        List<City> list = RawDataImporter.queryWhere(City.class, "parent=?", "86");
        // 伪造第一个数据项
        City city = new City();
        city.name = "所有城市";
        city.code = "0";
        list.add(0, city);

        // 级联 view
        CascadeView view = new CascadeView(menu.getContext());
        view.setScale(1, 2);
        // 城市一级列表
        view.setLeftAdapter(new CascadeAdapter<>(menu.getContext(), R.layout.cascade_left, new ArrayList<>(list)));

        // 城市二级列表（此处为空）
        CascadeAdapter<City> rightAdapter = new PrefixedCityAdapter(menu.getContext(), R.layout.cascade_right, new ArrayList<>(), rightPrefix);
        view.setRightAdapter(rightAdapter);
        view.setBackgroundColor(Color.WHITE);

        // 列表样式
        view.getFinalListView().setDividerHeight(1);
        // Replaces the white background set just above; the last call wins.
        view.setBackgroundColor(ContextCompat.getColor(menu.getContext(), R.color.md_grey_200));
        view.getFinalListView().setBackgroundColor(ContextCompat.getColor(menu.getContext(), R.color.md_grey_300));

        // 一级菜单点击事件
        view.setLeftOnSelected(CityCascadeClickListener.create(view, cityAction, city, menu, list, rightAdapter));

        menu.setCustomView(view, view.getFinalListView(), CityTitleClickListener.create(cityAction, rightAdapter, menu, rightPrefix));
    }

    public static void showCategoryMenu(DropdownMenu menu, Action1<Integer> pageCallback) {

        // Parallel to values below: row 0 maps to null, row 1 to 0, row 2 to 1.
        final ArrayList<String> items = new ArrayList<>(Arrays.asList("所有分类", "求帮忙", "供应中"));

        List<Integer> values = Arrays.asList(null, 0, 1);

        // Single-choice mode keeps the picked row checked.
        menu.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ArrayDropdownAdapter adapter = new ArrayDropdownAdapter(menu.getContext(), R.layout.item_dropdown_menu_single, items);
        menu.setAdapter(adapter);

        menu.setOnItemClickListener(IntegerItemClickListener.create(pageCallback, values));
    }

    public static void showSortMenu(DropdownMenu menu, Action1<Integer> pageCallback) {

        final String[] menuItems = {"关系优先", "时间优先", "距离优先"};
        final ArrayList<String> sortItems = new ArrayList<>(Arrays.asList(menuItems));
        ArrayDropdownAdapter adapter = new ArrayDropdownAdapter(menu.getContext(), R.layout.item_dropdown_menu_single, sortItems);
        menu.setAdapter(adapter);
        menu.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        menu.setTitle(menuItems[1]);
        // SortClickListener reports position + 1, so rows 0 to 2 give 1 to 3.
        menu.setOnItemClickListener(SortClickListener.create(pageCallback));
    }

    static void onCityLeftSelected(CascadeView view, Action1<City> cityAction, City city, DropdownMenu menu, List<City> list, CascadeAdapter<City> rightAdapter, AdapterView<?> parent, View view1, int position, long id) {
        // Clears the checked right row, since its old position would point into the new data.
        view.getFinalListView().clearChoices();
        List<City> data;
        // Row 0 is the synthetic entry: report it, collapse, show its name and leave the right
        // list empty.
        if (position == 0) {
            // 选择了第一项
            cityAction.call(city);
            menu.collapse();
            menu.setTitle(city.name);
            data = new ArrayList<>();
        } else {
            // 查询城市二级数据
            data = RawDataImporter.queryWhere(City.class, "parent=?", list.get(position).code);
        }
        // The adapter is cleared and refilled in place because the final list view and the
        // right-click listener hold this same object.
        rightAdapter.clear();
        rightAdapter.addAll(data);
        rightAdapter.notifyDataSetChanged();
    }

    static void onIndustryLeftSelected(CascadeView view, Action1<Industry> industryAction, Industry industry, DropdownMenu menu, List<Industry> list, CascadeAdapter<Industry> rightAdapter, AdapterView<?> parent, View view1, int position, long id) {
        // Same flow as onCityLeftSelected, but children are matched on the parent row's id instead
        // of its code.
        view.getFinalListView().clearChoices();
        List<Industry> data;
        if (position == 0) {
            // 选择了第一项
            industryAction.call(industry);
            menu.collapse();
            menu.setTitle(industry.name);
            data = new ArrayList<>();
        } else {
            // 查询行业二级分类数据
            data = RawDataImporter.queryWhere(Industry.class, "parent=?", list.get(position).id);
        }
        rightAdapter.clear();
        rightAdapter.addAll(data);
        rightAdapter.notifyDataSetChanged();
    }

    static void onCategorySelected(Action1<Integer> pageCallback, AdapterView<?> parent, View view, int position, long id) {
        // Used by SortClickListener: the value is position + 1, e.g. row 2 gives 3.
        pageCallback.call(position + 1);
    }

    static void onCascadeItemSelected(Action1<Industry> industryAction, CascadeAdapter<Industry> rightAdapter, AdapterView<?> parent, View view, int position, long id) {
        // position comes from the final list view, which shows rightAdapter, so it indexes the
        // current children.
        industryAction.call(rightAdapter.getItem(position));
    }

    static void onListItemSelected(Action1<Integer> pageCallback, List<Integer> values, AdapterView<?> adapterView, View view, int position, long id) {
        // values is indexed by row; in the category menu row 0 yields the null element.
        pageCallback.call(ListUtils.getOrNull(values, position));
    }

    static void onCityRightSelected(Action1<City> cityAction, CascadeAdapter<City> rightAdapter, DropdownMenu menu, String rightPrefix, AdapterView<?> parent, View view, int position, long id) {
        cityAction.call(rightAdapter.getItem(position));
        // Title is rightPrefix plus the city name, matching the prefixed row title.
        menu.setTitle(rightPrefix + rightAdapter.getItem(position).name);
    }
}
