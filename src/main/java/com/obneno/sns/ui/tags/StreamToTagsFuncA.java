/*
 * Shared, stateless Rx function that hands each emitted Stream to TagChooseActivity.filterTags and
 * emits whatever that static helper returns in its place.
 */
package com.obneno.sns.ui.tags;

import com.annimon.stream.Stream;

import rx.functions.Func1;

final class StreamToTagsFuncA implements Func1 {
  public static Func1 getInstance() {
    return StreamToTagsFuncA.INSTANCE;
  }

  private static final StreamToTagsFuncA INSTANCE = new StreamToTagsFuncA();

  private StreamToTagsFuncA() {
  }

  @Override
  public Object call(Object stream) {
    return TagChooseActivity.filterTags((Stream) stream);
  }
}
