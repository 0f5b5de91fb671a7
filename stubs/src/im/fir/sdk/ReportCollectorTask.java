// Stand-in for part of the crash/update SDK (fir.im): sends the install info a ReportCollector
// gathered (the stand-in Upload logs it).
package im.fir.sdk;

final class ReportCollectorTask extends Upload {
  ReportCollectorTask(Config config) {
    super(null);
  }

  void setCollector(ReportCollector collector) {
    body = collector.merged().toString();
  }
}
