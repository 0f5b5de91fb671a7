package im.fir.sdk;

/** Part of the crash/update SDK: hands a version check error to its callback. */
final class VersionErrorTask implements Runnable {
  final VersionCheckCallback callback;
  final Exception exception;

  VersionErrorTask(FIRClient client, VersionCheckCallback callback, Exception exception) {
    this.callback = callback;
    this.exception = exception;
  }

  @Override public final void run() {
    callback.onFail(exception);
  }
}
