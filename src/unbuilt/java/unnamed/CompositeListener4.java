/*
 * Fans out context start and end events to every listener in an immutable list, in list order,
 * passing the same arguments to each.
 */
package unnamed;

public final class CompositeListener4 implements ContextListener {
    public ImmutableList3 listeners;

    @Override
    public final void onStart(ContextValueFinder contextValueFinder, ObserverBroadcaster observerBroadcaster) {
        ImmutableList3 immutableList3 = this.listeners;

        // Iteration starts at index 0; an exception from one listener stops the remaining
        // listeners from being notified.
        ListIterator2 listIterator2 = immutableList3.listIterator(0);
        while (listIterator2.hasNext()) {
            ((ContextListener) listIterator2.next()).onStart(contextValueFinder, observerBroadcaster);
        }
    }

    @Override
    public final void onEnd(ContextValueFinder contextValueFinder, ObserverBroadcaster listBuilder) {
        ImmutableList3 immutableList3 = this.listeners;

        ListIterator2 listIterator2 = immutableList3.listIterator(0);
        while (listIterator2.hasNext()) {
            ((ContextListener) listIterator2.next()).onEnd(contextValueFinder, listBuilder);
        }
    }
}
