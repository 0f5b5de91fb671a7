// Stand-in for part of the crash/update SDK (fir.im): reports the enabled features (the stand-in
// Upload logs them).
package im.fir.sdk;

import android.content.Context;

final class FeatureTask extends Upload {
  FeatureTask(Context context, Config config) {
    super(null);
  }

  void setFeatures(SdkFeatures features) {
    body = features.toString();
  }
}
