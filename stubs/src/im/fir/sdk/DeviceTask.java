// Stand-in for part of the crash/update SDK (fir.im): sends the feature report in the background.
package im.fir.sdk;

final class DeviceTask implements Runnable {
  final FeatureTask task;

  DeviceTask(FIRClient client, FeatureTask task) {
    this.task = task;
  }

  @Override public final void run() {
    FIRClient.sendInstallInfo(task);
  }
}
