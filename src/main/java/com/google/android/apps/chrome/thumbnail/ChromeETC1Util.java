package com.google.android.apps.chrome.thumbnail;

import android.opengl.ETC1;
import android.opengl.ETC1Util;
import android.opengl.ETC1Util.ETC1Texture;

import com.google.android.apps.chrome.utilities.LeakDetector;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;

/** Utilities for reading ETC1 compressed textures from PKM files. */
public class ChromeETC1Util {
    /** The number of inactive texture buffers cached while active. */
    public static final int CACHE_ACTIVE_SIZE = 1;

    /** The number of inactive texture buffers cached while inactive. */
    public static final int CACHE_INACTIVE_SIZE = 0;

    /** Buffer to hold the PKM file header. */
    private static final ByteBuffer mHeaderBuffer =
            ByteBuffer.allocateDirect(ETC1.ETC_PKM_HEADER_SIZE)
            .order(ByteOrder.nativeOrder());

    /** Buffer to cycle flushed I/O data through. */
    private static final byte[] mIoBuffer = new byte[4096];

    /** A cache of byte buffers. */
    private static final ByteBufferCache mByteBufferCache = new ByteBufferCache();

    /**
     * Recycle an {@link ETC1Texture}.
     *
     * @param etc1Texture The texture that is no longer in active use.
     */
    public synchronized static void recycleTexture(ETC1Texture etc1Texture) {
        // A null texture or null data is ignored.
        if (etc1Texture != null && etc1Texture.getData() != null) {
            mByteBufferCache.returnBuffer(etc1Texture.getData());
        }
    }

    /**
     * Creates an ETC1Texture from a PKM file.
     * @param stream The PKM file to read from.
     * @return An ETC1Texture for the contents of the specified PKM file.
     * @throws IOException If there is an error reading or parsing the data.
     */
    public synchronized static ETC1Texture createTexture(InputStream stream) throws IOException {
        // mIoBuffer and mHeaderBuffer are shared statics, so this method holds the class lock for
        // the whole read.
        int bytesRead = 0;
        while (bytesRead < ETC1.ETC_PKM_HEADER_SIZE) {
            int read = stream.read(mIoBuffer, bytesRead, ETC1.ETC_PKM_HEADER_SIZE - bytesRead);
            if (read <= 0) {
                throw new IOException("Unable to read PKM file header.");
            }
            bytesRead += read;
        }

        ((Buffer) mHeaderBuffer).position(0);
        ((Buffer) mHeaderBuffer.put(mIoBuffer, 0, ETC1.ETC_PKM_HEADER_SIZE)).position(0);

        if (!ETC1.isValid(mHeaderBuffer)) {
            throw new IOException("Not a PKM file.");
        }

        int width = ETC1.getWidth(mHeaderBuffer);
        int height = ETC1.getHeight(mHeaderBuffer);
        int dataSize = ETC1.getEncodedDataSize(width, height);

        // Reuse needs an exact capacity match, so only textures with the same encoded size share
        // memory. Native order is set on every call, whether the buffer is new or reused.
        ByteBuffer imageBuffer = mByteBufferCache.getBuffer(dataSize).order(ByteOrder.nativeOrder());
        int bytesWritten = 0;
        while (bytesWritten < dataSize) {
            // Copies in chunks of at most 4096 bytes. A 256x256 texture encodes to 32768 bytes and
            // is read in at least eight chunks. A short read continues with the rest; end of
            // stream fails the whole texture.
            int bytesToRead = Math.min(mIoBuffer.length, dataSize - bytesWritten);
            bytesRead = stream.read(mIoBuffer, 0, bytesToRead);
            if (bytesRead <= 0) {
                throw new IOException("Unable to read PKM file data.");
            }
            imageBuffer.put(mIoBuffer, 0, bytesRead);
            bytesWritten += bytesRead;
        }
        ((Buffer) imageBuffer).position(0);

        return new ETC1Texture(width, height, imageBuffer);
    }

    /**
     * @param size The number of inactive buffers to cache (active buffers are not limited).
     */
    public synchronized static void setByteBufferCacheSize(int size) {
        // Size must not be negative, or prune calls removeLast on an empty list and throws. Zero
        // drops every cached buffer.
        mByteBufferCache.setSize(size);
    }

    /**
     * Cache of ByteBuffers.
     */
    private static class ByteBufferCache {
        /** Whether leak detection is enabled. */
        private static final boolean DETECT_LEAKS = false;

        private LinkedList<ByteBuffer> mCache;
        private int mSize;
        private LeakDetector<ByteBuffer, Integer> mLeakDetector;

        private ByteBufferCache() {
            mCache = new LinkedList<ByteBuffer>();
            mSize = CACHE_ACTIVE_SIZE;
            mLeakDetector = null;
        }

        private synchronized ByteBuffer getBuffer(int capacity) {
            int len = mCache.size();
            for (int i = 0; i < len; i++) {
                if (mCache.get(i).capacity() == capacity) {
                    // Removing it keeps one buffer from backing two live textures, and the
                    // position reset undoes earlier reads.
                    ByteBuffer buffer = mCache.remove(i);
                    ((Buffer) buffer).position(0);
                    return buffer;
                }
            }

            ByteBuffer newBuffer = ByteBuffer.allocateDirect(capacity);

            return newBuffer;
        }

        private synchronized void returnBuffer(ByteBuffer buffer) {
            // The newest returned buffer goes first, so getBuffer finds it earliest and prune
            // drops the oldest from the back.
            mCache.addFirst(buffer);
            prune();
        }

        private synchronized void setSize(int size) {
            mSize = size;
            prune();
        }

        private synchronized void prune() {
            while (mCache.size() > mSize) {
                ByteBuffer buffer = mCache.removeLast();
            }
        }
    }
}
