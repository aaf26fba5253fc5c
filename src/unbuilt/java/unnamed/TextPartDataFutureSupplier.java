/*
 * On each get, returns the observer's current list of text part data futures.
 */
package unnamed;

public final class TextPartDataFutureSupplier implements ValueProvider2 {
    public ReadaloudRequestObserver observer;

    @Override
    public final ImmutableList3 get() {
        return observer.getAllTextPartDataFutures();
    }
}
