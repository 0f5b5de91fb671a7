package im.fir.sdk;

import java.util.Map;

/** Part of the crash/update SDK: something that describes the device, the app or the moment as key/value pairs. */
interface InfoSource {
  Map<String, String> getInfo();
}
