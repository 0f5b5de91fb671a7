package im.fir.sdk;

import android.content.Context;

/** Part of the crash/update SDK: reports the enabled features (the stand-in Upload logs them). */
final class FeatureTask extends Upload {
  FeatureTask(Context context, Config config) {
    super(null);
  }

  void setFeatures(SdkFeatures features) {
    body = features.toString();
  }
}
