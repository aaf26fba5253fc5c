/*
 * Queues key events and sends the first one matching a predicate through the native IME adapter,
 * then notifies the adapter's observer when one is set.
 */
package unnamed;

import J.N;

import android.os.SystemClock;
import android.util.LongSparseArray;
import android.view.KeyEvent;

import java.util.ArrayDeque;
import java.util.function.Predicate;

import org.chromium.content.browser.input.ImeAdapterImpl;

public final class KeyEventQueue {
   public ImeHolder imeHolder;
   /**
    * The oldest event is at the head.
    */
   public ArrayDeque pendingEvents;

   /**
    * Assumes events are kept in time order, since it stops at the first event under one second
    * old.
    */
   public final void expireOldEvents() {
      ArrayDeque events = this.pendingEvents;
      long now = SystemClock.uptimeMillis();

      // Drops events older than one second.
      while(!events.isEmpty() && now - ((KeyEvent) events.element()).getEventTime() >= 1000L) {
         events.remove();
      }

   }

   /**
    * Expires old events first, and returns false without removing anything else when no event
    * matches.
    */
   public final boolean dispatchFirstMatch(Predicate predicate) {
      this.expireOldEvents();
      ArrayDeque events = this.pendingEvents;
      KeyEvent event = (KeyEvent) events.stream().filter(predicate).findFirst().orElse((Object) null);
      boolean dispatched;
      if (event != null) {
         // Removes every queued event up to and including the match.
         while(!events.isEmpty() && events.remove() != event) {
         }

         ImeAdapterImpl imeAdapter = this.imeHolder.imeAdapter;
         LongSparseArray pendingArray = ImeAdapterImpl.D0;
         long nativePointer = imeAdapter.U;
         // Modifiers are derived from the event's meta state before the native send.
         int modifiers = ImeAdapterImpl.o(event.getMetaState());
         long eventTime = event.getEventTime();
         N.ZIIIIIJJOZ(8, modifiers, event.getKeyCode(), event.getScanCode(), event.getUnicodeChar(), nativePointer, eventTime, event,
               false);
         ImeEventObserver observer = imeAdapter.B0;
         if (observer != null) {
            observer.onKeyEventSent();
         }

         dispatched = true;
      } else {
         dispatched = false;
      }

      return dispatched;
   }
}
