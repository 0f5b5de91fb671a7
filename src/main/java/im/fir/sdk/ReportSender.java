package im.fir.sdk;

/** Part of the crash/update SDK: sends one crash report (the stand-in Upload logs it). */
final class ReportSender extends Upload {
  ReportSender(Config config) {
    super(null);
  }

  void setReport(CrashReport report) {
    body = report.toString();
  }
}
