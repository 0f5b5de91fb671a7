/*
 * List adapter for Tag rows: it uses the item_tags_list layout, creates a ViewHolder from each row
 * view, and in bindData writes a tag's displayName and count_user into the holder's two text
 * views, with item storage coming from BaseClickableListAdapter.
 */
package com.obneno.sns.ui.tags;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.adapter.compat.BaseClickableListAdapter;

public class TagListAdapter extends BaseClickableListAdapter<Tag, TagListAdapter.ViewHolder> {

  public TagListAdapter(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_tags_list;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public ViewHolder createViewHolder(View convertView) {
    return new ViewHolder(convertView);
  }

  @Override
  public void bindData(TagListAdapter.ViewHolder holder, Tag tag) {
    holder.tv_name.setText(tag.displayName);
    // String.valueOf turns the count into text, so 3 becomes "3"; passing the int directly to
    // setText would be taken as a string resource id.
    holder.tv_count_friend.setText(String.valueOf(tag.count_user));
  }

  public static class ViewHolder {

    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_count_friend)
    TextView tv_count_friend;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
