package unnamed;

/** Interface used for posting tasks. */
public interface TaskRunner {
  void post(Runnable task);

  void postUiTask(Runnable uiTask);
}
