package taskchain;

import bolts.Continuation;
import bolts.Task;

/**
 * Forwards only the outcome of the antecedent task and never its value, so later steps see Void.
 */
class TaskForwarder implements Continuation {

  // Keeps the antecedent's cancellation or error but drops its result.
  public Task forwardTask(Task task) throws Exception {
    if(task.isCancelled()){
      return Task.<Void> cancelled();
    }else if (task.isFaulted()){
      return Task.forError(task.getError());
    }else{
      // A successful antecedent completes with null, whatever result it held.
      return Task.forResult(null);
    }
  }

  @Override
  public Object then(Task task) throws Exception {
    return forwardTask(task);
  }

  


}
