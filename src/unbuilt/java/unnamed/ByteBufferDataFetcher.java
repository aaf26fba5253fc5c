/*
 * Serves one in-memory byte array either as an InputStream or as a ByteBuffer. getType and
 * loadData apply the same type test, so the declared type and the delivered type always match.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferDataFetcher implements TaskHandle {

    public ByteArrayConverter loadOptions;
    public byte[] data;

    @Override
    public final int getSourceKind() {
        return 1;
    }

    @Override
    public final Class getType() {
        return loadOptions.type != 0 ? InputStream.class : ByteBuffer.class;
    }

    @Override
    public final void cleanup() {}

    @Override
    public final void loadData(Priority2 priority, ResultCallback5 resultCallback) {
        ByteArrayConverter converter = loadOptions;
        byte[] bytes = data;
        // The result is delivered synchronously, before loadData returns. The stream and the
        // buffer both read the same array.
        resultCallback.onSuccess(converter.type != 0 ? new ByteArrayInputStream(bytes) : ByteBuffer.wrap(bytes));
    }

    @Override
    public final void cancel() {
    }
}
