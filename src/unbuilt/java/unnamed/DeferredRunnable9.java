/*
 * Adapts a DeferredTask to Runnable so it can be run wherever a Runnable is expected.
 */
package unnamed;

public final class DeferredRunnable9 implements Runnable {
  public DeferredTask task;

  @Override
  public final void run() {
      task.execute();
  }
}
