/*
 * Runnable that releases its target when run; target must be set first.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
  public Releasable target;

  @Override
  public final void run() {
    target.release();
  }
}
