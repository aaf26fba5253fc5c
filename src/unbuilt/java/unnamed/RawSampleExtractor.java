/*
 * Extracts a whole input as a single raw sample of a fixed MIME type, for formats recognised by a
 * magic int at the start. sniff peeks headerLength bytes and compares the first int read with
 * magic. init must run next: it creates the one track, publishes its format and an unseekable map,
 * and sets state to 1. read then streams the input into the track in 1024-byte chunks and, at end
 * of input, commits everything as one sample. state is 0 before init, 1 while reading and 2 once
 * the sample is committed.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.EOFException;

public final class RawSampleExtractor implements ModuleEntry {
    public int bytesWritten;
    public EventSink extractorOutput;
    public final int headerLength;
    public final int magic;
    public final String mimeType;
    public byte state;
    public SampleSink trackOutput;

    public RawSampleExtractor(int magic, int headerLength, String mimeType) {
        this.magic = magic;
        this.headerLength = headerLength;
        this.mimeType = mimeType;
    }

    @Override // unnamed.ModuleEntry
    public final int read(SeekableInput seekableInput, LongHolder longHolder) throws AssetDataSourceException,
            ContentDataSourceException, FileDataSourceException,
            HttpDataSourceException, RawResourceDataSourceException,
            UdpDataSourceException, EOFException {
        // Before init, state is still 0 and the call goes to the failure helper; once the sample
        // is committed, every further read returns -1.
        if (this.state != 1) {
            if (this.state != 2) {
                Failures.throwEmptyIllegalState();
                return 0;
            }
            return -1;
        }
        // Each call copies at most 1024 bytes into the track, and bytesWritten keeps the total;
        // for example, reads of 1024, 1024 and 300 give 2348.
        int bytesRead = this.trackOutput.appendSampleData(seekableInput, 1024, true);
        if (bytesRead == -1) {
            this.state = 2;
            // At end of input, all accumulated bytes become one sample at time 0 with flag 1 and
            // size bytesWritten, so that single sample spans the whole stream.
            this.trackOutput.sampleMetadata(0L, 1, this.bytesWritten, 0, null);
            this.bytesWritten = 0;
            return 0;
        }
        this.bytesWritten += bytesRead;
        return 0;
    }

    @Override // unnamed.ModuleEntry
    public final boolean sniff(SeekableInput seekableInput) {
        ByteReader byteReader = new ByteReader(this.headerLength);
        ((PeekingInput) seekableInput).peekFully(byteReader.data, 0, this.headerLength, false);
        return byteReader.readInt() == this.magic;
    }

    @Override // unnamed.ModuleEntry
    public final void seek(long position, long timeUs) {
        // Seeking to 0 restarts reading even after the sample was committed. A seek elsewhere
        // resets the count only while reading is still in progress, and a finished extractor stays
        // finished.
        if (position == 0 || this.state == 1) {
            this.state = (byte) 1;
            this.bytesWritten = 0;
        }
    }

    @Override // unnamed.ModuleEntry
    public final void init(EventSink eventSink) {
        this.extractorOutput = eventSink;
        SampleSink sampleSink = eventSink.addTrack(1024, 4);
        this.trackOutput = sampleSink;
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.containerMimeType = MimeTypeUtil.normalize(this.mimeType);
        formatBuilder.sampleMimeType = MimeTypeUtil.normalize(this.mimeType);
        sampleSink.setFormat(formatBuilder.build());
        // onFinished is called right after the only track is added and its format set, before any
        // sample data is read.
        this.extractorOutput.onFinished();
        this.extractorOutput.handleEvent(new UnseekableSeekMap());
        this.state = (byte) 1;
    }

    @Override // unnamed.ModuleEntry
    public final void release() {
    }
}
