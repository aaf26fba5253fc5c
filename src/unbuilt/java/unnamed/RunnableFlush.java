package unnamed;

/**
 * Flushes the layer when run. The layer must be set before posting.
 */
public final class RunnableFlush implements Runnable {
   public BrowserControlsLayer layer;

   @Override
   public final void run() {
      this.layer.flush();
   }
}
