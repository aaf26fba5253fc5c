/*
 * Renders a RenderNode into hardware buffers from a shared FramePool and takes those buffers back.
 * render records the wrapper node again only when needed, then hands a RenderTask to the caller's
 * executor. releaseBuffer and close both work under the pool's own lock. releaseBuffer stores the
 * returned buffer's fence, marks its entry released and wakes a waiter. close waits on fences,
 * frees the released entries and marks the pool closed. Once the pool is closed, any buffer handed
 * back is closed on return instead of being reused.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorSpace;
import android.graphics.HardwareBufferRenderer;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class HardwareFrameRenderer implements RenderTarget {
	public static RefCountedHolder sHolder;
	public static final ReentrantLock sLock = new ReentrantLock();

	public int width;
	public int height;

	public long timestamp;

	public RefCountedHolder refHolder;
	/**
	 * Shared with every buffer entry; all reads and writes of its entries, counters and closed
	 * flag happen while holding its lock.
	 */
	public FramePool pool;
	public RenderNode renderNode;
	/**
	 * Content drawn inside renderNode; replaced through setOverlay.
	 */
	public RenderNode overlayNode;

	/**
	 * The preserveContents value that the current recording of renderNode was made with.
	 */
	public boolean cachedFlag;

	public BufferHolder bufferHolder;

	@Override
	public final void render(RenderParams renderParams, Executor executor, RenderCallback renderCallback) {
		RenderNode overlayNode = this.overlayNode;
		RenderNode renderNode = this.renderNode;

		// Record again when there is no display list (setOverlay discards it on purpose) or when
		// the requested preserve mode differs from the one recorded last.
		if (!renderNode.hasDisplayList() || this.cachedFlag != renderParams.preserveContents) {
			// With no overlay nothing is recorded and cachedFlag stays as it was, so the next call
			// runs this check again.
			if (overlayNode != null) {
				RecordingCanvas recordingCanvas = renderNode.beginRecording();
				recordingCanvas.save();

				// Clear to transparent unless the previous contents are kept
				if (!renderParams.preserveContents) {
					recordingCanvas.drawColor(-16777216, BlendMode.CLEAR);
				}

				recordingCanvas.drawRenderNode(overlayNode);
				recordingCanvas.restore();

				renderNode.endRecording();
				// Remember the mode so later calls with the same flag reuse this recording instead
				// of drawing again.
				this.cachedFlag = renderParams.preserveContents;
			}
		}

		ColorSpace colorSpace = renderParams.colorSpace;
		int priority = renderParams.priority;

		// The task carries everything needed to draw, so render returns once the task is passed to
		// the executor; whether it runs inline depends on that executor.
		RenderTask task = new RenderTask();

		task.renderer = this;
		task.renderNode = renderNode;
		task.executor = executor;
		task.colorSpace = colorSpace;
		task.priority = priority;
		task.callback = renderCallback;

		executor.execute(task);
	}

	@Override
	public final void releaseBuffer(HardwareBuffer hardwareBuffer, ReleaseFence releaseFence) {
		FramePool framePool = this.pool;
		ArrayList entries = framePool.entries;
		ReentrantLock lock = framePool.lock;

		lock.lock();
		try {
			PoolEntry holder = null;
			int size = entries.size();
			// Entries are matched by reference, so only the exact buffer instance the pool handed
			// out is found.
			for (int i = 0; i < size; i++) {
				PoolEntry candidate = (PoolEntry) entries.get(i);
				if (candidate.buffers.buffer == hardwareBuffer) {
					holder = candidate;
					break;
				}
			}

			if (holder != null) {
				// A second release of an entry that is already released skips the bookkeeping, so
				// releasedCount never counts the same release twice.
				if (!holder.released) {
					if (!holder.buffers.buffer.isClosed()) {
						holder.fence = releaseFence;
						holder.released = true;
						framePool.releasedCount++;
					} else {
						// A buffer that is already closed cannot be handed out again, so its entry
						// leaves the list instead of being counted.
						entries.remove(holder);
					}
				}

				// While the pool is open the buffer stays pooled, and one thread waiting on
				// available is woken to take it.
				if (!framePool.closed) {
					framePool.available.signal();
					return;
				}

				// The pool is closed, so the returned buffer is closed now; the list is emptied
				// only once every remaining entry has been released.
				ReleaseFence fence = holder.fence;
				if (fence != null) {
					fence.await();
					fence.close();
					holder.fence = null;
				}
				holder.buffers.renderer.close();
				hardwareBuffer.close();

				if (framePool.releasedCount == entries.size()) {
					entries.clear();
				}
				return;
			}

			// An unknown buffer that is already closed is ignored; an open one cannot belong to
			// this pool, so the call fails.
			if (!hardwareBuffer.isClosed()) {
				throw new IllegalArgumentException("No entry associated with this framebuffer instance. Was this frame buffer created from a different FrameBufferPool?");
			}
		} finally {
			lock.unlock();
		}
	}

	@Override
	public final void setOverlay(RenderNode renderNode) {
		this.overlayNode = renderNode;
		this.renderNode.discardDisplayList();
	}

	@Override
	public final void close() {
		FramePool framePool = this.pool;
		ArrayList entries = framePool.entries;
		ReentrantLock lock = framePool.lock;

		lock.lock();
		try {
			// Only the first close tears the pool down; later calls go straight to the reference
			// count step.
			if (!framePool.closed) {
				int size = entries.size();
				for (int i = 0; i < size; i++) {
					PoolEntry entry = (PoolEntry) entries.get(i);

					// Entries still handed out stay open here; releaseBuffer closes them when they
					// come back, because the pool is closed by then.
					if (entry.released) {
						ReleaseFence fence = entry.fence;
						if (fence != null) {
							// Wait for the entry's fence before closing its renderer and buffer.
							fence.await();
							fence.close();
						}

						BufferHolder buffers = entry.buffers;
						buffers.renderer.close();
						buffers.buffer.close();
					}
				}

				// Example: with 3 entries of which 2 are released, the list is kept so that
				// releaseBuffer can still find the third.
				if (framePool.releasedCount == entries.size()) {
					entries.clear();
				}

				framePool.closed = true;
			}
		} finally {
			lock.unlock();
		}

		RefCountedHolder refHolder = this.refHolder;
		this.refHolder = null;

		// The owner's active flag is cleared only when this drop brings the shared count to zero
		// or below.
		if (refHolder != null && refHolder.refCount.decrementAndGet() <= 0) {
			AtomicBoolean timeToUpdate = refHolder.owner.active;
			if (timeToUpdate.get()) {
				timeToUpdate.set(false);
			}
		}

		BufferHolder bufferHolder = this.bufferHolder;
		if (bufferHolder != null) {
			HardwareBufferRenderer renderer = bufferHolder.renderer;
			if (renderer != null) {
				renderer.close();
			}
		}
	}

	@Override
	public final boolean isClosed() {
		FramePool framePool = this.pool;
		ReentrantLock lock = framePool.lock;

		// Reading under the pool lock makes sure the value written by close is seen.
		lock.lock();
		try {
			return framePool.closed;
		} finally {
			lock.unlock();
		}
	}
}
