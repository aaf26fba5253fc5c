/*
 * Calls onReset on each observer in the target's listener list, walking it with an
 * ObserverIterator.
 */
package unnamed;

public final class ListenerNotifierTask implements Runnable {
    public ItemDragCallback target;

    @Override
    public final void run() {
        ObserverList2 listeners = this.target.listeners;
        ObserverIterator observerIterator = new ObserverIterator(listeners);
        while (observerIterator.hasNext()) {
            ((StateObserver) observerIterator.next()).onReset();
        }
    }
}
