// Stand-in for part of the crash/update SDK (fir.im): the moment of a report and the memory left
// then.
package im.fir.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

import android.content.Context;

final class ReportExtras implements InfoSource {
  ReportExtras(Context context) {
  }

  @Override public Map<String, String> getInfo() {
    Map<String, String> info = new LinkedHashMap<>();
    info.put("time", String.valueOf(System.currentTimeMillis()));
    info.put("freeMemory", String.valueOf(Runtime.getRuntime().freeMemory()));
    return info;
  }
}
