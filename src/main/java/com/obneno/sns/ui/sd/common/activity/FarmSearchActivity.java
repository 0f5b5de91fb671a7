/*
 * Hosts a farm search screen. onCreate inflates the layout, binds the views and installs one
 * FarmListFragment that every later input drives. The IME search key, the autocomplete suggestions
 * and the kind and sort dropdowns all call into that same fragment to change its keyword, kind or
 * status, so the list reloads in place.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.ToolbarActivity;
import com.obneno.sns.ui.common.AutoCompleteHelper;
import com.obneno.sns.ui.common.dropdown.DropdownMenus;
import com.obneno.sns.ui.sd.common.action.FarmListFragment;
import com.obneno.sns.util.AppUtils;
import com.norbevex.dropdownmenu.DropdownMenu;

public class FarmSearchActivity extends ToolbarActivity {

  @Bind(R.id.et_search) AutoCompleteTextView et_search;
  @Bind(R.id.dm_kind) DropdownMenu dm_kind;
  @Bind(R.id.dm_sort) DropdownMenu dm_sort;
  private FarmListFragment fragment;

  public static void start(Context context) {
    context.startActivity(new Intent(context, FarmSearchActivity.class));
  }

  @OnClick(R.id.img_cancel)
  public void onCancel() {
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_farm_srarch);
    ButterKnife.bind(this);
    setTitle("");

    // This fragment is created before the autocomplete and dropdown callbacks are wired, because
    // SearchTextAction and both filter methods use it.
    fragment = FarmListFragment.newInstance(10, null, null);
    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

    et_search.setOnEditorActionListener(this::onSearchAction);

    AutoCompleteHelper.setup(this, et_search,
        FarmSearchSuggestFunc.create(api),
        SearchTextAction.create(fragment));

    DropdownMenus.showCategoryMenu(dm_kind, this::filterByKind);
    DropdownMenus.showSortMenu(dm_sort, this::sortBy);
  }

  // 搜索键：关键字非空时收起键盘并搜索
  boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
    // Returns true for the search action even when the keyword is empty, so the key press is
    // consumed. Any other action returns false and gets default handling.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      String keyword = et_search.getText().toString();
      // A keyword made only of spaces has a length of at least 1, so it is still searched.
      if (keyword.length() >= 1) {
        AppUtils.hideKeyboard(this);
        fragment.setKeyword(keyword);
      } else {
        AppUtils.showToastSafely("关键不能为空");
      }
      return true;
    }
    return false;
  }

  void filterByKind(Integer kind) {
    fragment.setKind(kind);
  }

  /**
   * The chosen sort value reaches the fragment as its status.
   */
  void sortBy(Integer sort) {
    fragment.setStatus(sort);
  }
}
