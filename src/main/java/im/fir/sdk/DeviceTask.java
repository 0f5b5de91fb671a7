package im.fir.sdk;

/** Part of the crash/update SDK: sends the feature report in the background. */
final class DeviceTask implements Runnable {
  final FeatureTask task;

  DeviceTask(FIRClient client, FeatureTask task) {
    this.task = task;
  }

  @Override public final void run() {
    FIRClient.sendInstallInfo(task);
  }
}
