/*
 * Lazily creates and returns the VisibilityTracker held in the triplet's third FeedFlow, tagged
 * with the given key and FALSE.
 */
package unnamed;

public abstract class LazyValueFactory implements ValueProvider {
    public static VisibilityTracker getOrCreate(ValueTriplet triplet, Object obj) {
        ProviderKey providerKey = (ProviderKey) obj;
        FeedFlow feedFlow = triplet.third;
        if (feedFlow.value == null) {
            synchronized (feedFlow.lock) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one tracker.
                if (feedFlow.value == null) {
                    feedFlow.value = new VisibilityTracker(providerKey, Boolean.FALSE);
                }
            }
        }
        return (VisibilityTracker) feedFlow.value;
    }
}
