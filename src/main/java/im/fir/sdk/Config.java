package im.fir.sdk;

import java.util.HashMap;
import java.util.Map;

/** Part of the crash/update SDK: the key and the settings one FIRClient works with. */
final class Config {
  final String generalKey;
  CustomValues customValues = new CustomValues(new HashMap());
  final Map<String, Boolean> featureFlags = new HashMap<>();
  final Map<String, Boolean> featureOptions = new HashMap<>();

  Config(String generalKey) {
    this.generalKey = generalKey;
  }
}
