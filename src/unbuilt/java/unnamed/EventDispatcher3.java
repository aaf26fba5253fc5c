package unnamed;

/**
 * Each onEvent wraps the incoming observer in a new LambdaDisposableObserver, with the current
 * handler and controller as its subscribe and dispose actions. It then subscribes that wrapper to
 * the inherited source.
 */
public final class EventDispatcher3 extends EventDispatcherBase {
   public ResultConsumer3 handler;
   public Callback6 controller;

   public EventDispatcher3(EventContext upstream) {
      super(upstream);
   }

   @Override
   public final void onEvent(RequestCallback2 observer) {
      ResultConsumer3 consumer = this.handler;
      Callback6 action = this.controller;
      LambdaDisposableObserver wrapper = new LambdaDisposableObserver();
      wrapper.downstream = observer;
      wrapper.onSubscribe = consumer;
      wrapper.onDispose = action;
      this.source.subscribe(wrapper);
   }
}
