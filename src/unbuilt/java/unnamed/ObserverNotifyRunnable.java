/*
 * Runs a change notification in which every observer of the notifier is called as a
 * ChangeListener.
 */
package unnamed;

public final class ObserverNotifyRunnable implements Runnable {
    public ListenerHolder2 notifier;

    @Override
    public final void run() {
        ListenerHolder2 notifier = this.notifier;
        ObserverList2 observers = notifier.observers;
        ObserverIterator iterator = new ObserverIterator(observers);
        // Arguments and the event key are read again from the notifier for each observer.
        while (iterator.hasNext()) {
            ((ChangeListener) iterator.next()).onChange(notifier.getArgs(), notifier.event.getKey());
        }
    }
}
