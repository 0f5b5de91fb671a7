// Stand-in for part of the crash/update SDK (fir.im): sends one crash report (the stand-in Upload
// logs it).
package im.fir.sdk;

final class ReportSender extends Upload {
  ReportSender(Config config) {
    super(null);
  }

  void setReport(CrashReport report) {
    body = report.toString();
  }
}
