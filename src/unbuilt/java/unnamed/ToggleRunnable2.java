/*
 * Runnable that calls setActive(false) on its target when run.
 */
package unnamed;

public final class ToggleRunnable2 implements Runnable {
  public Toggleable target;

  @Override
  public final void run() {
    target.setActive(false);
  }
}
