// Stand-in for part of the crash/update SDK (fir.im): the app's package and installed version.
package im.fir.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.LinkedHashMap;
import java.util.Map;

final class AppInfoProvider implements InfoSource {
  final Context context;

  AppInfoProvider(Context context, Config config) {
    this.context = context;
  }

  @Override public Map<String, String> getInfo() {
    Map<String, String> info = new LinkedHashMap<>();
    info.put("package", context.getPackageName());
    try {
      PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      info.put("version", String.valueOf(pi.versionCode));
      info.put("versionShort", pi.versionName);
    } catch (Exception e) {
      ErrorLogger.log("Could not read the app version", e);
    }
    return info;
  }
}
