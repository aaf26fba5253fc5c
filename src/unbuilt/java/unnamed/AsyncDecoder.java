/*
 * Pools of input and output buffers shared, under one lock, between callers and a thread started
 * in the constructor. A caller takes a free input with e, fills it, queues it with c or
 * queueInputBuffer, and polls finished outputs with b. decodeNext waits until an input is queued
 * and an output is free, runs the subclass decode outside the lock, then queues the output and
 * returns the input to its pool. A decode failure is stored and rethrown by the next b, e or queue
 * call.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import java.util.ArrayDeque;

public abstract class AsyncDecoder implements ph7 {
    public final Thread decodeThread;
    /**
     * Used as a stack: only the first availableInputCount slots are free buffers, and e pops from
     * the top.
     */
    public final rh7[] availableInputs;
    /**
     * Same stack layout for free outputs, popped by decodeNext and pushed back by releaseOutput.
     */
    public final sh7[] availableOutputs;
    public DecoderException exception;
    /**
     * flush sets this flag and decodeNext reads and clears it. decodeNext passes it to decode as
     * reset, and discards an output if another flush lands while decoding.
     */
    public boolean flushing;
    /**
     * The input most recently handed out by e and not yet queued, kept so flush can reclaim it.
     */
    public rh7 currentInput;
    public final Object lock = new Object();
    public int availableInputCount;
    public int availableOutputCount;
    public boolean released;
    public final ArrayDeque queuedInputs = new ArrayDeque();
    public final ArrayDeque decodedOutputs = new ArrayDeque();
    /**
     * While the field holds this value, decodeNext never sets W on an output.
     */
    public long playbackStartUs = -9223372036854775807L;

    /**
     * The passed arrays are filled in place and their lengths fix the pool sizes. The factory
     * methods run here, before any subclass constructor body, so overrides must not rely on
     * subclass fields.
     */
    public AsyncDecoder(rh7[] inputBuffers, sh7[] outputBuffers) {
        int i = 0;
        this.availableInputs = inputBuffers;
        this.availableInputCount = inputBuffers.length;
        for (int i2 = 0; i2 < this.availableInputCount; i2++) {
            this.availableInputs[i2] = createInputBuffer();
        }
        this.availableOutputs = outputBuffers;
        this.availableOutputCount = outputBuffers.length;
        while (i < this.availableOutputCount) {
            this.availableOutputs[i] = createOutputBuffer();
            i++;
        }
        Thread thread = new tjp(this);
        this.decodeThread = thread;
        thread.start();
    }

    @Override
    public final sh7 b() {
        try {
            synchronized (this.lock) {
                DecoderException decoderException = this.exception;
                if (decoderException != null) {
                    throw decoderException;
                }
                // An empty queue returns null rather than blocking.
                if (this.decodedOutputs.isEmpty()) {
                    return null;
                }
                return (sh7) this.decodedOutputs.removeFirst();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; this throw only lets the method end without a return
            // statement.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void c(Object obj) {
        queueInputBuffer((rh7) obj);
    }

    @Override
    public final void d(long startUs) {
        // Written under the lock because decodeNext reads it on the decoding side.
        synchronized (this.lock) {
            int length = this.availableInputs.length;
            this.playbackStartUs = startUs;
        }
    }

    @Override
    public final Object e() {
        try {
            rh7 inputBuffer;
            synchronized (this.lock) {
                DecoderException decoderException = this.exception;
                if (decoderException != null) {
                    throw decoderException;
                }
                // With no free input, null is returned and currentInput is cleared as well.
                if (this.availableInputCount == 0) {
                    inputBuffer = null;
                } else {
                    rh7[] inputs = this.availableInputs;
                    // Example: with 3 free inputs, the first call returns slot 2 and leaves the
                    // count at 2.
                    int i = this.availableInputCount - 1;
                    this.availableInputCount = i;
                    inputBuffer = inputs[i];
                }
                this.currentInput = inputBuffer;
            }
            return inputBuffer;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public rh7 createInputBuffer() {
        return new rh7(1);
    }

    public abstract sh7 createOutputBuffer();

    /**
     * Calls g on the handed-out input and on every queued input, then returns them to the free
     * pool. It calls h on each output that was decoded but never polled. Outputs already taken
     * through b are left alone.
     */
    @Override
    public final void flush() {
        synchronized (this.lock) {
            // The flag is raised first so that a decode running now sees it on completion and
            // drops its output.
            this.flushing = true;
            rh7 decoderInputBuffer = this.currentInput;
            if (decoderInputBuffer != null) {
                decoderInputBuffer.g();
                rh7[] inputs = this.availableInputs;
                int i = this.availableInputCount;
                this.availableInputCount = i + 1;
                inputs[i] = decoderInputBuffer;
                this.currentInput = null;
            }
            while (!this.queuedInputs.isEmpty()) {
                rh7 decoderInputBuffer2 = (rh7) this.queuedInputs.removeFirst();
                decoderInputBuffer2.g();
                rh7[] inputs2 = this.availableInputs;
                int index = this.availableInputCount;
                this.availableInputCount = index + 1;
                inputs2[index] = decoderInputBuffer2;
            }
            while (!this.decodedOutputs.isEmpty()) {
                ((sh7) this.decodedOutputs.removeFirst()).h();
            }
        }
    }

    /**
     * Wraps unchecked failures from decode; a subclass can override it to supply another
     * DecoderException type.
     */
    public DecoderException createDecodeError(Throwable th) {
        return new ImageDecoderException("Unexpected decode error", th);
    }

    /**
     * Reports failure by returning an error, not by throwing; reset is true on the first decode
     * after a flush.
     */
    public abstract DecoderException decode(rh7 inputBuffer, sh7 outputBuffer, boolean reset);

    /**
     * Handles one queued input per call and blocks on the lock until there is work. It returns
     * false once released or after storing a decode error, and true otherwise.
     */
    public final boolean decodeNext() throws InterruptedException {
        boolean decodeOnly;
        rh7 decoderInputBuffer;
        sh7 decoderOutputBuffer;
        boolean flushing;
        synchronized (this.lock) {
            while (true) {
                boolean isReleased = this.released;
                decodeOnly = false;
                boolean canDecode = true;
                if (!isReleased) {
                    // Work needs both a queued input and a free output, but release ends the wait
                    // in either case.
                    if (this.queuedInputs.isEmpty() || this.availableOutputCount <= 0) {
                        canDecode = false;
                    }
                }
                if (isReleased || canDecode) {
                    break;
                }
                // Woken by the notify in queueInputBuffer, releaseOutput or release; the loop
                // rechecks its condition after each wake.
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            decoderInputBuffer = (rh7) this.queuedInputs.removeFirst();
            sh7[] outputs = this.availableOutputs;
            int i = this.availableOutputCount - 1;
            this.availableOutputCount = i;
            decoderOutputBuffer = outputs[i];
            flushing = this.flushing;
            // The flag is consumed here, so only the first decode after a flush gets reset set to
            // true.
            this.flushing = false;
        }
        DecoderException decoderExceptionCreateDecodeError = null;
        // An input with flag 4 skips decode entirely, but its output is still queued or discarded
        // below.
        if (decoderInputBuffer.f(4)) {
            decoderOutputBuffer.e(4);
        } else {
            decoderOutputBuffer.V = decoderInputBuffer.Z;
            if (decoderInputBuffer.f(134217728)) {
                decoderOutputBuffer.e(134217728);
            }
            long timeUs = decoderInputBuffer.Z;
            synchronized (this.lock) {
                long startUs = this.playbackStartUs;
                // Example: with playbackStartUs 1000, an input whose Z is 500 sets W, so its
                // output is decoded and then discarded, while Z 1500 is kept.
                if (startUs != -9223372036854775807L && timeUs < startUs) {
                    decodeOnly = true;
                }
            }
            if (decodeOnly) {
                decoderOutputBuffer.W = true;
            }
            // decode runs outside the lock, so callers can keep queuing inputs and polling outputs
            // meanwhile.
            try {
                decoderExceptionCreateDecodeError = decode(decoderInputBuffer, decoderOutputBuffer, flushing);
            } catch (RuntimeException e) {
                decoderExceptionCreateDecodeError = createDecodeError(e);
            } catch (OutOfMemoryError e2) {
                decoderExceptionCreateDecodeError = createDecodeError(e2);
            }
            if (decoderExceptionCreateDecodeError != null) {
                synchronized (this.lock) {
                    this.exception = decoderExceptionCreateDecodeError;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // The flag is read again here: if a flush happened while decode ran, the result is
            // stale and is discarded.
            if (this.flushing) {
                decoderOutputBuffer.h();
            } else if (decoderOutputBuffer.W) {
                decoderOutputBuffer.h();
            } else {
                this.decodedOutputs.addLast(decoderOutputBuffer);
            }
            // The input returns to the free pool whether or not its output was kept.
            decoderInputBuffer.g();
            rh7[] inputs = this.availableInputs;
            int index = this.availableInputCount;
            this.availableInputCount = index + 1;
            inputs[index] = decoderInputBuffer;
        }
        return true;
    }

    /**
     * Throws any stored decode error before queuing. Clearing currentInput tells flush that the
     * buffer is now tracked in queuedInputs.
     */
    public final void queueInputBuffer(rh7 inputBuffer) {
        try {
            synchronized (this.lock) {
                DecoderException decoderException = this.exception;
                if (decoderException != null) {
                    throw decoderException;
                }
                this.queuedInputs.addLast(inputBuffer);
                // The notify wakes a waiting decodeNext only when both conditions it waits on
                // hold.
                if (!this.queuedInputs.isEmpty() && this.availableOutputCount > 0) {
                    this.lock.notify();
                }
                this.currentInput = null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns an output taken from b to the free pool after calling g on it. A free output is one
     * of the conditions decodeNext waits on, so this may wake it.
     */
    public final void releaseOutput(sh7 output) {
        synchronized (this.lock) {
            output.g();
            sh7[] outputs = this.availableOutputs;
            int i = this.availableOutputCount;
            this.availableOutputCount = i + 1;
            outputs[i] = output;
            if (!this.queuedInputs.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
        }
    }

    /**
     * Sets released and wakes a waiting decodeNext, then blocks until the decode thread ends. An
     * interrupt during the join is restored on the calling thread instead of being thrown.
     */
    @Override
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
