// Stand-in for part of the crash/update SDK (fir.im): the feature switches of the flags and options
// together.
package im.fir.sdk;

import android.content.Context;

import java.util.HashMap;

final class SdkFeatures extends HashMap<String, Boolean> {
  SdkFeatures(Context context) {
  }

  void add(java.util.Map<String, Boolean> features) {
    putAll(features);
  }

  boolean isEnabled() {
    return containsValue(Boolean.TRUE);
  }
}
