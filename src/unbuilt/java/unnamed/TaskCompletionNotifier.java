/*
 * Delivers the result to the owner's current listener while holding the owner's lock; when no
 * listener is set, nothing is called.
 */
package unnamed;

public final class TaskCompletionNotifier implements Runnable {
  public DeferredTask2 result;
  public CompletionListenerHolder owner;

  @Override
  public final void run() {
    CompletionListenerHolder wrapper = owner;
    synchronized (wrapper.lock) {
      CompletionListener listener = wrapper.listener;
      if (listener != null) {
        listener.onComplete(result);
      }

    }

  }
}
