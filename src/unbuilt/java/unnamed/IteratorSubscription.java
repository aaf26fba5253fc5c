/*
 * Emits an iterator's items to a downstream subscriber on demand, with the AtomicLong value
 * holding the outstanding request count. When a request is the largest long, the loop runs until
 * the iterator ends, fails or is cancelled. Other requests are counted against the total. A
 * fusionMode of 0 treats downstream as a MappingSubscriber and uses tryOnNext and complete. Any
 * other mode passes items to downstream.a and finishes with downstream.b. Pull access goes through
 * poll, isEmpty and clear, while offer always throws. Cancellation is checked before and after
 * every callback.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class IteratorSubscription<T> extends AtomicLong implements CompositeHook<T> {

  public final byte fusionMode;

  public Iterator<? extends T> iterator;

  public nva downstream;

  public volatile boolean cancelled;

  /**
   * Lets poll skip hasNext on its first call, matching schedule, which also calls next before any
   * hasNext check.
   */
  public boolean consumed;

  public IteratorSubscription(Iterator<? extends T> it, byte mode) {
    this.fusionMode = mode;
    this.iterator = it;
  }

  @Override
  public final void cancel() {
    this.cancelled = true;
  }

  @Override
  public final void clear() {
    this.iterator = null;
  }

  @Override
  public final int mapIndex(int requestedMode) {
    // Returns 1 for every requested mode.
    return 1;
  }

  @Override
  public final boolean isEmpty() {
    Iterator<? extends T> it = this.iterator;
    return it == null || !it.hasNext();
  }

  @Override
  public final void schedule(long requested) {
    // Emission proceeds only when RequestCounter.add returns 0. Other calls just add to the count,
    // and the running loop picks that up through get().
    if (SubscriptionState.validateRequest(requested) && RequestCounter.add(this, requested) == 0L) {
      byte mode = this.fusionMode;
      if (requested == Long.MAX_VALUE) {
        Iterator<? extends T> it = this.iterator;
        nva downstream = this.downstream;
        if (mode != 0) {
          for (;;) {
            if (this.cancelled) {
              return;
            }
            T item;

            try {
              // next() is called before any hasNext() check, so the iterator is expected to hold
              // at least one item. An exception here is logged and sent to onError.
              item = it.next();
            } catch (Throwable e) {
              ErrorLogger.handle(e);
              downstream.onError(e);
              return;
            }

            if (this.cancelled) {
              return;
            }

            // A null item ends the stream with a NullPointerException instead of being passed on.
            if (item == null) {
              downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
              return;
            }

            downstream.a(item);

            if (this.cancelled) {
              return;
            }
            boolean b;

            try {
              b = it.hasNext();
            } catch (Throwable e) {
              ErrorLogger.handle(e);
              downstream.onError(e);
              return;
            }

            // Completion is signalled only if cancel hasn't come in between the hasNext call and
            // here.
            if (!b) {
              if (!this.cancelled) {
                downstream.b();
              }
              return;
            }
          }
        }
        MappingSubscriber<? super T> subscriber = (MappingSubscriber<? super T>) downstream;
        for (;;) {
          if (this.cancelled) {
            return;
          }

          T item;
          try {
            item = it.next();
          } catch (Throwable e) {
            ErrorLogger.handle(e);
            subscriber.onError(e);
            return;
          }

          if (this.cancelled) {
            return;
          }

          if (item == null) {
            subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
            return;
          }

          subscriber.tryOnNext(item);

          if (this.cancelled) {
            return;
          }

          boolean b;

          try {
            b = it.hasNext();
          } catch (Throwable e) {
            ErrorLogger.handle(e);
            subscriber.onError(e);
            return;
          }

          if (!b) {
            if (!this.cancelled) {
              subscriber.complete();
            }
            return;
          }
        }
      }
      Iterator<? extends T> it = this.iterator;
      nva downstream = this.downstream;
      if (mode != 0) {

        long emitted = 0L;
        for (; ; ) {
          // Example: a request of 3 emits 3 items. If 2 more were requested meanwhile, get()
          // returns 5 and emission continues to 5. Then addAndGet(-5) gives 0 and the loop exits.
          if (emitted != requested) {
            if (this.cancelled) {
              return;
            }

            T item;
            try {
              item = it.next();
            } catch (Throwable e) {
              ErrorLogger.handle(e);
              downstream.onError(e);
              return;
            }

            if (this.cancelled) {
              return;
            }

            if (item == null) {
              downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
              return;
            }

            downstream.a(item);

            if (this.cancelled) {
              return;
            }

            boolean b;

            try {
              b = it.hasNext();
            } catch (Throwable e) {
              ErrorLogger.handle(e);
              downstream.onError(e);
              return;
            }

            if (!b) {
              if (!this.cancelled) {
                downstream.b();
              }
              return;
            }

            ++emitted;
          } else {
            // Re-reading the count catches requests added during emission. Subtracting only what
            // was emitted keeps any newer demand for the next round.
            requested = get();
            if (emitted == requested) {
              requested = addAndGet(-emitted);
              if (requested != 0) {
                emitted = 0L;
              } else {
                break;
              }
            }
          }
        }
        return;
      } else {
        MappingSubscriber<? super T> subscriber = (MappingSubscriber<? super T>) downstream;
        long emitted = 0L;
        for (; ; ) {
          if (emitted != requested) {
            if (this.cancelled) {
              return;
            }
            T item;
            try {
              item = it.next();
            } catch (Throwable e) {
              ErrorLogger.handle(e);
              subscriber.onError(e);
              return;
            }

            if (this.cancelled) {
              return;
            }

            if (item == null) {
              subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
              return;
            }
            boolean success = subscriber.tryOnNext(item);

            if (this.cancelled) {
              return;
            }

            boolean b;

            try {
              b = it.hasNext();
            } catch (Throwable e) {
              ErrorLogger.handle(e);
              subscriber.onError(e);
              return;
            }

            if (!b) {
              if (!this.cancelled) {
                subscriber.complete();
              }
              return;
            }

            // Only items that tryOnNext accepts count toward emitted, so rejected items use up
            // none of the request.
            if (success) {
              ++emitted;
            }
          } else {
            requested = get();
            if (emitted == requested) {
              requested = addAndGet(-emitted);
              if (requested != 0) {
                emitted = 0L;
              } else {
                break;
              }
            }
          }
        }
      }
    }
    return;
  }

  @Override
  public final boolean offer(T value) {
    // This source only produces items, so pushing a value in is rejected.
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public final T poll() {
    // Returns null once the iterator is exhausted or after clear. A null from next() fails the
    // requireNonNull check.
    Iterator<? extends T> it = this.iterator;
    T v = null;
    if (it != null) {
      if (!consumed) {
        consumed = true;
      } else if (!it.hasNext()) {
        return v;
      }
      v = this.iterator.next();
      Preconditions4.requireNonNull("Iterator.next() returned a null value", v);
    }
    return v;
  }
}
