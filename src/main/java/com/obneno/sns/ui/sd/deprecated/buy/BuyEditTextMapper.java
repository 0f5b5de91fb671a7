package com.obneno.sns.ui.sd.deprecated.buy;

import rx.functions.Func1;

final class BuyEditTextMapper implements Func1 {
  /**
   * One instance is shared because the mapper holds no state. Each text maps to acceptAddress's
   * result.
   */
  private static final BuyEditTextMapper INSTANCE = new BuyEditTextMapper();

  private BuyEditTextMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object text) {
    return BuyEditActivity.acceptAddress((String) text);
  }
}
