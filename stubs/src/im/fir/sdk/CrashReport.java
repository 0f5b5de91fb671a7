// Stand-in for part of the crash/update SDK (fir.im): one crash with the device/app info and extra
// values sent along.
package im.fir.sdk;

import android.util.Log;

final class CrashReport extends InfoSet {
  final Config config;
  final Throwable crash;
  ExtraInfo extraInfo;

  CrashReport(Config config, Throwable crash) {
    this.config = config;
    this.crash = crash;
  }

  /** Takes the app's custom values as the extra info. */
  void collect() {
    extraInfo = new ExtraInfo();
    extraInfo.putAll(config.customValues.get("customize"));
  }

  void setExtraInfo(ExtraInfo extraInfo) {
    this.extraInfo = extraInfo;
  }

  @Override public String toString() {
    return merged() + " extra=" + extraInfo + "\n" + Log.getStackTraceString(crash);
  }
}
