/*
 * Runnable whose $state byte, fixed at construction, picks one of three jobs on the same four
 * fields. State 0 starts the task and binds views with its token unless it is cancelled. State 1
 * runs a consumer on a future and completes or fails a settable result. Any other state either
 * drops a cancelled request and notifies its callback, or starts the request asynchronously and
 * attaches a connect callback.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class ResultDispatchTask implements Runnable {
  public final byte $state;
  public Object target;
  public HandlerOwner task;
  public Object item;
  public Object result;

  public ResultDispatchTask(byte b) {
    this.$state = b;
  }

  @Override
  public final void run() {
    switch (this.$state) {
      case 0:
        HandlerOwner handlerOwner = task;
        ViewBinder binder = (ViewBinder) target;
        ConnectionRequest cn = (ConnectionRequest) item;
        List items = (List) result;

        // A cancelled task skips both start and binding.
        if (!handlerOwner.isCancelled()) {
          handlerOwner.start();
          binder.bindViews(handlerOwner.token, cn, items);
        }
        break;

      case 1:
        HandlerOwner handlerOwner2 = task;
        SettableBase completion = (SettableResult) target;
        Consumer consumer = (Consumer) item;
        ResultFuture future = (ResultFuture) result;

        // The completion is always settled: with null after the consumer runs, with the throwable
        // if it throws, and with null when cancelled.
        if (!handlerOwner2.isCancelled()) {
          try {
            consumer.accept(future);
            completion.complete(null);
          } catch (Throwable t) {
            completion.fail(t);
          }
        } else {
          completion.complete(null);
        }
        break;

      default:
        final ConnectionTracker connectionTracker = (ConnectionTracker) target;
        final HandlerOwner task = this.task;
        final ConnectionRequest request = (ConnectionRequest) this.item;
        final CustomTabCallback cbList = (CustomTabCallback) this.result;

        // Dispatch the result:
        if (task.isCancelled()) {
            // Task was cancelled, remove from the requests set:
            connectionTracker.pending.remove(request);
            // The tab callback is told after the request has left the pending set.
            ServiceDisconnectNotifier.notifyDisconnected(cbList);
        } else {
            // Not cancelled, dispatch.
            final ResultFuture result = task.computeAsync(request);
            ConnectCallback callback = new ConnectCallback();
            callback.request = request;
            callback.task = task;
            callback.tabCallback = cbList;
            callback.tracker = connectionTracker;
            // The listener runs through an adapter bound to the same tracker.
            ExecutorAdapter executor = new ExecutorAdapter();
            executor.tracker = connectionTracker;

            FutureListeners.addListener(result, callback, executor);
        }

        break;
    }
  }
}
