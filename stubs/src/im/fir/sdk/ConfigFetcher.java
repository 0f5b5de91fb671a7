// Stand-in for the crash/update SDK's (fir.im) remote settings: there is no server, so no setting
// comes back.
package im.fir.sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

final class ConfigFetcher extends InfoSet {
  ConfigFetcher(Context context, Config config) {
  }

  Map<String, Boolean> fetch() {
    Log.i("FIR", "settings request (not sent, no server): " + merged());
    return new HashMap<>();
  }
}
