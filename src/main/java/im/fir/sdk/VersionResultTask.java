package im.fir.sdk;

/** Part of the crash/update SDK: hands a version check answer to its callback. */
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
