// Stand-in for part of the crash/update SDK (fir.im): hears the result of
// FIR.checkForUpdateInFIR/InAppStore on the main thread.
package im.fir.sdk;

public interface VersionCheckCallback {
  void onStart();

  void onSuccess(String versionJson);

  void onFail(Exception exception);
}
