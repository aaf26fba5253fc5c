/*
 * Shared AutoCloseable whose close does nothing, reusable wherever a closeable is required.
 */
package unnamed;

public final class NoOpCloseable implements AutoCloseable {
    public static final NoOpCloseable NO_OP = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
