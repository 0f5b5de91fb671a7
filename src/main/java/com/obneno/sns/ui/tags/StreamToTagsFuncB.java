/*
 * Shared, stateless Rx function that passes each emitted Stream to TagChooseActivity.collectToList
 * and emits that helper's result in place of the stream.
 */
package com.obneno.sns.ui.tags;

import com.annimon.stream.Stream;

import rx.functions.Func1;

final class StreamToTagsFuncB implements Func1 {
  public static Func1 getInstance() {
    return StreamToTagsFuncB.INSTANCE;
  }

  private static final StreamToTagsFuncB INSTANCE = new StreamToTagsFuncB();

  private StreamToTagsFuncB() {
  }

  @Override
  public Object call(Object stream) {
    return TagChooseActivity.collectToList((Stream) stream);
  }
}
