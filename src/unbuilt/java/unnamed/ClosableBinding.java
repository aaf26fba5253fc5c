/*
 * Disposes a binding by marking the handle's observer inactive and detaching it; a later call
 * finds no observer and only clears the field again.
 */
package unnamed;

public final class ClosableBinding implements ResourceHandle2 {
  public TaskHandle3 handle;

  @Override
  public final void dispose() {
    TaskHandle3 h = handle;
    ObserverRegistration observer = h.observer;
    if (observer != null) {
      observer.active = false;
    }

    h.observer = null;
  }

}
