/*
 * Hosts a HistoryListFragment for one user and one integer list type taken from the launching
 * intent, and decides the single toolbar action that list may offer. Each static launcher writes
 * the "type" and "user" extras plus either "editable" or "state", then starts this screen for a
 * result. onCreate reads the extras back, calls partner.before() and then the typeActions entry
 * for the type, and only then attaches the fragment; onCreateOptionsMenu later hands a
 * HistoryMenuCall to partner.after(). Results marked RESULT_OK are forwarded to the fragment, and
 * leaving by back always reports RESULT_OK to the caller.
 */
package com.obneno.sns.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.my.fragment.HistoryListFragment;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.app.Prefs;
import com.norbevex.sugar.Partner;

import rx.functions.Action0;

public class HistoryListActivity extends HomeUpToolbarActivity {

    private String                 userId;
    private int                    listType;
    private boolean                editable;
    private HistoryListFragment    listFragment;
    private Partner                partner   = Partner.build();
    /**
     * Holds one action per list type. onCreate runs the entry for listType, so the type must be a
     * key here, because SparseArray.get returns null for an absent key.
     */
    private SparseArray<Action0>   typeActions = new HistoryTitleMap(this);

    public static void start(Activity context, String userId, int type, boolean editable) {
        Intent intent = new Intent(context, HistoryListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("user", userId);
        intent.putExtra("editable", editable);
        context.startActivityForResult(intent, AppUtils.defaultRequestCode);
    }

    /**
     * Comment lists always use type 1003 and carry "state" in place of "editable", so editable
     * reads as false in onCreate. The state chooses the menu label and is passed on to
     * UserCommentActivity.
     */
    public static void startCommentList(Fragment context, String userId, int state) {
        Intent intent = new Intent(context.getContext(), HistoryListActivity.class);
        intent.putExtra("type", 1003);
        intent.putExtra("user", userId);
        intent.putExtra("state", state);
        context.startActivityForResult(intent, AppUtils.defaultRequestCode);
    }

    public static void startFromFragment(Fragment fragment, String userId, int type, boolean editable) {
        Intent intent = new Intent(fragment.getContext(), HistoryListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("user", userId);
        intent.putExtra("editable", editable);
        fragment.startActivityForResult(intent, AppUtils.defaultRequestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        listType = getIntent().getIntExtra("type", -1);
        userId   = getIntent().getStringExtra("user");
        editable = getIntent().getBooleanExtra("editable", false);

        partner.before();
        typeActions.get(listType).call();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_container, getListFragment())
                .commit();
    }

    /**
     * Creates the fragment once and then reuses it, so onActivityResult reaches the same instance
     * that onCreate attached.
     */
    HistoryListFragment getListFragment() {
        if (listFragment == null) {
            listFragment = HistoryListFragment.newInstance(userId, listType, editable);
        }
        return listFragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        partner.after(HistoryMenuCall.create(this, menu));

        return true;
    }

    /**
     * Adds item 1024 only when the list type and the viewer allow it. Example: type 1001 for the
     * viewer's own id (Prefs.getPhoneUpper() equals userId) with editable false gets the edit
     * label. Tapping it reopens this screen with editable true, where the same item reads as add
     * instead.
     */
    void addOptionsMenuItem(Menu menu) {
        // 不是自己则无法添加菜单
        if ((listType == 1001
             || listType == 1002)
            && !AppUtils.equalsSafe(Prefs.getPhoneUpper(), userId)) {
            return;
        }

        // 评价只能针对他人
        if (listType == 1003
            && AppUtils.equalsSafe(Prefs.getPhoneUpper(), userId)) {
            return;
        }

        String item = "";
        switch (listType) {
            case 1001:
                item = editable ? "添加" : "编辑";
                break;
            case 1002:
                item = editable ? "添加" : "编辑";
                break;
            case 1003:
                // State 0 adds nothing, 1 labels the item as adding a review, and 2 as editing
                // one. Any other state leaves the label empty and still adds the item.
                switch (getIntent().getIntExtra("state", 0)) {
                    case 0:
                        return;
                    case 1:
                        item = "添加评价";
                        break;
                    case 2:
                        item = "编辑评价";
                        break;
                }
                break;
            default:
                return;
        }

        menu.add(0, 1024, 100, item)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == 1024) {
            switch (listType) {
                case 1001:
                    if (editable) {
                        UpdateJobActivity.launch(this, null);
                    } else {
                        // Opens a second copy of this list in editable mode. Its back press
                        // returns RESULT_OK here, which onActivityResult passes to this list's
                        // fragment.
                        start(this, userId, listType, true);
                    }

                    break;
                case 1002:
                    if (editable) {
                        UpdateEduActivity.start(this, null);
                    } else {
                        start(this, userId, listType, true);
                    }
                    break;
                case 1003:
                    int state = getIntent().getIntExtra("state", 0);
                    UserCommentActivity.launch(this, userId, state);
                    break;
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other result codes are dropped, and the superclass method is not called.
        if (resultCode == Activity.RESULT_OK) {
            getListFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Always RESULT_OK, so a calling HistoryListActivity forwards the result to its own
        // fragment even when nothing changed.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
