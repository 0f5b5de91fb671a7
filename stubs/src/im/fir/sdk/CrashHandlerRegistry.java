// Stand-in for part of the crash/update SDK (fir.im): installs/uninstalls the handler that reports
// uncaught exceptions, then passes them on.
package im.fir.sdk;

final class CrashHandlerRegistry implements Thread.UncaughtExceptionHandler {
  private static CrashHandlerRegistry installed;
  final FIRClient client;
  final Thread.UncaughtExceptionHandler previous;

  private CrashHandlerRegistry(FIRClient client, Thread.UncaughtExceptionHandler previous) {
    this.client = client;
    this.previous = previous;
  }

  static synchronized void register(FIRClient client) {
    if (installed != null) return;
    installed = new CrashHandlerRegistry(client, Thread.getDefaultUncaughtExceptionHandler());
    Thread.setDefaultUncaughtExceptionHandler(installed);
  }

  static synchronized void unregister(FIRClient client) {
    if (installed == null || installed.client != client) return;
    Thread.setDefaultUncaughtExceptionHandler(installed.previous);
    installed = null;
  }

  @Override public void uncaughtException(Thread thread, Throwable crash) {
    client.sendCrash(crash);
    if (previous != null) previous.uncaughtException(thread, crash);
  }
}
