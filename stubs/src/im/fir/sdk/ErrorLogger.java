// Stand-in for part of the crash/update SDK (fir.im): logs the SDK's own failures.
package im.fir.sdk;

import android.util.Log;

final class ErrorLogger {
  static void log(String message, Exception e) {
    Log.e("FIR", message, e);
  }
}
