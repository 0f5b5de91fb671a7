// Stand-in for part of the crash/update SDK (fir.im): runs the SDK's work in order on one
// background (daemon) thread.
package im.fir.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class TaskRunner {
  private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "FIR");
    thread.setDaemon(true);
    return thread;
  });

  static void execute(Runnable task) {
    EXECUTOR.execute(task);
  }
}
