/*
 * Callback that ignores results once the loader is destroyed. Otherwise it marks results as
 * received, notifies every observer, and only then delivers the list.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;

public final class ResultsCallback2 implements Callback {
    public ResultsLoader owner;

    @Override
    public final void onResult(final Object o) {
        final ResultsLoader owner = this.owner;
        final ArrayList list = (ArrayList)o;
        if (!owner.destroyed) {
            owner.resultsReceived = true;
            final ObserverRegistry observers = owner.observers;
            final ObserverRegistryIterator iterator = new ObserverRegistryIterator(observers);
            // Observers are notified before deliverResults runs, and by then resultsReceived is
            // already set.
            while (iterator.hasNext()) {
                ((ResultsObserver)iterator.next()).onResultsAvailable();
            }
            owner.deliverResults(list);
        }
    }
}
