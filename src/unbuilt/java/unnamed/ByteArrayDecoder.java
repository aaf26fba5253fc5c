/*
 * Load path for in-memory byte arrays. It claims every source, and each load pairs a key built
 * from the bytes with a fetcher that holds those bytes and the host, with no alternate keys.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ByteArrayDecoder implements ResourceLoader2 {
    public final DecoderHost decoderHost;

    public ByteArrayDecoder(DecoderHost loaderHost) {
        this.decoderHost = loaderHost;
    }

    @Override
    public final boolean handles(Object source) {
        // A non-null source that isn't a byte array makes this cast throw ClassCastException
        // instead of returning false.
        byte[] bytes = (byte[]) source;
        return true;
    }

    @Override
    public final MultiSelectBundle buildLoadData(Object source, int width, int height,
            DecodeOptions options) {
        byte[] bytes = (byte[]) source;
        ModelKey id = new ModelKey(bytes);
        ByteBufferDataFetcher dataFetcher = new ByteBufferDataFetcher();
        dataFetcher.data = bytes;
        dataFetcher.loadOptions = decoderHost;

        List alternateKeys = Collections.EMPTY_LIST;
        return new MultiSelectBundle(id, alternateKeys, dataFetcher);
    }
}
