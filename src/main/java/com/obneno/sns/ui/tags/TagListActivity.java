/*
 * Screen that lists tags: it fetches them through api.findLabel, fills a TagListAdapter, shows the
 * empty view when there are no items, and opens TagDetailActivity for a tapped tag or from the
 * menu. Loading runs in loadTags, which cancels any earlier request before subscribing, so at most
 * one fetch is live at a time. Results reach showTags through TagListListAction, errors go to
 * TagListErrorAction, and completion goes to TagListRefreshAction. The list is reloaded on every
 * resume, so changes made on the detail screen show up on return.
 */
package com.obneno.sns.ui.tags;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.obneno.sns.R;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.RxSchedulers;

import java.util.List;

import rx.Subscription;

public class TagListActivity extends HomeUpToolbarActivity implements DelayedViewHost {

  public static void startForResult(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, TagListActivity.class), requestCode);
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, TagListActivity.class));
  }

  @Override
  public int getDelayedViewId() {
    return R.id.listContainer;
  }

  @Bind(R.id.lv_tags)
  ListView lv_tags;
  @Bind(R.id.emptyView)
  LinearLayout emptyView;

  private TagListAdapter adapter;
  private Subscription tagsSubscription;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tags_manage);
    ButterKnife.bind(this);
    adapter = new TagListAdapter(this);
    lv_tags.setAdapter(adapter);
    // The list view shows emptyView whenever the adapter has no items, including before the first
    // load completes.
    lv_tags.setEmptyView(emptyView);
    loadTags();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_activity_tags_manage, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    if (item.getItemId() == R.id.action_new_tags) {
      // Passing null opens the detail screen with no existing tag.
      TagDetailActivity.start(this, null);
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // onResume also runs right after onCreate, so the first load is started again; the null check
    // skips reloading when the list was never bound.
    if (lv_tags != null) {
      loadTags();
    }
  }

  @Override
  protected void onDestroy() {
    if (tagsSubscription != null) {
      tagsSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  // Loads the tags and shows them in the list.
  private void loadTags() {
    // Unsubscribing first keeps an older, slower request from overwriting newer results in the
    // list.
    if (tagsSubscription != null) {
      tagsSubscription.unsubscribe();
    }
    tagsSubscription = RxSchedulers.applySchedulers(api.findLabel())
            .subscribe(
                    TagListListAction.create(this),
                    TagListErrorAction.getInstance(),
                    TagListRefreshAction.create(this)
            );
  }

  void showTags(List<Tag> tags) {
    adapter.clearItems();
    adapter.addItems(tags);
    adapter.notifyDataSetChanged();
  }

  @OnItemClick(R.id.lv_tags)
  public void intoTagDetail(int position) {
    TagDetailActivity.start(this, (Tag) adapter.getItem(position));
  }

}
