// Stand-in for part of the crash/update SDK (fir.im): keeps reports that could not be sent on disk
// and sends them again on start.
package im.fir.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class CrashUploader {
  final File dir;

  CrashUploader(Config config, Context context) {
    dir = new File(context.getFilesDir(), "fir_reports");
  }

  void saveToDisk(CrashReport report) {
    dir.mkdirs();
    try (FileWriter writer = new FileWriter(new File(dir, System.currentTimeMillis() + ".txt"))) {
      writer.write(report.toString());
    } catch (Exception e) {
      ErrorLogger.log("Could not save the report", e);
    }
  }

  void start() {
    TaskRunner.execute(this::sendSaved);
  }

  void sendSaved() {
    File[] files = dir.listFiles();
    if (files == null) return;
    for (File file : files) {
      try {
        String report = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        if (FIRClient.sendInstallInfo(new Upload(report)) != null) file.delete();
      } catch (Exception e) {
        ErrorLogger.log("Could not read a saved report", e);
      }
    }
  }
}
