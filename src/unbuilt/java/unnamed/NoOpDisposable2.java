package unnamed;

/**
 * Disposable2 implementation whose dispose call has no effect at all.
 */
public final class NoOpDisposable2 implements Disposable2 {

    public NoOpDisposable2() {
    }

    @Override
    public final void dispose() {}
}
