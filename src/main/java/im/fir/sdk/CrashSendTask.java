/*
 * Sends one prepared crash report as a Runnable; an upload failure has the client's uploader save
 * the report to disk, while bad responses and other exceptions are only logged.
 */
package im.fir.sdk;

import android.util.Log;

final class CrashSendTask implements Runnable {
  final FIRClient client;
  final ReportSender sender;
  final CrashReport report;

  CrashSendTask(FIRClient client, ReportSender sender, CrashReport report) {
    this.client = client;
    this.sender = sender;
    this.report = report;
  }

  @Override public final void run() {
    try {
      sender.send();
    } catch (UploadFailedException e) {
      Log.w("FIR", "Could not send error(s) to BugHD, saving to disk to send later");
      client.uploader.saveToDisk(report);
    } catch (BadResponseException e) {
      // Nothing is saved on this path, so a report the server rejects is dropped.
      Log.w("FIR", "Bad response when sending data to BugHD");
    } catch (Exception e) {
      ErrorLogger.log("Problem sending error to BugHD", e);
    }
  }
}
