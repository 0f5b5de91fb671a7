/*
 * Copies a finished task's outcome onto the owner's source: cancellation, then error, then result.
 */
package taskchain;

class TaskResultRouter implements Continuation {

  final TaskResultOwner owner;

  TaskResultRouter(TaskResultOwner owner){
    this.owner = owner;
  }

  /**
   * Cancellation is checked before fault, so a task that is cancelled is never passed on as an
   * error; the return value is always null.
   */
  public Void routeResult(Task task){
    if(task.isCancelled()){
      owner.source.setCancelled();
    }else if(task.isFaulted()){
      owner.source.complete(task.getError());
    }else{
      owner.source.complete(task.getResult());
    }
    return null;
  }

  @Override
  public Object then(Task task) throws Exception {
    return routeResult(task);
  }

  


}
