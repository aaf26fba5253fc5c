/*
 * Listener that forwards each change notification to every listener registered on the layout.
 */
package unnamed;

public final class ChangeBroadcaster implements ChangeListener2 {
    public ScrollInterceptLayout layout;

    @Override // unnamed.ChangeListener2
    public final void onChanged() {
        // The layout field must be set before the first notification, or this throws.
        ObserverList2 observerList2 = this.layout.listeners;
        ObserverIterator obv = new ObserverIterator(observerList2);
        while (obv.hasNext()) {
            ((ChangeListener2) obv.next()).onChanged();
        }
    }
}
