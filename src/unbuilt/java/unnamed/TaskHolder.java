package unnamed;

/**
 * Mutable holder that groups a TaskState with a start Runnable and an end Runnable.
 */
public final class TaskHolder {
  public TaskState state;

  public Runnable onStart;

  public Runnable onEnd;
}
