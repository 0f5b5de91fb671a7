/*
 * Search screen with one list fragment per SearchType, shown as tabs in a ViewPager. onCreate
 * reads the starting SearchType from the intent, sets the hint and builds the pages; the
 * keyboard's search action and tab changes both feed the current text to search, which forwards it
 * to the fragment for searchType. The tab order must equal each SearchType code, because
 * setCurrentItem uses type.code and pageChanged maps a page position back through fromCode.
 */
package com.obneno.sns.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.ToolbarActivity;
import com.obneno.sns.ui.common.adapter.TabFragmentAdapter;
import com.obneno.sns.ui.common.fragment.FriendListFragment;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.ui.main.CompanyListFragment;
import com.obneno.sns.ui.sd.common.action.SdListFragment2;
import com.obneno.sns.ui.sd.common.action.SdListType;
import com.obneno.sns.util.AppUtils;

/**
 * 客户端内搜索界面
 */
@Deprecated
public class SearchActivity extends ToolbarActivity {
    /**
     * 搜索页面点击启动器
     * @param context 运行环境
     * @param type 搜索类型
     */
    public static void start(Context context, SearchType type) {
        // The type travels as a Serializable extra under the key TYPE, which onCreate reads back.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Bind(R.id.et_search) EditText et_search;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.tabLayout) TabLayout tabLayout;
    @Bind(R.id.viewPager) ViewPager viewPager;

    /**
     * False until onCreate has built the pages, so page selections fired during setup only update
     * the hint and do not search.
     */
    private boolean pageReady = false;
    private SearchType searchType;
    private FriendListFragment userFragment;
    private SdListFragment2 supplyDemandFragment;
    private CompanyListFragment firmFragment;

    /**
     * 设置搜索标签
     * @param pager 搜索页面
     */
    void setupTabs(ViewPager pager) {
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * 配置页面
     * @param pager 搜索下级页面的容器
     * @param type 搜索的类型
     */
    private void setupPages(ViewPager pager, SearchType type) {
        userFragment = FriendListFragment.create(FriendListType.NONE, null);
        supplyDemandFragment = SdListFragment2.newInstance(SdListType.NONE, null);
        firmFragment = CompanyListFragment.createWithType(1002);

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(supplyDemandFragment, SearchType.SD.label);
        adapter.addFragment(userFragment, SearchType.USER.label);
        adapter.addFragment(firmFragment, SearchType.FIRM.label);
        // With three pages a limit of 3 keeps every fragment alive, so the fragment fields stay
        // usable in search whichever tab is shown.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(adapter);
        // Posted rather than run at once, so it executes later on the UI thread after the current
        // setup work returns.
        tabLayout.post(SearchPageRunnable.create(this, pager));
        // For FIRM, code 2 selects the third page, which is the company fragment added last.
        pager.setCurrentItem(type.code);
    }

    /**
     * 处理输入法的搜索键
     */
    boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Returns true only for the search action, consuming it even when the text is too short;
        // other actions fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = et_search.getText().toString();
            // At least two characters are needed: 'ab' searches with the current searchType, while
            // a single character only shows a toast and leaves the keyboard open.
            if (text.length() >= 2) {
                AppUtils.hideKeyboard(this);
                search(searchType, text);
            } else {
                AppUtils.showToastSafely("\u5173\u952e\u5b57\u81f3\u5c11\u4e3a\u4e24\u4e2a");
            }
            return true;
        }
        return false;
    }

    /**
     * 更新用户提示
     * @param type 搜索类型
     */
    public void updateHint(SearchType type) {
        // The FIRM hint comes from an inline literal instead of a string resource.
        switch (type) {
            case USER:
                et_search.setHint(getString(R.string.hint_friend_search));
                break;
            case SD:
                et_search.setHint(getString(R.string.hint_search));
                break;
            case FIRM:
                et_search.setHint("\u4f01\u4e1a\u641c\u7d22");
                break;
        }
    }

    /**
     * 搜索
     * @param type 搜索的类型
     * @param keyword 搜索的关键字
     */
    public void search(SearchType type, String keyword) {
        // Only the fragment of the given type receives the keyword; other tabs keep their earlier
        // results until they are selected.
        if (type == SearchType.USER) {
            userFragment.showFriendList(FriendListType.SEARCH_USER, keyword);
        }
        if (type == SearchType.SD) {
            supplyDemandFragment.setSource(SdListType.SEARCH, keyword);
        }
        if (type == SearchType.FIRM) {
            firmFragment.setKeyword(keyword);
        }
    }

    /**
     * 取消
     */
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

        // The type given to start; it also decides which tab setupPages opens first.
        searchType = (SearchType) getIntent().getSerializableExtra("TYPE");
        updateHint(searchType);
        et_search.setOnEditorActionListener(SearchEditorActionListener.create(this));

        // Without a viewPager the pages are not built and the fragment fields stay null.
        if (viewPager != null) {
            setupPages(viewPager, searchType);
        }
        pageReady = true;
    }

    @OnPageChange(value = R.id.viewPager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void pageChanged(int pos) {
        searchType = SearchType.fromCode(pos);
        updateHint(searchType);

        // Switching tabs re-runs the current text on the new tab, so after typing 'ab' a move to
        // another tab searches that category for 'ab'.
        if (pageReady && et_search.length() >= 2) {
            search(searchType, et_search.getText().toString());
        }
    }
}
