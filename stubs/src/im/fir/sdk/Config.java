// Stand-in for part of the crash/update SDK (fir.im): the settings one FIRClient works with.
package im.fir.sdk;

import java.util.HashMap;
import java.util.Map;

final class Config {
  CustomValues customValues = new CustomValues(new HashMap());
  final Map<String, Boolean> featureFlags = new HashMap<>();
  final Map<String, Boolean> featureOptions = new HashMap<>();

  Config(String generalKey) {
  }
}
