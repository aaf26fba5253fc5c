/*
 * Abstract subtitle decoder base that recycles a fixed pool of ten input buffers and two output
 * buffers. Callers take a free input buffer from dequeueInputBuffer, fill it, and hand it back
 * through queueInputBuffer, which either recycles it or parks it as pending with a sequence
 * number. dequeueOutputBuffer passes pending buffers to the subclass's decodeBuffer once the
 * position set through setPositionUs has reached them. When hasOutput is true, it wraps
 * createFormat's result in a free output buffer. flush resets the counters and returns every
 * pending or held input buffer to the free pool.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class PooledBufferQueue implements BufferDecoder {
    public final ArrayDeque freeBuffers = new ArrayDeque();
    public SubtitleInputBuffer inputBuffer;
    public final ArrayDeque outputBuffers;
    public final ArrayDeque pendingBuffers;
    public long position;
    public long sequence;
    /**
     * -9223372036854775807 is Long.MIN_VALUE + 1. queueInputBuffer treats this value as no start
     * time, so nothing is dropped until setOutputStartTimeUs supplies a real one.
     */
    public long startTime = -9223372036854775807L;

    public PooledBufferQueue() {
        // After all ten are taken and not yet returned, dequeueInputBuffer returns null.
        for (int i = 0; i < 10; i++) {
            this.freeBuffers.add(new SubtitleInputBuffer(1));
        }
        ArrayDeque arrayDeque = new ArrayDeque();
        this.outputBuffers = arrayDeque;
        // Each output buffer carries a releaser pointing back at this queue. While both are out,
        // dequeueOutputBuffer returns null.
        for (int i = 0; i < 2; i++) {
            OutputBufferReleaser releaser = new OutputBufferReleaser();
            releaser.queue = this;
            QueuedOutputBuffer outputBuffer = new QueuedOutputBuffer();
            outputBuffer.releaser = releaser;
            arrayDeque.add(outputBuffer);
        }
        this.pendingBuffers = new ArrayDeque();
    }

    @Override
    public final void setPositionUs(long positionUs) {
        this.position = positionUs;
    }

    @Override
    public final void queueInputBuffer(Object obj) {
        SubtitleInputBuffer buffer = (SubtitleInputBuffer) ((InputBufferBase) obj);
        boolean endOfStream = buffer.hasFlag(4);
        long timeUs = buffer.timeUs;
        ArrayDeque arrayDeque = this.freeBuffers;
        // Buffers with flag 4, or with timeUs of Long.MIN_VALUE, bypass the start-time check. For
        // example, with a start of 1000, a plain buffer at 900 is recycled and does not use up a
        // sequence number.
        if (!endOfStream && timeUs != Long.MIN_VALUE) {
            long startTimeUs = this.startTime;
            // Buffers that end before the output start time are recycled without decoding.
            if (startTimeUs != -9223372036854775807L && timeUs < startTimeUs) {
                buffer.clear();
                arrayDeque.add(buffer);
                this.inputBuffer = null;
                return;
            }
        }
        // Sequence numbers start at 0 after construction or flush and rise by one per queued
        // buffer.
        buffer.queueIndex = this.sequence++;
        this.pendingBuffers.add(buffer);
        // Clearing inputBuffer in both paths keeps flush from recycling a buffer that was already
        // handed back.
        this.inputBuffer = null;
    }

    @Override
    public final void setOutputStartTimeUs(long startTimeUs) {
        this.startTime = startTimeUs;
    }

    public abstract OutputFormat createFormat();

    public abstract void decodeBuffer(SubtitleInputBuffer buffer);

    @Override
    public final Object dequeueInputBuffer() {
        ArrayDeque arrayDeque = this.freeBuffers;
        if (arrayDeque.isEmpty()) {
            return null;
        }
        SubtitleInputBuffer buffer = (SubtitleInputBuffer) arrayDeque.pollFirst();
        // The buffer is remembered so flush can reclaim it if the caller never queues it.
        this.inputBuffer = buffer;
        return buffer;
    }

    @Override
    public void flush() {
        // flush resets sequence and position to 0 but keeps the output start time.
        this.sequence = 0L;
        this.position = 0L;
        while (true) {
            ArrayDeque pending = this.pendingBuffers;
            boolean isEmpty = pending.isEmpty();
            ArrayDeque free = this.freeBuffers;
            if (isEmpty) {
                SubtitleInputBuffer current = this.inputBuffer;
                if (current != null) {
                    current.clear();
                    free.add(current);
                    this.inputBuffer = null;
                    return;
                }
                return;
            }
            SubtitleInputBuffer buffer = (SubtitleInputBuffer) pending.poll();
            String str = AdConstants.LABEL;
            buffer.clear();
            free.add(buffer);
        }
    }

    @Override
    public final OutputBufferBase dequeueOutputBuffer() {
        ArrayDeque available = this.outputBuffers;
        // With no free output buffer, pending input is left untouched.
        if (available.isEmpty()) {
            return null;
        }
        while (true) {
            ArrayDeque pending = this.pendingBuffers;
            if (pending.isEmpty()) {
                return null;
            }
            SubtitleInputBuffer head = earliestPending();
            String str = AdConstants.LABEL;
            // Nothing is produced until the position reaches the earliest pending time. For
            // example, at position 2000 a buffer at 2500 waits, and after setPositionUs(3000) it
            // is processed.
            if (head.timeUs > this.position) {
                return null;
            }
            SubtitleInputBuffer buffer = head;
            pending.removeFirstOccurrence(head);
            boolean endOfStream = buffer.hasFlag(4);
            ArrayDeque free = this.freeBuffers;
            // A flag-4 buffer produces an output buffer carrying flag 4 without being decoded.
            if (endOfStream) {
                OutputBufferBase outputBuffer = (OutputBufferBase) available.pollFirst();
                outputBuffer.addFlag(4);
                buffer.clear();
                free.add(buffer);
                return outputBuffer;
            }
            decodeBuffer(buffer);
            // When decoding yields nothing, the input is recycled and the loop tries the next
            // pending buffer, so one call can consume several inputs.
            if (hasOutput()) {
                OutputFormat format = createFormat();
                OutputBufferBase outputBuffer2 = (OutputBufferBase) available.pollFirst();
                long timeUs = buffer.timeUs;
                outputBuffer2.timeUs = timeUs;
                outputBuffer2.content = format;
                // The subsample offset is set equal to the buffer's own time.
                outputBuffer2.subsampleOffsetUs = timeUs;
                buffer.clear();
                free.add(buffer);
                return outputBuffer2;
            }
            buffer.clear();
            free.add(buffer);
        }
    }

    public abstract boolean hasOutput();

    /**
     * Picks the pending buffer with the smallest time, preferring any buffer without flag 4. A
     * flag-4 buffer is chosen only when all pending buffers have it, and ties keep the
     * earlier-queued buffer. For example, pending [flag4 at 0, A at 500, B at 300] yields B.
     */
    private SubtitleInputBuffer earliestPending() {
        SubtitleInputBuffer earliest = null;
        for (Object obj : this.pendingBuffers) {
            SubtitleInputBuffer candidate = (SubtitleInputBuffer) obj;
            if (earliest == null || (!candidate.hasFlag(4)
                    && (earliest.hasFlag(4) || candidate.timeUs < earliest.timeUs))) {
                earliest = candidate;
            }
        }
        return earliest;
    }

    @Override
    public void release() {
    }
}
