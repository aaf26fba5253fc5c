/*
 * A stateless Closeable singleton: passThrough returns the future it is given unchanged, and close
 * does nothing.
 */
package unnamed;

import java.io.Closeable;

public final class IdentityCloser implements Closeable {
    public static final IdentityCloser INSTANCE = new IdentityCloser();

    public final ListenableFuture passThrough(ListenableFuture listenableFuture) {
        return listenableFuture;
    }

    @Override
    public final void close() {
    }
}
