/*
 * Wraps another media data source and passes every call through to it. While doing so it keeps a
 * running count of bytes read and records the URI and response headers seen on the latest open.
 * Callers read bytesRead, responseUri and responseHeaders directly from the public fields.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ByteCountingDataSource implements MediaDataSource {
    public final MediaDataSource upstream;
    /**
     * Running total over every open and read; nothing in this class resets it.
     */
    public long bytesRead;
    public Uri responseUri;
    public Map responseHeaders;

    public ByteCountingDataSource(MediaDataSource upstream) {
        this.upstream = upstream;
        this.responseUri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        MediaDataSource upstream = this.upstream;
        // Seeded with the requested URI and no headers, so values from an earlier open never carry
        // over into this one.
        responseUri = dataSpec.uri;
        responseHeaders = Collections.EMPTY_MAP;
        try {
            return upstream.open(dataSpec);
        } finally {
            // In the finally block the upstream's URI, when non-null, replaces the requested one,
            // and its headers are copied, whether the upstream open returned or threw.
            Uri uri = upstream.getUri();
            if (uri != null) {
                responseUri = uri;
            }
            responseHeaders = upstream.getResponseHeaders();
        }
    }

    @Override
    public final void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException{
        upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(NodeState transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final int read(byte[] b, int offset, int length) throws AssetDataSource$AssetDataSourceException , ContentDataSource$ContentDataSourceException , FileDataSource$FileDataSourceException , HttpDataSource$HttpDataSourceException , RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException {
        int byteCount = upstream.read(b, offset, length);
        // The -1 end-of-input result is not added, so reading a 10-byte stream to its end leaves
        // the total at 10, not 9.
        if (byteCount != -1) {
            bytesRead += byteCount;
        }
        return byteCount;
    }
}
