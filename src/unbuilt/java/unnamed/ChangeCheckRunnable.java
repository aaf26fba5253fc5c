/*
 * Polls a Boolean source and, unless the host is paused, stores a changed value in the host's
 * state and notifies its listener.
 */
package unnamed;

public final class ChangeCheckRunnable implements Runnable {
   public ChangeCheckHost host;

   @Override
   public final void run() {
      ChangeCheckHost host = this.host;
      CardObserver valueState = host.valueState;
      if (!host.paused) {
         boolean current = host.source.get();
         if (current != ((Boolean)valueState.value).booleanValue()) {
            valueState.set(current);
            host.listener.notifyChanged();
         }
      }

   }
}
