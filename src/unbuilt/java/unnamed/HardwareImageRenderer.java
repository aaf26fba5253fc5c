/*
 * Records a content layer plus a rotated overlay node into a render node, then queues a RenderTask
 * carrying the content flag and callback on the caller's executor. Images are tracked in a map
 * keyed by their hardware buffers: releaseBuffer returns one and signals idle, and
 * releaseResources tears everything down. The lock guards the image map, the painting step and
 * teardown, so painting never overlaps a buffer release. Nothing is recorded until setOverlay has
 * supplied a non-null node.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.HardwareRenderer;
import android.graphics.Matrix;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class HardwareImageRenderer implements ImageRenderer {

    public static final AtomicBoolean sInitialized = new AtomicBoolean(false);
    public static final AtomicBoolean sInUse = new AtomicBoolean(false);
    public HardwareRenderer renderer;
    public ImageReader imageReader;
    public RenderNode renderNode;
    public Matrix transform;
    public HashMap imageMap;
    public RenderNode overlayNode;
    public Painter painter;
    public ReentrantLock lock;
    public Condition idle;
    public byte flagA;
    public byte flagB;
    public int width;
    public int height;
    /**
     * Together with lastRotation, keeps the inputs of the last recorded display list so render can
     * tell when they change.
     */
    public boolean lastHadContent;
    public int lastRotation;
    public long timestamp;
    public AtomicBoolean closed;

    /**
     * On API 33 and later this waits on the image's fence before closing it, so the image is not
     * released while pending GPU work still uses it; earlier versions close it straight away.
     */
    public static void closeImage(Image img) throws IOException {
        FenceHolder fenceHolder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fenceHolder = new FenceHolder(img.getFence());
        } else {
            fenceHolder = null;
        }

        if (fenceHolder != null) {
            fenceHolder.waitForFence();
            fenceHolder.close();
        }

        img.close();
    }

    @Override
    public final void render(RenderParams src, Executor executor, RenderCallback renderCallback) {
        RenderNode renderNode = this.renderNode;
        int rotation = src.rotation;
        RenderNode overlay = this.overlayNode;
        // Re-recording is needed if this frame or the previous one had content, so only
        // consecutive empty frames at the same rotation reuse the list, and the switch from
        // content to empty still records one clearing pass.
        boolean flag = src.hasContent | this.lastHadContent;
        // Re-record the display list only when it is missing or its inputs changed.
        if ((!renderNode.hasDisplayList() || rotation != this.lastRotation || flag) && overlay != null) {
            this.lastRotation = rotation;
            Matrix transform = this.transform;
            float canvasWidth = (float)this.width;
            float canvasHeight = (float)this.height;
            // Rotations other than 3, 4 and 7 use the identity. For rotation 4 with width 100, a
            // 90 degree turn maps (x, y) to (-y, x) and the shift by the width brings it back on
            // screen, so (0, 50) becomes (-50, 0) and then (50, 0).
            if (rotation != 3) {
                if (rotation != 4) {
                    if (rotation != 7) {
                        transform.reset();
                    } else {
                        transform.reset();
                        transform.setRotate(270.0F);
                        transform.postTranslate(0.0F, canvasHeight);
                    }
                } else {
                    transform.reset();
                    transform.setRotate(90.0F);
                    transform.postTranslate(canvasWidth, 0.0F);
                }
            } else {
                transform.reset();
                transform.setRotate(180.0F);
                transform.postTranslate(canvasWidth, canvasHeight);
            }

            boolean hasContent = src.hasContent;
            RecordingCanvas canvas = renderNode.beginRecording();
            if (hasContent) {
                // Painting takes the same lock as releaseBuffer and releaseResources, so it never
                // overlaps a buffer release or teardown.
                ReentrantLock lock = this.lock;
                lock.lock();

                try {
                    Painter painter = this.painter;
                    if (painter != null) {
                        painter.paint(canvas);
                    }
                } finally {
                    lock.unlock();
                }
            } else {
                // Without content, the clear blend mode wipes the recording to transparent before
                // the overlay is drawn.
                canvas.drawColor(-16777216, BlendMode.CLEAR);
            }

            // Save and restore keep the rotation confined to the overlay.
            canvas.save();
            canvas.concat(transform);
            canvas.drawRenderNode(overlay);
            canvas.restore();
            renderNode.endRecording();
            this.lastHadContent = hasContent;
        }

        // The task is queued on every call, even when the previous display list was reused.
        boolean hasContent = src.hasContent;
        RenderTask task = new RenderTask((byte) 0);
        task.renderer = this;
        task.hasContent = hasContent;
        task.executor = executor;
        task.callback = renderCallback;
        executor.execute(task);
    }

    @Override
    public final void releaseBuffer(HardwareBuffer hb, FenceHolder fence) {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();

            try {
                // A buffer that is unknown or already released finds no image, yet idle is still
                // signalled.
                Image image = (Image)this.imageMap.remove(hb);
                if (image != null) {
                    // On API 33 and later, the caller's fence, when it wraps a sync fence, is
                    // attached to the image before closing; older versions use closeImage, which
                    // waits on the image's own fence.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (fence != null) {
                            FenceHandle handle = fence.handle;
                            if (handle instanceof SyncFenceHandle) {
                                image.setFence(((SyncFenceHandle)handle).fence);
                            }
                        }

                        image.close();
                    } else {
                        closeImage(image);
                    }
                }

                // Condition.signal requires holding the lock, so it stays inside the locked block;
                // it wakes one waiter on idle.
                this.idle.signal();
            } finally {
                lock.unlock();
            }
        } catch (Throwable e) {
            // rethrow lets the checked IOException from closeImage escape unchanged from a method
            // that declares no checked exceptions.
            throw rethrow(e);
        }
    }

    @Override
    public final void setOverlay(RenderNode overlay) {
        // Discarding the display list makes hasDisplayList false, so the next render records again
        // with the new overlay.
        this.overlayNode = overlay;
        renderNode.discardDisplayList();
    }

    public final void releaseResources() throws IOException {
        HashMap imageMap = this.imageMap;
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            // Each entry's buffer and image are both closed before the map is cleared.
            for (Map.Entry entry : (Set<Map.Entry>) imageMap.entrySet()) {
                ((HardwareBuffer) entry.getKey()).close();
                closeImage((Image) entry.getValue());
            }

            imageMap.clear();
            this.idle.signal();
            ImageReader imageReader = this.imageReader;
            if (imageReader != null) {
                imageReader.close();
            }
            // Nulling the reader and the renderer makes a second call skip closing them again.
            this.imageReader = null;

            HardwareRenderer renderer = this.renderer;
            if (renderer != null) {
                renderer.stop();
                renderer.destroy();
            }
            this.renderer = null;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void close() throws IOException {
        // Resources go first, then the display list is dropped, and closed is set last, so
        // isClosed turns true only after teardown has finished.
        this.releaseResources();
        this.renderNode.discardDisplayList();
        this.closed.set(true);
    }

    @Override
    public final boolean isClosed() {
        return this.closed.get();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
