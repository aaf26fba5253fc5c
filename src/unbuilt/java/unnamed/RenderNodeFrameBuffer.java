/*
 * Frame buffer writer that records a source RenderNode into its own RenderNode and hands drawing
 * to a HardwareBufferDrawTask on a caller-supplied executor. Buffers come back through
 * writeBuffer, which marks their pool entry ready and signals waiters, or tears the buffer down
 * when the pool is already closed. close marks the pool closed, releases every ready entry, drops
 * this writer's reference count and closes its own renderer. In this class the pool's entries,
 * pendingCount and closed flag are read and written only while pool.lock is held.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorSpace;
import android.graphics.HardwareBufferRenderer;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class RenderNodeFrameBuffer implements HardwareImageWriter {
    public static RefCountHolder sharedPool;

    /**
     * Opacity used for the last recording; a change forces a new recording in registerCallback.
     */
    public boolean lastOpaque;
    public RenderNode renderNode;

    public int width;
    public int height;
    public long id;
    public RefCountHolder refCounter;
    /**
     * Set by renderNode; while it is null registerCallback records nothing and draws the existing
     * node.
     */
    public RenderNode sourceNode;
    public BufferPool pool;
    public HardwareBufferProvider rendererState;
    public static final ReentrantLock LOCK = new ReentrantLock();

    @Override
    public final void writeBuffer(HardwareBuffer hb, FrameBufferHandle handle) {
        ArrayList entries = this.pool.entries;

        ReentrantLock lock = this.pool.lock;
        lock.lock();
        try {
            Iterator it = entries.iterator();
            PoolEntry poolEntry = null;
            // Linear search matching the buffer by identity (==), not by equals.
            while (true) {
                if (it.hasNext()) {
                    Object item = it.next();
                    if (((PoolEntry) item).provider.buffer == hb) {
                        poolEntry = (PoolEntry) item;
                        break;
                    }
                } else {
                    break;
                }
            }
            PoolEntry poolEntry2 = poolEntry;
            if (poolEntry2 != null) {
                // A buffer returned twice keeps its first handle and is counted once; a buffer
                // that is already closed is dropped from entries instead of being counted.
                if (!poolEntry2.ready) {
                    if (!poolEntry2.provider.buffer.isClosed()) {
                        poolEntry2.handle = handle;
                        poolEntry2.ready = true;
                        BufferPool bufferPool = this.pool;
                        // pendingCount counts entries made ready; close compares it with
                        // entries.size() before clearing the list.
                        int i = bufferPool.pendingCount + 1;
                        bufferPool.pendingCount = i;
                    } else {
                        entries.remove(poolEntry2);
                    }
                }
                // Once the pool is closed a returned buffer is released at once instead of being
                // kept, and entries are cleared when every listed entry has been counted, e.g. 3
                // entries with pendingCount 3.
                if (this.pool.closed) {
                    FrameBufferHandle returnedHandle = poolEntry2.handle;
                    if (returnedHandle != null) {
                        returnedHandle.release();
                        returnedHandle.close();
                    }
                    poolEntry2.provider.renderer.close();
                    hb.close();
                    if (this.pool.pendingCount == entries.size()) {
                        entries.clear();
                    }
                } else {
                    // Signals the pool's available condition so a thread waiting for a buffer can
                    // proceed.
                    this.pool.available.signal();
                }
            } else if (!hb.isClosed()) {
                throw new IllegalArgumentException("No entry associated with this framebuffer instance. Was this frame buffer created from a different FrameBufferPool?");
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void renderNode(RenderNode renderNode) {
        // Only stores the node and drops the old display list, so the next registerCallback
        // records again.
        this.sourceNode = renderNode;

        this.renderNode.discardDisplayList();
    }

    @Override
    public final void close() {
        ArrayList entries = this.pool.entries;

        ReentrantLock lock = this.pool.lock;
        lock.lock();
        try {
            // The closed flag makes a second close skip this teardown; the reference step below
            // also runs once, since refCounter is set to null.
            if (!this.pool.closed) {
                Iterator entry = entries.iterator();
                while (true) {
                    if (entry.hasNext()) {
                        Object item = entry.next();
                        // Only ready entries are released here; entries still held by a writer are
                        // closed by writeBuffer when they come back, because closed is now set.
                        if (((PoolEntry) item).ready) {
                            PoolEntry poolEntry = (PoolEntry) item;
                            FrameBufferHandle frameBufferHandle = poolEntry.handle;
                            if (frameBufferHandle != null) {
                                frameBufferHandle.release();
                                frameBufferHandle.close();
                            }
                            HardwareBufferProvider hardwareBufferProvider = poolEntry.provider;
                            hardwareBufferProvider.renderer.close();
                            hardwareBufferProvider.buffer.close();
                        }
                    } else {
                        break;
                    }
                }

                // The list is cleared only when every entry was counted ready; otherwise
                // outstanding entries stay listed until they are returned.
                if (this.pool.pendingCount == entries.size()) {
                    entries.clear();
                }
                this.pool.closed = true;

            }
        } finally {
            lock.unlock();
        }


        // The reference count and renderer are handled outside the lock. The count is decremented
        // once per writer, and the flag is cleared once the count is zero or below.
        RefCountHolder refCountHolder = this.refCounter;
        if (refCountHolder != null) {
            this.refCounter = null;
            // E.g. a count of 1 drops to 0 and clears the flag, while a count of 3 drops to 2 and
            // leaves it set.
            int i = refCountHolder.count.decrementAndGet();
            if (i <= 0) {
                AtomicBoolean atomicBoolean = refCountHolder.state.flag;
                if (atomicBoolean.get()) {
                    atomicBoolean.set(false);
                }
            }
        }

        HardwareBufferProvider hardwareBufferProvider2 = this.rendererState;
        if (hardwareBufferProvider2 != null) {
            HardwareBufferRenderer renderer = hardwareBufferProvider2.renderer;
            if (renderer != null) {
                renderer.close();
            }
        }
    }

    @Override
    public final boolean isClosed() {
        ReentrantLock lock = this.pool.lock;
        lock.lock();
        try {
            return this.pool.closed;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void registerCallback(RenderRequest renderRequest, Executor executor, ValueConsumer valueConsumer) {
        RenderNode renderNode = this.sourceNode;

        RenderNode renderNode2 = this.renderNode;
        // Records again when there is no display list yet or the requested opacity changed, but
        // only if a source node has been set.
        if ((!renderNode2.hasDisplayList() || this.lastOpaque != renderRequest.opaque) && renderNode != null) {
            RecordingCanvas recordingCanvas = renderNode2.beginRecording();
            recordingCanvas.save();
            if (!renderRequest.opaque) {
                // Non-opaque output starts from a cleared canvas; with BlendMode.CLEAR the result
                // is transparent whatever the color value.
                recordingCanvas.drawColor(-16777216, BlendMode.CLEAR);
            }
            recordingCanvas.drawRenderNode(renderNode);
            recordingCanvas.restore();
            renderNode2.endRecording();
            // Remembered so an unchanged opacity reuses the display list next time.
            this.lastOpaque = renderRequest.opaque;
        }
        ColorSpace colorSpace = renderRequest.colorSpace;

        int renderMode = renderRequest.renderMode;
        HardwareBufferDrawTask drawTask = new HardwareBufferDrawTask();
        drawTask.target = this;
        drawTask.renderNode = renderNode2;
        drawTask.drawExecutor = executor;
        drawTask.colorSpace = colorSpace;
        drawTask.renderMode = renderMode;
        drawTask.resultListener = valueConsumer;
        // The draw task runs on the given executor rather than the calling thread, with
        // valueConsumer stored as its result listener.
        executor.execute(drawTask);
    }
}
