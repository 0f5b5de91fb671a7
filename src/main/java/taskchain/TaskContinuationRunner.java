/*
 * A continuation that, when run with an antecedent task, hands that task, the wrapped
 * continuation, the completion source and the executor to Task.completeImmediately.
 */
package taskchain;

import java.util.concurrent.Executor;

class TaskContinuationRunner implements Continuation {

  final Task task;
  final TaskCompletionSource source;
  final Continuation continuation;
  final Executor executor;
  TaskContinuationRunner(Task task,
                         TaskCompletionSource source,
                         Continuation continuation,
                         Executor executor){
    this.task = task;
    this.source = source;
    this.continuation = continuation;
    this.executor = executor;
  }

  /**
   * The task passed to then is the one forwarded, not the task field; the return value is always
   * null.
   */
  public Void runContinuation(Task task){
    Task.completeImmediately(source,continuation,task,executor);
    return null;
  }

  @Override
  public Object then(Task task) throws Exception {
    return runContinuation(task);
  }

  


}
