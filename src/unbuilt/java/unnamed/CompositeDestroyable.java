/*
 * Releases several held resources in one destroy call, in a fixed order: the secondary handle
 * first if present, then the primary handle, the closer and finally the collector.
 */
package unnamed;

public final class CompositeDestroyable implements Disposable4 {
   public static final Sentinel EMPTY = new Sentinel();
   public TabObserverImpl collector;
   public Releaser closer;
   public Handle primary;
   public Handle secondary;

   @Override
   public final void destroy() {
      Handle handle = this.secondary;
      if (handle != null) {
         handle.destroy();
      }

      this.primary.destroy();
      this.closer.close();
      this.collector.detach();
   }
}
