// Stand-in for part of the crash/update SDK (fir.im): gathers the device and app info that is
// reported on start.
package im.fir.sdk;

final class ReportCollector extends InfoSet {
  ReportCollector(Config config) {
  }
}
