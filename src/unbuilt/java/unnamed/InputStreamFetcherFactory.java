/*
 * Declares InputStream as its input type and wraps each such object in a MarkableStreamSource that
 * uses the shared pool.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamFetcherFactory implements TypeConverter {
    public FrameFilter pool;

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final ObjectSource convert(Object data) {
        return new MarkableStreamSource((InputStream) data, pool);
    }
}
