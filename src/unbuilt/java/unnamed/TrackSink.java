/*
 * Receives media samples. Implementers supply readBuffer, appendBuffer, sampleMetadata and
 * setFormat, and the default methods route calls to these.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;

public interface TrackSink {
    /**
     * Forwards unchanged to readBuffer and returns its result, letting the listed data source
     * exceptions or EOFException propagate.
     */
    default int readSample(DataSourceReader reader, int length, boolean allowEndOfInput)
            throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException {
        return this.readBuffer(reader, length, allowEndOfInput);
    }

    void appendBuffer(ByteReader data, int size, int offset);

    /**
     * Calls appendBuffer with offset 0. The argument order differs: size comes first here, but
     * data comes first there.
     */
    default void appendSample(int size, ByteReader data) {
        this.appendBuffer(data, size, 0);
    }

    /**
     * Does nothing unless overridden.
     */
    default void flush() {
    }

    /**
     * Each implementation decides what allowEndOfInput changes, since the default readSample adds
     * no handling of its own.
     */
    int readBuffer(DataSourceReader reader, int length, boolean allowEndOfInput)
            throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException;

    void sampleMetadata(long timeUs, int flags, int size, int offset, CacheKey3 cryptoData);

    void setFormat(w2b format);
}
