/*
 * Runnable that sets its view's pendingTask field to null when run.
 */
package unnamed;

public final class ClearFieldRunnable implements Runnable {
  public AutofillNameFixView view;

  @Override
  public final void run() {
    this.view.pendingTask = null;
  }
}
