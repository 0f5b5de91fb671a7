package im.fir.sdk;

/** Part of the crash/update SDK: sends the install info a ReportCollector gathered (the stand-in Upload logs it). */
final class ReportCollectorTask extends Upload {
  ReportCollectorTask(Config config) {
    super(null);
  }

  void setCollector(ReportCollector collector) {
    body = collector.merged().toString();
  }
}
