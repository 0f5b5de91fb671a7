/*
 * Performs one update check as a Runnable: builds a request from the client's config and app info
 * with the given id and type, parses the response, and posts the result to the callback on the
 * main thread.
 */
package im.fir.sdk;

import android.os.Handler;
import android.os.Looper;

final class VersionCheckTask implements Runnable {
  final FIRClient client;
  final String appId;
  final int type;
  final VersionCheckCallback callback;

  VersionCheckTask(FIRClient client, String appId, int type, VersionCheckCallback callback) {
    this.client = client;
    this.appId = appId;
    this.type = type;
    this.callback = callback;
  }

  @Override public final void run() {
    try {
      VersionRequest request = new VersionRequest(client.config, client.appInfo.getInfo(), appId, type);
      String response = ResponseParser.parse(request.execute());
      // A null parsed response or a null callback ends the check without notifying anyone.
      if (response == null || callback == null) return;
      new Handler(Looper.getMainLooper()).post(new VersionResultTask(client, callback, response));
    } catch (UploadFailedException e) {
      client.reportVersionCheckError(e, callback);
    } catch (BadResponseException e) {
      client.reportVersionCheckError(e, callback);
    } catch (Exception e) {
      client.reportVersionCheckError(e, callback);
    }
  }
}
