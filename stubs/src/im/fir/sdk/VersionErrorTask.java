// Stand-in for part of the crash/update SDK (fir.im): hands a version check error to its callback.
package im.fir.sdk;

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
