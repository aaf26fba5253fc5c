/*
 * Draws strokes onto a front-buffered layer backed by a SurfaceView. Each stroke is recorded into
 * a RenderNode, clipped to its bounds and composited onto the primary canvas. attachSurface builds
 * the CanvasFrontBufferedRenderer and publishes it in frontBuffer, and reset then queues render
 * requests to it. Within one draw pass the calls must come in order: computeBounds, then any
 * number of applyTransform calls, then start, because computeBounds opens the saves and the
 * recording that start closes. These three methods and onStop only pass a message to
 * StateChecks.fail unless canvasState is enabled and holds the canvases they need.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.ink.geometry.MutableBox;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public final class FrontBufferedCanvasRenderer extends PathTask {
    public ViewGroup container;
    public OverlayController holder;
    public CanvasStrokeRenderer renderer;
    public SurfaceView surfaceView;
    /**
     * Only checked for emptiness in attachSurface, to decide whether to queue a render request at
     * once.
     */
    public ConcurrentLinkedQueue pendingCallbacks;
    /**
     * computeBounds sets secondaryCanvas to the node's recording canvas and start sets it back to
     * null, so applyTransform finds it only between those two calls.
     */
    public RecordingCanvasPair canvasState;
    /**
     * Holds the CanvasFrontBufferedRenderer once attachSurface has built it.
     */
    public ValueHolder frontBuffer;
    public ValueHolder backBuffer;
    public RenderClient client;
    /**
     * A new recording is made on it for every stroke; computeBounds sets its clip rect and start
     * removes it.
     */
    public RenderNode renderNode;
    public Paint paint;
    public Paint clearPaint;
    /**
     * Reused for every stroke, so each computeBounds call overwrites the previous bounds.
     */
    public Rect clipRect;

    @Override
    public final void applyTransform(RenderItem item, Matrix matrix) {
        checkNotOnMainThread();
        checkNotOnMainThread();
        RecordingCanvasPair canvasState = this.canvasState;
        if (canvasState.enabled) {
            checkNotOnMainThread();
            RecordingCanvas secondaryCanvas = canvasState.secondaryCanvas;
            if (secondaryCanvas != null) {
                // The save count lets restoreToCount undo the concat even when renderer.draw
                // throws, which leaves the recording canvas as computeBounds set it up for the
                // next item.
                int save = secondaryCanvas.save();
                secondaryCanvas.concat(matrix);
                try {
                    this.renderer.draw(secondaryCanvas, item, matrix);
                } finally {
                    secondaryCanvas.restoreToCount(save);
                }
            } else {
                StateChecks.fail("Required value was null.");
            }
        } else {
            StateChecks.fail("Can only render during Callback.onDraw.");
        }
    }

    @Override
    public final void computeBounds(MutableBox mutableBox) {
        Rect rect = this.clipRect;
        checkNotOnMainThread();
        checkNotOnMainThread();
        RecordingCanvasPair canvasState = this.canvasState;
        if (canvasState.enabled) {
            checkNotOnMainThread();
            Canvas primaryCanvas = canvasState.primaryCanvas;
            if (primaryCanvas != null) {
                // Balanced by primaryCanvas.restore in start, so the clip applied below stays on
                // the primary canvas until the stroke is composited.
                primaryCanvas.save();
                RenderNode renderNode = this.renderNode;
                if (renderNode != null) {
                    RecordingCanvas beginRecording = renderNode.beginRecording();
                    // Matched by secondaryCanvas.restore in start, which runs before the recording
                    // ends.
                    beginRecording.save();
                    checkNotOnMainThread();
                    canvasState.secondaryCanvas = beginRecording;
                    // Clip to the box grown by a small margin on every side.
                    rect.set(((int) (float) Math.floor(mutableBox.a)) - 3, ((int) (float) Math.floor(mutableBox.b)) - 3, ((int) (float) Math.ceil(mutableBox.c)) + 3, ((int) (float) Math.ceil(mutableBox.d)) + 3);
                    // The same rect clips both the canvas and the node. For example, box values
                    // 10.2, 5.7, 20.1 and 8.0 give (7, 2, 24, 11), since the first two are floored
                    // and the last two ceiled before the margin of 3 is applied.
                    primaryCanvas.clipRect(rect);
                    RenderNode currentNode = this.renderNode;
                    if (currentNode != null) {
                        currentNode.setClipRect(rect);
                        checkNotOnMainThread();
                        Canvas secondaryCanvas = canvasState.secondaryCanvas;
                        if (secondaryCanvas != null) {
                            // Fills the clipped area of the recording with transparent color in
                            // CLEAR mode before any item is drawn.
                            secondaryCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        } else {
                            StateChecks.fail("Required value was null.");
                        }
                    } else {
                        StateChecks.fail("Required value was null.");
                    }
                } else {
                    StateChecks.fail("Required value was null.");
                }
            } else {
                StateChecks.fail("Required value was null.");
            }
        } else {
            StateChecks.fail("Can only prepare to render during Callback.onDraw.");
        }
    }

    @Override
    public final void onStop() {
        checkNotOnMainThread();
        checkNotOnMainThread();
        RecordingCanvasPair canvasState = this.canvasState;
        if (canvasState.enabled) {
            checkNotOnMainThread();
            Canvas primaryCanvas = canvasState.primaryCanvas;
            if (primaryCanvas != null) {
                // Unlike computeBounds, this sets no clip of its own first, so the clear reaches
                // whatever clip the primary canvas already has.
                primaryCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            } else {
                StateChecks.fail("Required value was null.");
            }
        } else {
            StateChecks.fail("Can only clear during Callback.onDraw.");
        }
    }

    @Override
    public final void processEvent(PointList pointList) {
        // The holder's consumer must be a StrokeConsumer, and it receives the points before the
        // overlay moves.
        OverlayController holder = this.holder;
        ((StrokeConsumer) holder.consumer).accept(pointList);
        // Both translations are twice the display size. A 1080 by 2400 display, for example, gives
        // 2160 and 4800.
        View overlayView = holder.overlayView;
        View anchorView = holder.anchorView;
        // Move the overlay view outside the visible display.
        overlayView.setTranslationX(anchorView.getResources().getDisplayMetrics().widthPixels * 2.0F);
        overlayView.setTranslationY(anchorView.getResources().getDisplayMetrics().heightPixels * 2.0F);
        anchorView.invalidate();
        // The frame count is reset before onUpdate receives the new OverlayCallback bound to this
        // holder.
        holder.frameCount = 0;
        Function1 onUpdate = holder.onUpdate;
        OverlayCallback overlayCallback = new OverlayCallback((byte) 0);
        overlayCallback.controller = holder;
        onUpdate.a(overlayCallback);
    }

    @Override
    public final void reset() {
        CanvasFrontBufferedRenderer frontBufferedRenderer = (CanvasFrontBufferedRenderer) this.frontBuffer.value;
        // A null value means attachSurface has not run yet, so no request is queued.
        if (frontBufferedRenderer != null) {
            UnitValue param = UnitValue.INSTANCE;
            // When j is set, the request is dropped and only a warning is logged.
            if (!frontBufferedRenderer.j) {
                LockedList queue = frontBufferedRenderer.i;
                // UnitValue.INSTANCE is appended while the queue's lock is held, and the finally
                // block releases the lock even if add throws.
                ReentrantLock lock = queue.lock;
                lock.lock();
                try {
                    queue.items.add(param);
                } finally {
                    lock.unlock();
                }
                // b runs only while the counter n reads zero. attachSurface creates n at zero.
                if (frontBufferedRenderer.n.get() == 0) {
                    frontBufferedRenderer.b();
                }
            } else {
                Log.w("LowLatencyCanvas",
                        "Attempt to render to front buffered layer when CanvasFrontBufferedRenderer has been released");
            }
        }
    }

    @Override
    public final void start() {
        checkNotOnMainThread();
        checkNotOnMainThread();
        RecordingCanvasPair canvasState = this.canvasState;
        if (canvasState.enabled) {
            checkNotOnMainThread();
            Canvas primaryCanvas = canvasState.primaryCanvas;
            if (primaryCanvas != null) {
                RenderNode renderNode = this.renderNode;
                if (renderNode != null) {
                    checkNotOnMainThread();
                    Canvas secondaryCanvas = canvasState.secondaryCanvas;
                    if (secondaryCanvas != null) {
                        // path is inherited from PathTask. When it is null, only the items drawn
                        // by applyTransform end up in the node.
                        Path path = this.path;
                        if (path != null) {
                            secondaryCanvas.drawPath(path, this.paint);
                        }
                        // Closes the save made on the recording canvas in computeBounds. Recording
                        // must end before the node can be drawn.
                        secondaryCanvas.restore();
                        renderNode.endRecording();
                        // Only a node with a display list is drawn. After that its clip is
                        // removed, secondaryCanvas is cleared for the next stroke and the primary
                        // canvas save from computeBounds is undone.
                        if (renderNode.hasDisplayList()) {
                            primaryCanvas.drawRenderNode(renderNode);
                            renderNode.setClipRect(null);
                            checkNotOnMainThread();
                            canvasState.secondaryCanvas = null;
                            primaryCanvas.restore();
                        } else {
                            StateChecks.fail("Check failed.");
                        }
                    } else {
                        StateChecks.fail("Required value was null.");
                    }
                } else {
                    StateChecks.fail("Required value was null.");
                }
            } else {
                StateChecks.fail("Required value was null.");
            }
        } else {
            StateChecks.fail("Can only finalize rendering during Callback.onDraw.");
        }
    }

    public final void attachSurface() {
        ViewGroup container = this.container;
        SurfaceView surfaceView = this.surfaceView;
        container.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueHolder frontBuffer = this.frontBuffer;
        ValueHolder backBuffer = this.backBuffer;
        // The renderer receives a new holder whose value is the backBuffer holder itself, not that
        // holder's value.
        ValueHolder frontBufferHandle = new ValueHolder();
        frontBufferHandle.value = backBuffer;
        CanvasFrontBufferedRenderer frontBufferedRenderer = new CanvasFrontBufferedRenderer();
        frontBufferedRenderer.c = new AppComponent("CanvasRenderThread");
        LockedList queue = new LockedList();
        queue.lock = new ReentrantLock();
        queue.items = new ArrayList<>();
        frontBufferedRenderer.i = queue;
        frontBufferedRenderer.k = new AtomicBoolean(true);
        // Starting at zero lets reset call b on its first request.
        frontBufferedRenderer.n = new AtomicInteger(0);
        frontBufferedRenderer.o = ImageDecoderResource.SRGB;
        frontBufferedRenderer.p = -1;
        frontBufferedRenderer.q = -1;
        frontBufferedRenderer.r = -1;
        frontBufferedRenderer.s = -1;
        frontBufferedRenderer.t = new RenderState();
        SurfaceCallback surfaceCallback = new SurfaceCallback();
        surfaceCallback.renderer = frontBufferedRenderer;
        frontBufferedRenderer.u = surfaceCallback;
        frontBufferedRenderer.a = surfaceView;
        frontBufferedRenderer.b = frontBufferHandle;
        // Surface events go to this SurfaceCallback, which holds a reference back to the renderer.
        surfaceView.getHolder().addCallback(surfaceCallback);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // A surface that is already valid is set up immediately with the view's current size,
        // through e and then d, rather than waiting for a surface event.
        if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            frontBufferedRenderer.e(surfaceView, surfaceView.getWidth(), surfaceView.getHeight());
            CanvasFrontBufferedRenderer.d(frontBufferedRenderer, null, 3);
        }
        // Published only after setup is complete, because reset reads frontBuffer.value and would
        // do nothing while it is still null.
        frontBuffer.value = frontBufferedRenderer;
        // If any callbacks are pending, one render request is queued right away.
        if (!this.pendingCallbacks.isEmpty()) {
            reset();
        }
    }
}
