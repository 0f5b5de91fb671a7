package im.fir.sdk;

/** Part of the crash/update SDK: gathers the device and app info that is reported on start. */
final class ReportCollector extends InfoSet {
  ReportCollector(Config config) {
  }
}
