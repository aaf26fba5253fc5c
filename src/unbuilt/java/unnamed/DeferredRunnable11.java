/*
 * Runnable that passes its stored data to the owner's release callback when run.
 */
package unnamed;

public final class DeferredRunnable11 implements Runnable {

  public ReleaseCallback owner;

  public SeekableSource data;

  @Override
  public final void run() {
    owner.release(this.data);
  }
}
