/*
 * Rebuilds a swipe handler's entries from the tab list state and enables swiping only when there
 * are two or more tabs. The last tab becomes the key entry and the rest, in reverse order, become
 * the items. Pending items are then cleared, and the registration is pushed to the owner's binder
 * when both exist. For example, tabs [A, B, C] give key C, items [B, A] and swiping enabled, while
 * [A] gives key A, no items and swiping disabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TabListUpdater implements ValueProducer {

    public TabsState tabsObservable;
    public SwipeStateHandler state;

   @Override
   public final Object get() {
      ScopedRegistration registration = this.state;
      StateHolder observable = this.tabsObservable;
      int size = ((List)observable.getValue()).size();
      boolean enabled = true;
      if (size <= 1) {
         enabled = false;
      }

      registration.setEnabled(enabled);
      TabEntry keyEntry = new TabEntry((ShareOwner)CollectionUtils.last((List)observable.getValue()));
      List values = (List)observable.getValue();
      int count = values.size();
      int start = 0;
      int takeCount;
      // Clamps to 0 so that an empty list never asks take for a negative count.
      if (count - 1 < 0) {
         takeCount = 0;
      } else {
         takeCount = count - 1;
      }

      List remaining = CollectionUtils.reversed(CollectionUtils.take(values, takeCount));
      ArrayList entries = new ArrayList<>(remaining.size());
      count = remaining.size();

      for(int index = start; index < count; ++index) {
         ShareOwner owner = (ShareOwner)remaining.get(index);
         entries.add(new TabEntry(owner));
      }

      registration.key = keyEntry;
      registration.items = entries;
      registration.pending = EmptyItems.INSTANCE;
      // The owner and its binder may both be null, in which case the new values are stored but
      // nothing is notified.
      ViewModelHost host = registration.owner;
      if (host != null) {
         ModelBinder binder = host.binder;
         if (binder != null) {
            binder.update(registration);
         }
      }

      return UnitValue.INSTANCE;
   }
}
