/*
 * Maps three integer keys to Action0 objects that each set one title string on the owning
 * HistoryListActivity; get(key).call() applies the title, and get returns null for any other key.
 */
package com.obneno.sns.ui.my.activity;

import android.util.SparseArray;

import com.obneno.sns.R;

import rx.functions.Action0;

class HistoryTitleMap extends SparseArray<Action0> {
  final HistoryListActivity activity;

  /**
   * The entries call back into this map, so it must hold its activity before any entry is run.
   */
  HistoryTitleMap(HistoryListActivity activity) {
    this.activity = activity;
    // Title setter for each history list type
    put(1001, HistoryJobTitleAction.create(this));
    put(1002, HistoryEduTitleAction.create(this));
    put(1003, HistoryCommentTitleAction.create(this));
  }

  void setCommentTitle() {
    activity.setTitle(R.string.comment_title);
  }

  void setEduTitle() {
    activity.setTitle(R.string.edu_title);
  }

  void setJobTitle() {
    activity.setTitle(R.string.job_title);
  }
}
