/*
 * Prunes routes from a RouteStack whenever a non-null value is emitted. It collects entries whose
 * handle is active but whose active state is false, closes their destinations, and removes those
 * entries from the routes list.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class SelectedItemsCleaner implements ResultMapper2 {
  public RouteStack state;

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    // A null emission changes nothing and just returns Unit.
    if (obj == null) {
      return UnitValue.INSTANCE;
    }

    RouteStack routeStack = this.state;
    List routes = routeStack.routes;
    List entries = routeStack.entries;

    // Matches are gathered first, so that neither list changes while entries is being iterated.
    ArrayList removalList = new ArrayList();
    ListIterator iterator = ((SnapshotStateList) entries).listIterator();
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      Object item = iterator.next();
      RouteEntry snapshot = (RouteEntry) item;
      if (snapshot.handle.isActive()) {
        boolean value = (Boolean) snapshot.handle.activeState.getValue();
        if (!value) {
          removalList.add(item);
        }
      }
    }

    int size = removalList.size();
    // Each destination is closed before its entry is removed from routes.
    for (int i = 0; i < size; i++) {
      RouteEntry snapshot2 = (RouteEntry) removalList.get(i);
      RouteDestination destination = (RouteDestination) snapshot2.destination;
      destination.close();
    }

    // removeAll uses the entry objects collected from entries, and onRoutesChanged runs only when
    // at least one of them was actually in routes.
    boolean removed = ((SnapshotStateList) routes).removeAll(removalList);
    if (removed) {
      routeStack.onRoutesChanged();
    }
    return UnitValue.INSTANCE;
  }
}
