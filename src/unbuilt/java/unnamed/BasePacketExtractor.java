/*
 * Abstract base for packet frame readers. Subclasses implement readFrame, which consumes a
 * ByteReader and puts frames into a FrameQueue, while this class keeps the position, count and
 * timestamp state they share. seek and reset both rewind the positions and frameCount. reset also
 * chooses between a full restart with a fresh queue and a partial one that only sets pendingFlags
 * to 1. readFrameSize peeks at a frame header to get its block size through
 * FlacFrameParser.decodeBlockSize, then rewinds the reader.
 */
package unnamed;

import androidx.media3.common.ParserException;

public abstract class BasePacketExtractor {

    public abstract boolean readFrame(ByteReader data, long sampleRate, FrameQueue outQueue) throws ParserException;

    /**
     * Default for subclasses with no extra data, so callers must accept null.
     */
    public byte[] getExtraData(long position) {
        return null;
    }

    public void seek(long position) {
        this.seekPosition = position;
        this.currentPosition = position;
        this.frameCount = 0L;
    }
    /**
     * resetAll=true drops queued frames and clears totalBytes and pendingFlags; false keeps the
     * queue and byte count and sets pendingFlags to 1.
     */
    public void reset(boolean resetAll) {
        if (resetAll) {
            this.sampleQueue = new FrameQueue();
            this.totalBytes = 0L;
            this.pendingFlags = (byte)0;
        } else {
            this.pendingFlags = (byte)1;
        }

        this.lastTimestamp = -1L;
        this.seekPosition = 0L;
        this.currentPosition = 0L;
        this.frameCount = 0L;
    }


    public not format;
    public StreamHeader header;
    public ReleaseCallback reader;
    public byte pendingFlags;
    public boolean isFirst;
    public final BufferState bufferState;
    public long lastTimestamp;
    public long totalBytes;
    public long currentPosition;
    public long frameCount;
    public long sampleCount;
    public long seekPosition;
    public int frameSize;
    public boolean hasTimestamp;
    public FrameQueue sampleQueue;

    public BasePacketExtractor() {
        // The index and position start at -1, before any valid value, and the buffer is allocated
        // once and reused for every frame.
        BufferState state = new BufferState();
        state.info = new StreamInfo();
        state.buffer = new ByteReader(new byte[65025], 0);
        state.lastIndex = -1;
        state.lastPosition = -1L;
        this.bufferState = state;
        this.sampleQueue = new FrameQueue();
    }

    public long readFrameSize(ByteReader data) {
        byte[] bytes = data.data;
        long size;
        // Only frames whose first byte is 0xFF carry a block size.
        if (bytes[0] == -1) {
            // Upper four bits of the third header byte, e.g. 0x69 gives 6. For keys 6 and 7 the
            // reader skips the 4 fixed header bytes and the UTF-8 coded number so that
            // decodeBlockSize reads the bytes that follow them.
            int blockSizeKey = (bytes[2] & 0xff) >> 4;
            if (blockSizeKey == 6 || blockSizeKey == 7) {
                data.skipBytes(4);
                data.skipUtf8Number();
            }

            int blockSize = FlacFrameParser.decodeBlockSize(blockSizeKey, data);
            // Rewinds to the frame start so later parsing sees the whole header.
            data.position = 0;
            size = blockSize;
        } else {
            // -1 tells the caller that the data does not start with 0xFF.
            size = -1L;
        }

        return size;
    }
}
