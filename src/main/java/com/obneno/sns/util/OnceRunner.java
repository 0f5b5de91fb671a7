/*
 * Runs an action the first time a given class key is seen. It records that in the private
 * SharedPreferences file "once", so the action stays done across restarts.
 */
package com.obneno.sns.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obneno.sns.app.App;

/**
 * <p>
 * 确保工具类, 提供在应用全生命周期只被执行一次的方法
 * </p>
 */
@SuppressWarnings("unused")
public class OnceRunner {

  /**
   * 保证一组操作，在应用生命周期内只被执行一次
   *
   * @param key 通常使用 任意Class，例如：runOnce(OnceRunner.class, action)
   * @param action 只会被执行一次的Action
   */
  public static void runOnce(Class key, OnceAction action) {

    // The key is the fully qualified class name, so renaming or moving the class makes the action
    // run again.
    String keyName = key.getName();
    // A missing flag reads as true, meaning the action has not run yet; after a run the flag is
    // stored as false.
    boolean isNeedRunOnce = getOnceFlag(keyName, true);
    if (isNeedRunOnce) {
      // The flag is saved only after run returns, so an action that throws is retried on the next
      // call.
      action.run();
      saveOnceFlag(keyName, false);
    }
  }

  private static void saveOnceFlag(String keyName, boolean isNeedRunOnce) {
    Context context = App.getInstance();
    SharedPreferences preferences = context.getSharedPreferences("once",
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(keyName, isNeedRunOnce);
    // apply writes to disk asynchronously, but later reads in this process already see the new
    // value.
    editor.apply();
  }

  private static boolean getOnceFlag(String keyName, boolean defaultValue) {
    Context context = App.getInstance();
    SharedPreferences preferences = context.getSharedPreferences("once",
        Context.MODE_PRIVATE);
    return preferences.getBoolean(keyName, defaultValue);
  }
}
