/*
 * Linked-list buffer that replays signals to subscribers. Its own reference holds the head node,
 * tail is the last node, and each node links to the next through its own reference. next appends a
 * value and drops the oldest once size is above 1 when bounded, or above 0 otherwise; error and
 * complete append a terminal notification and replace a head that holds a value with an empty
 * node. replay walks from the subscription's saved node and emits until it is cancelled, accept
 * returns true, or the list ends.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayBuffer extends AtomicReference implements ReplayBufferApi {
  public ReplayNode tail;
  public int size;
  public boolean bounded;

  @Override
  public final void replay(ReplaySubscription subscription) {
    // Only the call that raises the counter from 0 drains; other calls just add to it, and the
    // loop runs again until addAndGet takes away every missed request.
    if(subscription.getAndIncrement() == 0) {
      int missed = 1;
      while(true) {
        AtomicReference node = (ReplayNode)subscription.node;
        if(node == null) {
          node = (ReplayNode)this.get();
          subscription.node = node;
        }

        while(true) {
          if(subscription.cancelled) {
            subscription.node = null;
            return;
          }

          ReplayNode value = (ReplayNode)node.get();
          if(value == null) {
            // The last node reached is saved so the next drain resumes after it.
            subscription.node = node;
            missed = subscription.addAndGet(-missed);
            if(missed == 0) {
              return;
            }
            break;
          }

          // A true result from accept ends the replay and drops the saved node.
          if(NotificationUtils.accept(value.value, subscription.downstream)) {
            subscription.node = null;
            return;
          }

          node = value;
        }
      }
    }

  }

  @Override
  public final void error(Throwable exception) {
    ExceptionNotification notification = new ExceptionNotification();
    notification.exception = exception;
    ReplayNode node = new ReplayNode(notification);
    tail.set(node);
    this.tail = node;
    ++this.size;
    ReplayNode head = (ReplayNode)this.get();
    if(head.value != null) {
      // The head becomes a node without a value that points to the same successor.
      AtomicReference trimmed = new ReplayNode(null);
      trimmed.lazySet(head.get());
      this.set(trimmed);
    }

  }

  @Override
  public final void complete() {
    ReplayNode node = new ReplayNode(NotificationUtils.COMPLETE);
    tail.set(node);
    this.tail = node;
    ++this.size;
    ReplayNode head = (ReplayNode)this.get();
    if(head.value != null) {
      AtomicReference trimmed = new ReplayNode(null);
      trimmed.lazySet(head.get());
      this.set(trimmed);
    }

  }

  @Override
  public final void next(Object value) {
    ReplayNode node = new ReplayNode(value);
    tail.set(node);
    this.tail = node;
    // With bounded false, the first value makes size 1, which is above 0, so the head moves on at
    // once and size falls back to 0.
    if(++this.size > (this.bounded?1:0)) {
      ReplayNode next = (ReplayNode)((ReplayNode)this.get()).get();
      --this.size;
      this.set(next);
    }

  }
}
