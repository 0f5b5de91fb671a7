package im.fir.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

import android.content.Context;

/** Part of the crash/update SDK: the moment of a report and the memory left then. */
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
