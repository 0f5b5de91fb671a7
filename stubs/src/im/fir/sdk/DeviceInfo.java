// Stand-in for part of the crash/update SDK (fir.im): the device's model and system version.
package im.fir.sdk;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

final class DeviceInfo implements InfoSource {
  DeviceInfo(Context context) {
  }

  @Override public Map<String, String> getInfo() {
    Map<String, String> info = new LinkedHashMap<>();
    info.put("model", Build.MANUFACTURER + " " + Build.MODEL);
    info.put("os", "Android " + Build.VERSION.RELEASE);
    return info;
  }
}
