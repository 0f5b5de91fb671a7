package im.fir.sdk;

import android.util.Log;

/** Part of the crash/update SDK: logs the SDK's own failures. */
final class ErrorLogger {
  static void log(String message, Exception e) {
    Log.e("FIR", message, e);
  }
}
