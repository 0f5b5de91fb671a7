/*
 * A continuation that, when run with an antecedent task, hands it with the wrapped continuation,
 * completion source and executor to Task.completeAfterTask.
 */
package taskchain;

import java.util.concurrent.Executor;

class TaskContinuationRunnerAsync implements Continuation {

  final Task task;
  final TaskCompletionSource source;
  final Continuation continuation;
  final Executor executor;
  TaskContinuationRunnerAsync(Task task,
                              TaskCompletionSource source,
                              Continuation continuation,
                              Executor executor){
    this.task = task;
    this.source = source;
    this.continuation = continuation;
    this.executor = executor;
  }

  /**
   * The task passed to then is the one used, not the stored field; the return value is always null
   * whatever completeAfterTask does.
   */
  public Void runContinuationAsync(Task task){
    Task.completeAfterTask(source, continuation,task,executor);
    return null;
  }

  @Override
  public Object then(Task task) throws Exception {
    return runContinuationAsync(task);
  }

  


}
