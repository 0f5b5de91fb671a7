/*
 * Shows a FriendListFragment of one FriendListType inside ll_container_base, passes it a free-form
 * param from the launcher, and titles the screen by that type. For the industry, hometown and city
 * lists it also offers a search action that opens PeopleSearchActivity with one filter filled in.
 * HOME_MATE passes param as the first filter, CITY_MATE passes param as the second, and INDUSTRY
 * passes the cached self user's industry as the third.
 */
package com.obneno.sns.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.cache.CacheKey;
import com.obneno.sns.cache.CacheStore;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.fragment.FriendListFragment;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.ui.people.activity.PeopleSearchActivity;
import com.obneno.sns.util.LogUtil;

public class MatesActivity extends HomeUpToolbarActivity {

    private String         param;
    private FriendListType mateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mates);
        ButterKnife.bind(this);

        param    = getIntent().getStringExtra("param");
        // The "type" extra must be present; if mateType is null, the switch below throws
        // NullPointerException.
        mateType = ((FriendListType) getIntent().getSerializableExtra("type"));
        FriendListFragment.createInActivity(this, R.id.ll_container_base, mateType, param);

        switch (mateType) {
            case SCHOOL_MATE: setTitle("学校校友");break;
            case COMPANY_MATE: setTitle("公司员工"); break;
            case RECENT_VISITOR: setTitle("最近访客"); break;
            case CITY_MATE: setTitle("同城好友"); break;
            case HOME_MATE: setTitle("同乡好友"); break;
            case TWICE: setTitle("二度人脉"); break;
            case INDUSTRY: setTitle("行业人脉"); break;
            case COMMON: setTitle("共同好友"); break;
            case INTRODUCER: setTitle("引荐人列表"); break;
            // Any other type only logs an error and keeps the default title.
            default:{
                LogUtil.error("错误的用户类型" + mateType);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass is not called here. The search item's id 1001 is matched in
        // onOptionsItemSelected.
        if (mateType == FriendListType.INDUSTRY
            || mateType == FriendListType.HOME_MATE
            || mateType == FriendListType.CITY_MATE) {
            MenuItem item = menu.add(0, 1001, 0, R.string.action_search);
            item.setIcon(R.drawable.ic_search_white_24dp);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == 1001){

            if (mateType == FriendListType.HOME_MATE){
                PeopleSearchActivity.startWithFilters(this, param, null, null);
            }

            if(mateType == FriendListType.INDUSTRY){
                User user = CacheStore.readCache(User.class, CacheKey.USER_SELF);
                // With no cached self user the tap does nothing, yet it still counts as handled
                // because true is returned below.
                if(user != null)
                PeopleSearchActivity.startWithFilters(this, null, null, user.industry);
            }

            if (mateType == FriendListType.CITY_MATE){
                PeopleSearchActivity.startWithFilters(this, null, param, null);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    public static void start(Context context, String param, FriendListType mateType) {
        Intent intent = new Intent(context, MatesActivity.class);
        // FriendListType goes in as a Serializable extra and is read back with
        // getSerializableExtra in onCreate.
        intent.putExtra("type", mateType);
        intent.putExtra("param", param);
        context.startActivity(intent);
    }

}
