// Stand-in for part of the crash/update SDK (fir.im): something that describes the device, the app
// or the moment as key/value pairs.
package im.fir.sdk;

import java.util.Map;

interface InfoSource {
  Map<String, String> getInfo();
}
