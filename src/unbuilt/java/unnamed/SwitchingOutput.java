/*
 * Implements TrackOutput by delegating sample and buffer calls to whichever output useSwitched
 * selects: switchedOutput when it is true, and secondaryOutput otherwise. Format goes only to
 * primaryOutput, and flush forwards nothing. Callers can flip useSwitched at any time to redirect
 * later calls.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingOutput implements TrackOutput {
    // Instance variables to hold the different TrackOutput implementations
    public AtomicBoolean useSwitched;
    /**
     * Receives sample calls while useSwitched is true.
     */
    public DiscardingExtractorOutput switchedOutput;
    /**
     * Receives sample calls while useSwitched is false.
     */
    public TrackOutputImpl secondaryOutput;
    /**
     * Receives only setFormat calls and never sample data through this class.
     */
    public TrackOutputImpl primaryOutput;

    /**
     * Get the current active TrackOutput based on the value of `useSwitched`.
     */
    public final TrackOutput currentOutput() {
        // The flag is read anew on every call, so a change takes effect from the next call onward.
        return useSwitched.get() ? switchedOutput : secondaryOutput;
    }

    @Override
    public final void sampleMetadata(
            long timeUs, int flags, int size, int remainingBytes, CacheKey3 notes) {
        currentOutput().sampleMetadata(timeUs, flags, size, remainingBytes, notes);
    }

    @Override
    public final void appendBuffer(ByteReader buffer, int length, int allocationSource) {
        currentOutput().appendBuffer(buffer, length, allocationSource);
    }

    @Override
    public final int readBuffer(
            DataSourceReader input,
            int length,
            boolean allowEndOfInput
    ) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException {
        // Exceptions from the selected output pass through unchanged.
        return currentOutput().readBuffer(input, length, allowEndOfInput);
    }

    @Override
    public final int readSample(
            DataSourceReader inputStreamReader,
            int length,
            boolean allowEndOfStream
    ) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException {
        return currentOutput().readSample(inputStreamReader, length, allowEndOfStream);
    }

    @Override
    public final void appendSample(int offset, ByteReader buffer) {
        currentOutput().appendSample(offset, buffer);
    }

    /**
     * The format is never forwarded to switchedOutput or secondaryOutput.
     */
    @Override
    public final void setFormat(Format format) {
        // Only sets format for the `primaryOutput`
        primaryOutput.setFormat(format);
    }

    /**
     * Neither delegate is flushed through this wrapper.
     */
    @Override
    public final void flush() {
        // No implementation required for this class
    }
}
