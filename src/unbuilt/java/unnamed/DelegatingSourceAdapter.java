/*
 * Exposes a ListenableSource as a VersionedSource, reading its version field directly and passing
 * listener registration and removal straight through.
 */
package unnamed;

public final class DelegatingSourceAdapter implements VersionedSource {
    public ListenableSource source;

    @Override
    public final int getVersion() {
        return source.version;
    }

    @Override
    public final void addListener(IndexListener listener) {
        source.addListener(listener);
    }

    @Override
    public final void removeListener(IndexListener listener) {
        source.removeListener(listener);
    }
}
