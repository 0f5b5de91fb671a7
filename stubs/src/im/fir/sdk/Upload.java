// Stand-in for the crash/update SDK's (fir.im) upload to its server: there is no server, so the
// body is only logged.
package im.fir.sdk;

import android.util.Log;

class Upload {
  String body;

  Upload(String body) {
    this.body = body;
  }

  String send() throws UploadFailedException, BadResponseException {
    Log.i("FIR", getClass().getSimpleName() + " (not sent, no server): " + body);
    return body;
  }
}
