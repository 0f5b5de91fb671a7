package com.obneno.sns.ui.tags;

import com.obneno.sns.ui.common.ConfirmCallback;

/**
 * When onConfirm fires, this runs the detail screen's deleteTag. Nothing else happens here.
 */
final class TagDetailConfirmListener implements ConfirmCallback {
  public static ConfirmCallback create(TagDetailActivity target) {
    return new TagDetailConfirmListener(target);
  }

  private final TagDetailActivity target;

  private TagDetailConfirmListener(TagDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onConfirm() {
    target.deleteTag();
  }
}
