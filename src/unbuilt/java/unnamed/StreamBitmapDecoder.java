/*
 * Decodes an image from an InputStream. The stream is wrapped in a pooled buffered stream unless
 * it already is one, then in a pooled exception-capturing stream and a mark-limit stream. It is
 * then handed to the decoder together with a listener that sees the buffered and capturing
 * streams. Pooled wrappers go back after decoding, whether it succeeds or throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class StreamBitmapDecoder implements r1n {
    public final ImageDecodeOptions decodeHelper;
    public final eyf arrayPool;

    public StreamBitmapDecoder(ImageDecodeOptions options, eyf pool) {
        this.decodeHelper = options;
        this.arrayPool = pool;
    }

    @Override
    public final boolean a(Object source, p5j options) {
        // Accepts every source without inspecting it.
        return true;
    }

    @Override
    public final j1n b(Object source, int width, int height, p5j options) throws IOException {
        InputStream inputStream = (InputStream) source;
        boolean poolCreated = false;
        PooledBufferedInputStream recyclableInputStream;
        // Reuses a buffered stream the caller already passed. Only a stream created here is
        // released at the end, so the caller's stream stays with the caller.
        if (inputStream instanceof PooledBufferedInputStream) {
            recyclableInputStream = (PooledBufferedInputStream) inputStream;
        } else {
            poolCreated = true;
            recyclableInputStream = new PooledBufferedInputStream(inputStream, this.arrayPool);
        }
        ArrayDeque pool = ExceptionCapturingStream.POOL;
        ExceptionCapturingStream limiter;
        // The shared pool is locked on every take and return, so concurrent callers can use it.
        synchronized (pool) {
            limiter = (ExceptionCapturingStream) pool.poll();
        }
        if (limiter == null) {
            limiter = new ExceptionCapturingStream();
        }
        limiter.wrapped = recyclableInputStream;
        MarkLimitInputStream limitedStream = new MarkLimitInputStream(limiter);
        StreamDecodeListener imageDecoding = new StreamDecodeListener();
        imageDecoding.bufferedStream = recyclableInputStream;
        imageDecoding.capturingStream = limiter;
        try {
            ImageDecodeOptions decoder = this.decodeHelper;
            ArrayList extractors = decoder.parsers;
            eyf pools = decoder.arrayPool;
            BitmapDecoder5 dec = new BitmapDecoder5((byte) 0);
            mgl.c("Argument must not be null", pools);
            dec.pool = pools;
            dec.parsers = extractors;
            dec.source = new MarkableStreamSource(limitedStream, pools);
            return decoder.decode(dec, width, height, options, imageDecoding);
        } finally {
            // Fields are cleared before the wrapper returns to the pool, so the next user starts
            // with no old exception or stream.
            limiter.pendingException = null;
            limiter.wrapped = null;
            ArrayDeque cleanupQueue = ExceptionCapturingStream.POOL;
            synchronized (cleanupQueue) {
                cleanupQueue.offer(limiter);
            }
            if (poolCreated) {
                recyclableInputStream.release();
            }
        }
    }
}
