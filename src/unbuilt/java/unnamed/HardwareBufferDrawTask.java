/*
 * Renders a RenderNode into a pooled HardwareBuffer for a framebuffer. While holding the pool's
 * lock, it takes an acquired buffer provider, or creates a new buffer and renderer and registers
 * them as a pool entry. After unlocking, it makes that provider the framebuffer's renderer state,
 * points the renderer at the node, and submits an asynchronous draw request. The request completes
 * through a consumer holding the result listener and the provider. A closed framebuffer causes
 * nothing to happen.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.HardwareBufferRenderer;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public final class HardwareBufferDrawTask implements Runnable {
    public RenderNodeFrameBuffer target;
    public RenderNode renderNode;
    public Executor drawExecutor;
    public ColorSpace colorSpace;
    public int renderMode;
    public ValueConsumer resultListener;
    @Override
    public final void run() {
        RenderNodeFrameBuffer framebuffer = this.target;
        RenderNode rn = this.renderNode;
        Executor executor = this.drawExecutor;
        ColorSpace colorSpace = this.colorSpace;
        int rm = this.renderMode;
        ValueConsumer resultListener = this.resultListener;
        // A closed framebuffer is skipped without notice, so resultListener is never called in
        // that case.
        if(!framebuffer.isClosed()) {
            BufferPool pool = framebuffer.pool;
            ReentrantLock rl = pool.lock;
            rl.lock();
            HardwareBufferProvider provider;
            // Only the acquire-or-create step runs under the lock. Pool entries and counters
            // change under mutual exclusion, while rendering happens after the lock is released.
            try {
                provider = pool.acquire();
                if(provider == null) {
                    // The arguments are the framebuffer's width and height, format 1, one layer,
                    // and framebuffer.id as the usage bits.
                    HardwareBuffer buffer = HardwareBuffer.create(framebuffer.width, framebuffer.height, 1, 1, framebuffer.id);
                    RendererCompat.ensureInitialized();
                    HardwareBufferRenderer renderer = RendererCompat.createRenderer(buffer);
                    provider = new HardwareBufferProvider();
                    provider.buffer = buffer;
                    provider.renderer = renderer;
                    // In pool mode 1, every newly created entry is marked retained and counted in
                    // retainedCount.
                    boolean retained = pool.mode == 1;
                    if(retained) {
                        pool.retainedCount++;
                    }
                    ArrayList entries = pool.entries;
                    PoolEntry entry = new PoolEntry();
                    entry.provider = provider;
                    entry.pendingRelease = null;
                    entry.retained = retained;
                    entries.add(entry);
                }
            }
            finally {
                // Unlocking in finally frees the pool even when buffer or renderer creation
                // throws.
                rl.unlock();
            }

            // The provider is stored before drawing, so the framebuffer points at the buffer being
            // rendered.
            framebuffer.rendererState = provider;
            HardwareBufferRenderer renderer = provider.renderer;
            RendererCompat.initRenderer(renderer);
            RendererCompat.configureRenderer(renderer);
            renderer.setContentRoot(rn);
            HardwareBufferRenderer.RenderRequest renderReq = renderer.obtainRenderRequest();
            RendererCompat.setColorSpace(renderReq, colorSpace);
            RendererCompat.setRenderMode(renderReq, rm);
            HardwareBufferConsumer consumer = new HardwareBufferConsumer();
            consumer.outputConsumer = resultListener;
            consumer.bufferHolder = provider;
            // draw returns at once. The consumer runs on the given executor when rendering
            // finishes and gets the provider, so the result can be tied to its buffer.
            renderReq.draw(executor, consumer);
        }
    }
}
