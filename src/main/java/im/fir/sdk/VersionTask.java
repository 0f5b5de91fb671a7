package im.fir.sdk;

/** Part of the crash/update SDK: reports this install once the client starts. */
final class VersionTask implements Runnable {
  final ReportCollectorTask task;

  VersionTask(FIRClient client, ReportCollectorTask task) {
    this.task = task;
  }

  @Override public final void run() {
    FIRClient.sendInstallInfo(task);
  }
}
