// Stand-in for the crash/update SDK's (fir.im) version query: there is no update server, so the
// answer is the installed version (no update).
package im.fir.sdk;

import org.json.JSONObject;

import java.util.Map;

final class VersionRequest {
  final Map<String, String> appInfo;

  VersionRequest(Config config, Map<String, String> appInfo, String appId, int type) {
    this.appInfo = appInfo;
  }

  String execute() throws UploadFailedException {
    return new JSONObject(appInfo).toString();
  }
}
