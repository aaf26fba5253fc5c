/*
 * Checks a reported size against a LimitedStream's limit, then either fails the stream, posts a
 * task to close its pipe while fewer bytes have been written, or closes and finishes it.
 */
package unnamed;

import java.io.IOException;

import org.chromium.base.task.PostTask;

public final class StreamSizeCheckTask implements Runnable {
    public LimitedStream stream;
    public long size;

    @Override
    public final void run() {
        LimitedStream limitedStream = this.stream;
        long size = this.size;
        // A closed stream ignores late size reports.
        if (limitedStream.closed) {
            return;
        }
        // With maxSize 100, size 120 fails with code 8. Size 50 with 30 bytes written posts a
        // PipeCloseTask, and with 50 written the stream closes and finishes with 0.
        if (size > limitedStream.maxSize) {
            limitedStream.fail(8, "Stream exceeds permitted size");
            return;
        }
        limitedStream.observedSize = size;
        if (limitedStream.written < size) {
            ByteBufferReader pipe = limitedStream.pipe;
            PipeCloseTask closeTask = new PipeCloseTask((byte) 1);
            closeTask.stream = limitedStream;
            closeTask.pipe = pipe;
            PostTask.c(7, closeTask);
            return;
        }
        try {
            limitedStream.stream.close();
        } catch (IOException e) {
            limitedStream.fail(1, "Failed to close stream.");
            return;
        }
        limitedStream.finish(0);
    }
}
