/*
 * Offers items to a channel and exposes that channel as a flow source. The constructor offers
 * every item of the source list in order. offer tries a non-blocking send, falls back to a
 * blocking one, and records each accepted item in pendingItems. toFlow gives the channel, the slot
 * allocator and two callbacks bound to this object to a new CleanupScope. start and cancel switch
 * the shared state holder between an allocated slot and null, and offer rejects items while the
 * holder is non-null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ChannelBuffer implements PageProcessor {
   public final ItemChannel channel;
   public final ConcurrentLinkedQueue pendingItems;
   public final SlotAllocator slotAllocator;
   /**
    * Holds null or the ActiveSlot that start installs; cancel sets it back to null.
    */
   public final AtomicHolder state;

   public ChannelBuffer(List source) {
      super();
      this.channel = ColorHelper.create(Integer.MAX_VALUE, 0, 6);
      this.pendingItems = new ConcurrentLinkedQueue();
      this.slotAllocator = new SlotAllocator();
      this.state = AtomicFactory.create();

      for (Object item : source) {
         this.offer(item);
      }
   }

   public final boolean isClosed() {
      return this.state.getValue() != null;
   }

   @Override
   public final Object offer(Object item) {
      Object result;
      // While a slot is installed, the item never reaches the channel and the caller gets a
      // failure wrapping an IllegalStateException.
      if (this.isClosed()) {
         result = FailureWrapper.failure(new IllegalStateException());
      } else {
         ItemChannel channel = this.channel;
         Object sendResult = channel.trySend(item);
         boolean failed = sendResult instanceof ResultChecker;
         UnitValue unit = UnitValue.INSTANCE;
         Object outcome;
         if (!failed) {
            outcome = unit;
         } else {
            // The buffer could not take the item right away, so send it blocking.
            SafeInvokeContinuation continuation = new SafeInvokeContinuation(channel, item, null);
            outcome = ((ResultBox)BlockingRunner.run(Dispatcher3.EMPTY, continuation)).value;
         }

         // Only items the channel took are queued. A failed send becomes a failure that carries
         // the ClosedState cause, or null when the outcome is some other ResultChecker.
         if (!(outcome instanceof ResultChecker)) {
            this.pendingItems.offer(item);
            result = unit;
         } else {
            ClosedState closedState;
            if (outcome instanceof ClosedState) {
               closedState = (ClosedState)outcome;
            } else {
               closedState = null;
            }

            result = FailureWrapper.failure(closedState != null ? closedState.cause : null);
         }
      }

      return result;
   }

   @Override
   public final ArrayCollectorSource toFlow(SuspendBlock block) {
      ChannelSource source = new ChannelSource(this.channel, false);
      // Both callbacks are bound to this object by method name, and the last byte, 0 or 1, tells
      // them apart.
      SetElementHandler onStart = new SetElementHandler(1, this, ChannelBuffer.class, "onDownstreamStarted", "onDownstreamStarted(Ljava/lang/Object;)V", 0, (byte)0);
      SetElementHandler onUnsent = new SetElementHandler(1, this, ChannelBuffer.class, "onUnsentItem", "onUnsentItem(Ljava/lang/Object;)V", 0, (byte)1);
      CleanupScope scope = new CleanupScope();
      scope.source = source;
      scope.slotAllocator = this.slotAllocator;
      scope.onStart = onStart;
      scope.onUnsent = onUnsent;
      scope.function = block;
      return scope;
   }

   @Override
   public final synchronized void cancel() {
      AtomicHolder holder = this.state;

      Object expected;
      // Releases the current slot and resumes its continuation with unit, then swaps in null. If
      // the value changed in between, the loop repeats with the new value.
      do {
         Object value;
         expected = value = holder.getValue();
         ActiveSlot active = (ActiveSlot)value;
         if (active != null) {
            active.slot.release(active);
            active.continuation.resume(UnitValue.INSTANCE);
         }
      } while (!holder.compareAndSet(expected, null));
   }

   @Override
   public final synchronized void start() {
      AtomicHolder holder = this.state;

      Object expected;
      ActiveSlot active;
      // Keeps an installed slot, or allocates one when the holder is empty, so repeated calls
      // reuse the same slot.
      do {
         Object value;
         expected = value = holder.getValue();
         active = (ActiveSlot)value;
         if (active == null) {
            active = this.slotAllocator.allocate();
         }
      } while (!holder.compareAndSet(expected, active));
   }
}
