/*
 * Shows one radio button for each entry of SCOPE_NAMES and checks the one for the incoming
 * scopeable's scope, then requests per-scope amounts for the labels. Clicking a plain scope stores
 * it and returns at once. Clicking one of the two tag scopes opens the tag chooser, and the scope
 * and tags are stored only when a non-empty list comes back. The scopeable read from the starting
 * intent is the only state these steps change, and onBackPressed hands it back.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obneno.sns.R;
import com.obneno.sns.model.FarmScopeAmount;
import com.obneno.sns.model.IScopeable;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.tags.TagChooseActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.OnItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks who may see a need or offer. The scope value is the index in SCOPE_NAMES (the
 * FarmScopeAmount types); 0 and 1 also need user tags, chosen in TagChooseActivity. The scopeable
 * comes in and goes back under "extra_iscopeable".
 */
public class PublishOptionNewActivity extends HomeUpToolbarActivity {

    /**
     * Order matters: index i is the scope value, the button id is i + 1, and i is also the amount
     * index passed to toSpend.
     */
    public static final String[] SCOPE_NAMES = new String[]{"特定好友可见", "特定好友不可见", "一度好友可见", "一度和二度可见", "全网可见"};

    /**
     * Read from the intent in onCreate, changed by onScopeSelected and onActivityResult, and
     * returned by onBackPressed.
     */
    private IScopeable scopeable;

    /**
     * The caller gets the scopeable back, possibly changed, in its own onActivityResult under the
     * given request code.
     */
    public static void start(Activity activity, IScopeable scopeable, int requestCode) {
        Intent intent = new Intent(activity, PublishOptionNewActivity.class);
        intent.putExtra("extra_iscopeable", scopeable);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_option_new);
        setTitle("可见范围");
        // If the extra is missing this is null, and the getScope call below throws.
        scopeable = getIntent().getParcelableExtra("extra_iscopeable");
        RadioGroup group = (RadioGroup) findViewById(R.id.rg_scope);
        OnItemClickCallback callback = PublishOptionItemClickListener.create(this);
        for (int i = 0; i < SCOPE_NAMES.length; i++) {
            final int position = i;
            RadioButton button = new RadioButton(this);
            // The same offset is added when checking below: scope 2 checks id 3, which is the
            // third button.
            button.setId(i + 1);
            button.setText(SCOPE_NAMES[i]);
            button.setOnClickListener(v -> callback.onItemClick(position, v));
            group.addView(button);
        }
        // For scope 4 this checks id 5, the last button.
        group.check(scopeable.getScope() + 1);
        subscribe2((rx.Observable) api.findFarmAmount(), PublishOptionsAction.create(this));
    }

    /**
     * Adds the amount each scope costs to its label.
     */
    void initScopeWrapper(List scopes) {
        // The raw list is cast unchecked, so it must hold FarmScopeAmount items. getChildAt(i)
        // assumes the scope buttons are the group's children in index order.
        FarmScopeAmount.Wrapper wrapper = new FarmScopeAmount.Wrapper((List<FarmScopeAmount>) scopes);
        RadioGroup group = (RadioGroup) findViewById(R.id.rg_scope);
        for (int i = 0; i < SCOPE_NAMES.length; i++) {
            try {
                ((RadioButton) group.getChildAt(i)).setText(String.format("%s (%s)", SCOPE_NAMES[i], wrapper.toSpend(i)));
            } catch (NullPointerException e) {
                // no amount for this scope: the plain name stays
            }
        }
    }

    /**
     * For the two tag scopes the scope is not stored yet. The chooser opens with the current tag
     * ids, and request code 1001 or 1002 later tells onActivityResult which scope to set. Any
     * other scope clears the tags and returns at once.
     */
    void onScopeSelected(int scope, View view) {
        if (scope == FarmScopeAmount.TYPE_FRIEND_INCLUDE) {
            TagChooseActivity.startForResult(this, "选择可见的用户标签", scopeable.getTagIds(), 1001);
        } else if (scope == FarmScopeAmount.TYPE_FRIEND_EXCLUDE) {
            TagChooseActivity.startForResult(this, "选择不可见的用户标签", scopeable.getTagIds(), 1002);
        } else {
            scopeable.setScope(scope);
            scopeable.setTagIds(null);
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser keeps the previous scope and tags and leaves this screen open.
        if (resultCode != RESULT_OK) {
            AppUtils.showToastSafely("选择取消");
            return;
        }
        ArrayList<String> tagIds = data.getStringArrayListExtra("extra_tag_ids");
        // A missing or empty tag list, or any other request code, also changes nothing and shows
        // no message.
        if (tagIds != null && tagIds.size() != 0 && (requestCode == 1001 || requestCode == 1002)) {
            scopeable.setScope(requestCode == 1001 ? FarmScopeAmount.TYPE_FRIEND_INCLUDE : FarmScopeAmount.TYPE_FRIEND_EXCLUDE);
            scopeable.setTagIds(tagIds);
            onBackPressed();
        }
    }

    /**
     * Always reports RESULT_OK, so leaving with the back key returns the scopeable unchanged
     * rather than a cancel.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("extra_iscopeable", scopeable);
        setResult(RESULT_OK, data);
        finish();
    }
}
