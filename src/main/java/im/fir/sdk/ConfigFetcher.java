package im.fir.sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the crash/update SDK's remote settings: there is no server, so no setting comes back. */
final class ConfigFetcher extends InfoSet {
  ConfigFetcher(Context context, Config config) {
  }

  Map<String, Boolean> fetch() {
    Log.i("FIR", "settings request (not sent, no server): " + merged());
    return new HashMap<>();
  }
}
