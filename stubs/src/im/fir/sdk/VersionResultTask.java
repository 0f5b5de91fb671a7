// Stand-in for part of the crash/update SDK (fir.im): hands a version check answer to its callback.
package im.fir.sdk;

final class VersionResultTask implements Runnable {
  final VersionCheckCallback callback;
  final String response;

  VersionResultTask(FIRClient client, VersionCheckCallback callback, String response) {
    this.callback = callback;
    this.response = response;
  }

  @Override public final void run() {
    callback.onSuccess(response);
  }
}
