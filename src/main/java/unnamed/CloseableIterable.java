/*
 * Iterable resource closable without a checked exception; release() simply calls close().
 */
package unnamed;

import java.io.Closeable;

public interface CloseableIterable extends Iterable, Closeable {
    @Override
    void close();

    default void release() {
        close();
    }

    Object get(int index);
}
