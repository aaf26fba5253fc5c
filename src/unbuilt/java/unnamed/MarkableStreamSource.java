/*
 * Hands out a single RewindableInputStream wrapped around the given stream. Every obtain rewinds
 * it to the mark set at construction, so each consumer starts from the same place, and release
 * frees it.
 */
package unnamed;

import java.io.InputStream;

public final class MarkableStreamSource implements ObjectSource {

    public final RewindableInputStream stream;

    @Override
    public final Object obtain() {
        RewindableInputStream current = this.stream;
        current.reset();
        return current;
    }

    @Override
    public final void release() {
        RewindableInputStream current = this.stream;
        current.release();
    }

    public MarkableStreamSource(InputStream stream, eyf arrayPool) {
        super();

        this.stream = new RewindableInputStream(stream, arrayPool);
        RewindableInputStream created = this.stream;
        // Allow rewinding within the first 5 MiB.
        created.mark(5242880);
    }
}
