/*
 * Registers SetObserver listeners, reports whether it is active and exposes its current listeners.
 */
package unnamed;

import java.util.Collection;

public interface ObserverSet2 {
   void addListener(SetObserver listener);

   boolean isActive();

   Collection getListeners();
}
