package unnamed;

import org.chromium.base.task.PostTask;

public abstract class TaskRunnerFactory {

  /**
   * Creates an executor backed by the post-task runner that matches the given runner type.
   */
  public static ScheduledTaskExecutor create(int backgroundTaskRunnerIdentifier) {
    int traits;
    // Mapping by example: 0 gives slot 7, 2 gives slot 1, and 1 or any other value gives slot 0.
    if (backgroundTaskRunnerIdentifier != 0) {
      traits = 1;
      if (backgroundTaskRunnerIdentifier == 1 || backgroundTaskRunnerIdentifier != 2) {
        traits = 0;
      }
    } else {
      traits = 7;
    }

    TaskRunnerHandle runner = PostTask.TASK_RUNNERS[traits];
    RunnerExecutorSpec executorSpec = new RunnerExecutorSpec();
    executorSpec.runner = runner;

    return ExecutorFactory.create(executorSpec);
  }
}
