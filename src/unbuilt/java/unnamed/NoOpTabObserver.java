/*
 * ObserverHost whose every method is empty, so no observer is ever stored or called back.
 */
package unnamed;

public final class NoOpTabObserver implements ObserverHost {

    @Override // unnamed.ObserverHost
    public final void destroy() {}

    @Override // unnamed.ObserverHost
    public final void addObserver(HostObserver observer) {}

    @Override // unnamed.ObserverHost
    public final void removeObserver(HostObserver observer) {}
}
