package im.fir.sdk;

/** Part of the crash/update SDK: fetches and applies the settings in the background. */
final class ConfigTask implements Runnable {
  final ConfigApplier applier;

  ConfigTask(FIRClient client, ConfigApplier applier) {
    this.applier = applier;
  }

  @Override public final void run() {
    applier.apply();
  }
}
