/*
 * A runnable that passes its stored index to the handler first, then runs the follow-up callback
 * if one is set.
 */
package unnamed;

public final class IndexedRunnable3 implements Runnable {
  public IndexHandler handler;
  public int index;
  public Runnable callback;

  @Override
  public final void run() {
    IndexHandler indexHandler = this.handler;
    int i = this.index;
    Runnable runnable = this.callback;
    indexHandler.handle(i);
    if (runnable != null) {
      runnable.run();
    }
  }
}
