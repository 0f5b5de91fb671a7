// Stand-in for part of the crash/update SDK (fir.im): fetches and applies the settings in the
// background.
package im.fir.sdk;

final class ConfigTask implements Runnable {
  final ConfigApplier applier;

  ConfigTask(FIRClient client, ConfigApplier applier) {
    this.applier = applier;
  }

  @Override public final void run() {
    applier.apply();
  }
}
