package unnamed;

/**
 * Wraps the downstream task before subscribing it to the delegate.
 */
public final class DelegatingDispatcher extends EventHandler2 {

  public EventHandler2 delegate;

  public ResultConsumer3 listener;

  public ResultConsumer3 observer;

  public Callback6 handler;

  @Override
  public final void dispatch(Task task) {
    EventHandler2 paramHandler = delegate;
    // The wrapper reports to this dispatcher's callbacks and forwards events to the given task.
    SafeCompletableObserver safe = new SafeCompletableObserver();
    safe.callbacks = this;
    safe.downstream = task;
    paramHandler.subscribe(safe);
  }
}
