/*
 * Takes items from one upstream source and deals them out round-robin to several downstream
 * subscribers (rails). A rail gets items only while its demand exceeds what it has already been
 * sent. onSubscribe picks a queue (the source itself or a new BoundedItemQueue), subscribes every
 * rail through subscribeAll, and then starts the flow. onNext, onError and onComplete only record
 * state and call drain. drain is serialized by the AtomicInteger this class extends: one thread at
 * a time polls the queue and signals rails, and other callers only raise the counter.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLongArray;

public final class ArrayDrainSubscriber extends AtomicInteger implements StreamSubscriber {
  /**
   * Rails to feed; drain takes the rail count from emitted.length, so both arrays must have the
   * same length.
   */
  public StreamSubscriber[] subscribers;
  public ItemQueue queue;
  /**
   * When true, drain clears the queue and returns without signaling any rail, and subscribeAll
   * stops subscribing further rails.
   */
  public volatile boolean cancelled;
  public CancellableTask upstream;
  public Throwable error;
  /**
   * onError writes error before this volatile flag, so a drain that sees done as true also sees
   * the error.
   */
  public volatile boolean done;
  /**
   * Passed to the BoundedItemQueue constructor and used as the first schedule amount on the
   * upstream.
   */
  public int index;
  /**
   * Set to i + 1 just before rail i is subscribed, so it counts the rails that have reached
   * onSubscribe.
   */
  public AtomicInteger producerIndex;
  /**
   * Items sent since the last upstream.schedule call in non-fused mode, carried across drain runs.
   */
  public int produced;
  /**
   * In non-fused mode, after this many items drain calls upstream.schedule with the count and
   * starts counting again.
   */
  public int limit;
  /**
   * 0 for an own queue, or the mode (1 or 2) returned by the source; only 1 takes the separate
   * branch in drain.
   */
  public int fusionMode;
  /**
   * Rail where the next drain run resumes its round-robin scan; saved when a run ends.
   */
  public int consumerIndex;
  /**
   * Items sent to each rail; rail i may receive an item only while requested.get(i) differs from
   * emitted[i].
   */
  public long[] emitted;
  /**
   * Read at i for the demand of rail i, and at n + i, which must be zero for rail i to receive
   * anything.
   */
  public AtomicLongArray requested;

  @Override
  public final void onNext(Object item) {
    // In either source mode the item already sits in the source's queue, so onNext only triggers
    // drain. Otherwise a rejected offer cancels the upstream and reports
    // MissingBackpressureException through onError.
    if (fusionMode != 0 || queue.offer(item)) {
      drain();
    } else {
      upstream.cancel();
      onError(new MissingBackpressureException("Queue is full?"));
    }
  }

  @Override
  public final void onComplete() {
    done = true;
    drain();
  }

  @Override
  public final void onError(Throwable t) {
    error = t;
    done = true;
    drain();
  }

  @Override
  public final void onSubscribe(CancellableTask s) {
    if (!SubscriptionState.validate(upstream, s)) return;
    upstream = s;
    if (s instanceof CompositeHook) {
      CompositeHook qs = (CompositeHook) s;

      // Asks the source which mode to use; only results 1 and 2 are acted on, and any other result
      // falls through to an own queue.
      int m = qs.mapIndex(7);
      if (m == 1) {
        fusionMode = m;
        queue = qs;
        // Mode 1 treats the source as already complete: schedule is never called, and drain ends
        // the rails once the queue is empty.
        done = true;

        subscribeAll();

        drain();
        return;
      }
      if (m == 2) {
        fusionMode = m;
        queue = qs;

        // Rails are subscribed before drain or schedule runs, so every rail exists and can signal
        // demand before any item is dealt out.
        subscribeAll();

        // Mode 2 keeps the source as the queue but still schedules index items on it; their
        // arrival is signaled through onNext.
        s.schedule(index);
        return;
      }
    }

    queue = new BoundedItemQueue(index);

    subscribeAll();

    s.schedule(index);
  }

  public final void subscribeAll() {

    StreamSubscriber[] subs = subscribers;
    int n = subs.length;

    for (int i = 0; i < n; i++) {
      if (cancelled) {
        break;
      }

      producerIndex.lazySet(i + 1);

      DispatchRail rs = new DispatchRail();
      rs.parent = this;
      rs.railIndex = i;
      rs.railCount = n;

      subs[i].onSubscribe(rs);
    }
  }

  public final void drain() {
    // Only the call that moves the counter up from 0 runs the loop; a concurrent call only raises
    // the counter, which makes the running loop go around again.
    if (getAndIncrement() != 0) {
      return;
    }

    int sent = consumerIndex;

    int m = fusionMode;
    ItemQueue q = queue;
    StreamSubscriber[] subs = subscribers;
    AtomicLongArray r = requested;
    long[] e = emitted;
    int n = e.length;

    // Fused mode drain
    if (m == 1) {
      int missed = 1;

      for (; ; ) {
        int notReady = 0;

        for (; ; ) {
          if (cancelled) {
            q.clear();
            return;
          }

          // In mode 1 an empty queue means the source is finished, so every rail completes.
          if (q.isEmpty()) {
            for (StreamSubscriber value : subs) {
              value.onComplete();
            }
            return;
          }

          boolean d = r.get(sent) != e[sent];
          boolean avail = r.get(n + sent) == 0;

          if (d && avail) {
            Object v;

            try {
              v = q.poll();
            } catch (Throwable ex) {
              ErrorReporter3.checkFatal(ex);
              upstream.cancel();

              for (StreamSubscriber value : subs) {
                value.onError(ex);
              }
              return;
            }

            if (v == null) {
              for (StreamSubscriber value : subs) {
                value.onComplete();
              }
              return;
            }

            subs[sent].onNext(v);

            e[sent]++;
            notReady = 0;
          } else {
            // notReady counts rails skipped in a row and resets on each emission. A full lap
            // without an emission, for example three skips when n = 3, ends the inner loop.
            notReady++;
          }

          if (++sent == n) {
            sent = 0;
          }

          if (notReady == n) {
            break;
          }
        }

        // If no drain call arrived during this pass, save the scan position and subtract the calls
        // handled. A zero result ends the drain; otherwise the loop repeats for the newer calls.
        int w = get();
        if (missed == w) {
          consumerIndex = sent;
          missed = addAndGet(-missed);
          if (missed == 0) {
            break;
          }
        } else {
          missed = w;
        }
      }

      return;
    }

    // Normal, non-fused mode drain

    int emitted = produced;

    int missed = 1;

    for (; ; ) {
      int notReady = 0;

      for (; ; ) {
        if (cancelled) {
          q.clear();
          return;
        }

        boolean d = done;

        // An error is delivered as soon as done is seen, even if items are still queued; those
        // items are cleared and never sent.
        if (d) {
          Throwable ex = error;
          if (ex != null) {
            q.clear();

            for (StreamSubscriber value : subs) {
              value.onError(ex);
            }
            return;
          }
        }

        boolean empty = q.isEmpty();

        if (d && empty) {
          for (StreamSubscriber value : subs) {
            value.onComplete();
          }
          return;
        }

        if (empty) {
          break;
        }

        boolean dr = r.get(sent) != e[sent];
        boolean avail = r.get(n + sent) == 0;

        if (dr && avail) {
          Object t;

          try {
            t = q.poll();
          } catch (Throwable ex) {
            ErrorReporter3.checkFatal(ex);
            upstream.cancel();

            for (StreamSubscriber value : subs) {
              value.onError(ex);
            }
            return;
          }

          if (t == null) {
            break;
          }

          subs[sent].onNext(t);

          e[sent]++;
          notReady = 0;
          // Upstream is topped up in batches: with limit 3, every third item sent calls
          // schedule(3).
          emitted++;
          if (emitted == limit) {
            upstream.schedule(emitted);
            emitted = 0;
          }
        } else {
          notReady++;
        }

        if (++sent == n) {
          sent = 0;
        }

        if (notReady == n) {
          break;
        }
      }

      int w = get();
      if (missed == w) {
        consumerIndex = sent;
        produced = emitted;
        missed = addAndGet(-missed);
        if (missed == 0) {
          break;
        }
      } else {
        missed = w;
      }
    }
  }
}
