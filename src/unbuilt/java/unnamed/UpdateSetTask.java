/*
 * Runnable that passes its stored set to the host tracker's update.
 */
package unnamed;

import java.util.HashSet;

public final class UpdateSetTask implements Runnable {
   public SetObserverHost host;
   public HashSet set;

   @Override
   public final void run() {
      this.host.tracker.update(this.set);
   }
}
