package im.fir.sdk;

/** Part of the crash/update SDK: hears the result of FIR.checkForUpdateInFIR/InAppStore on the main thread. */
public interface VersionCheckCallback {
  void onStart();

  void onSuccess(String versionJson);

  void onFail(Exception exception);
}
