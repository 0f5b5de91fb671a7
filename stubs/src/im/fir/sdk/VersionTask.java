// Stand-in for part of the crash/update SDK (fir.im): reports this install once the client starts.
package im.fir.sdk;

final class VersionTask implements Runnable {
  final ReportCollectorTask task;

  VersionTask(FIRClient client, ReportCollectorTask task) {
    this.task = task;
  }

  @Override public final void run() {
    FIRClient.sendInstallInfo(task);
  }
}
