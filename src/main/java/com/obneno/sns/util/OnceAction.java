/*
 * The work that OnceRunner.runOnce performs while its key's stored flag is unset or true.
 */
package com.obneno.sns.util;

public interface OnceAction {

  void run();
}
