/*
 * Moves one observer, given as a map entry from ObserverKey to ObserverNode, one lifecycle event
 * at a time towards the registry's state: upward when direction is nonzero, downward when it is
 * zero. Each pass rereads the registry, so the walk stops early once a new event has occurred or
 * the observer has left the observer map, and it returns Unit.INSTANCE on any such stop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventDispatcher implements Function1 {
   public LifecycleRegistry state;
   public LifecycleOwner event;
   public final byte direction;

   public LifecycleEventDispatcher(byte direction) {
      this.direction = direction;
   }

   @Override
   public final Object invoke(Object o) {
      return a(o);
   }

   public final Object a(Object o) {
      LifecycleRegistry registry = this.state;
      Unit unit = Unit.INSTANCE;
      byte direction = this.direction;
      LifecycleOwner owner = this.event;
      Map.Entry entry = (Map.Entry) o;
      if (direction != 0) {
         ObserverKey key = (ObserverKey) entry.getKey();
         ObserverNode node = (ObserverNode) entry.getValue();
         // Move the observer up towards the registry's state.
         while (true) {
            LifecycleState current = node.state;
            LifecycleState target = registry.state;
            ArrayList parentStates = registry.parentStates;
            if (current.compareTo(target) >= 0 || registry.newEventOccurred || !registry.observerMap.index.contains(key)) {
               return unit;
            }
            // Going up, the state the node is leaving is pushed onto parentStates for the length
            // of the dispatch and popped afterwards.
            parentStates.add(node.state);
            LifecycleEvent lifecycleEvent = LifecycleEventKt.upFrom(node.state);
            if (lifecycleEvent == null) {
               break;
            }
            node.dispatchEvent(owner, lifecycleEvent);
            ListUtilsKt.removeLastOrNull(parentStates);
         }
         // Reached only when no up event exists from the node's current state.
         Failures.throwIllegalStateFormatted("no event up from ", node.state);
      } else {
         ObserverKey key = (ObserverKey) entry.getKey();
         ObserverNode node = (ObserverNode) entry.getValue();
         // Move the observer down towards the registry's state.
         while (true) {
            LifecycleState current = node.state;
            LifecycleState target = registry.state;
            ArrayList parentStates = registry.parentStates;
            if (current.compareTo(target) <= 0 || registry.newEventOccurred || !registry.observerMap.index.contains(key)) {
               return unit;
            }
            LifecycleEvent lifecycleEvent = LifecycleEventKt.downFrom(node.state);
            if (lifecycleEvent == null) {
               break;
            }
            // Going down, the event's target state is pushed instead, so parentStates holds the
            // state the observer is moving to while its callback runs.
            parentStates.add(lifecycleEvent.getTargetState());
            node.dispatchEvent(owner, lifecycleEvent);
            ListUtilsKt.removeLastOrNull(parentStates);
         }
         Failures.throwIllegalStateFormatted("no event down from ", node.state);
      }

      return null;
   }
}
