/*
 * When run, creates a BackInvokeObserver tied to the stored transition wrapper and to the host
 * callback, then adds it to the host's observer registry. Each run adds one more observer.
 */
package unnamed;

public final class DeferredTaskRunnable4 implements Runnable {
   public ObserverCallback host;
   public TransitionWrapper request;

   @Override
   public final void run() {
      ObserverCallback callback = this.host;
      TransitionWrapper wrapper = this.request;
      ObserverRegistry registry = callback.getObserverRegistry();
      BackInvokeObserver observer = new BackInvokeObserver();
      observer.backHandler = wrapper;
      observer.activity = callback;
      registry.addObserver(observer);
   }
}
