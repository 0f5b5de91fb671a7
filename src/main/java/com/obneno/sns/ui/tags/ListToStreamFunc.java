/*
 * Shared, stateless Rx function that wraps each emitted List in a lightweight Stream so later
 * steps can filter or map it.
 */
package com.obneno.sns.ui.tags;

import com.annimon.stream.Stream;

import java.util.List;

import rx.functions.Func1;

final class ListToStreamFunc implements Func1 {
  public static Func1 getInstance() {
    return ListToStreamFunc.INSTANCE;
  }

  private static final ListToStreamFunc INSTANCE = new ListToStreamFunc();

  private ListToStreamFunc() {
  }

  @Override
  public Object call(Object list) {
    return Stream.of((List) list);
  }
}
