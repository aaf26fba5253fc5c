/*
 * Draws ink strokes through a render-node session held in renderSession and hands the drawn buffer
 * off to the view hierarchy's root surface. computeBounds opens a clipped, cleared recording for
 * the active slot. applyTransform draws content into that recording under a matrix. start then
 * closes the recording with the current path and draws it into the slot canvas. processEvent
 * commits a surface transaction that hands the buffer off and marks the pending slot pair not
 * visible. start, processEvent, applyTransform and computeBounds do nothing while renderSession is
 * null, and in that case reset only counts the call.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.os.Build;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.graphics.surface.JniBindings;
import androidx.ink.geometry.MutableBox;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class InkSurfaceRenderer
    extends PathTask
{
    public ViewGroup rootView;
    public Supplier2 surfaceControl;
    public Paint fillPaint;
    public Paint outlinePaint;
    public ContentDrawer contentDrawer;
    /**
     * Its thread is the one checkNotOnMainThread requires; it also runs the session's completion
     * task and the transaction's completion callback.
     */
    public RenderThreadHolder renderExecutor;
    public HandoffState handoffState;
    /**
     * Null until a session exists; in that state the drawing and handoff methods return at once
     * and reset counts into pendingCount instead.
     */
    public SurfaceBufferSlots renderSession;
    /**
     * Counts reset calls made while no session exists.
     */
    public AtomicInteger pendingCount;
    public Function2 frameScheduler;
    public SurfaceView surfaceView;
    public RenderThreadHolder renderState;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    /**
     * Finishes the recording that computeBounds opened. It draws the host path with the fill
     * paint, ends the content node's recording and draws that node into the slot canvas, then
     * clears both clip rects and slot.content so the next computeBounds starts fresh. If
     * computeBounds has not run first, slot.content is null and the null check fails.
     */
    @Override
    public final void start() {
        SurfaceBufferSlots slots;
        LayerHolder slot;
        slots = this.renderSession;
        if(slots != null) {
            slot = slots.activeSlot;
            {
                LayerHolder content;
                content = (LayerHolder) slot.parent;
                if(content != null) {
                    RenderNode parentNode;
                    parentNode = (RenderNode) content.payload;
                    RecordingCanvas canvas;
                    canvas = (RecordingCanvas) slot.canvas;
                    if(canvas != null) {
                        RenderNode contentNode;
                        contentNode = (RenderNode) content.content;
                        RecordingCanvas contentCanvas;
                        contentCanvas = (RecordingCanvas) slot.content;
                        if(contentCanvas != null) {
                            InkSurfaceRenderer element;
                            element = slots.host;
                            Path path = element.path;
                            if(path != null) {
                                // A null path still ends the recording, leaving only the cleared
                                // content that computeBounds drew.
                                contentCanvas.drawPath(path, element.fillPaint);
                            }
                            // This restore pairs with the save on the content canvas in
                            // computeBounds, and the later canvas.restore pairs with the save on
                            // the slot canvas there.
                            contentCanvas.restore();
                            contentNode.endRecording();
                            // A node whose recording produced no display list fails here, before
                            // anything is drawn into the slot canvas.
                            if(!contentNode.hasDisplayList()) {
                                Assertions.fail("Check failed.");
                                return;
                            }
                            canvas.drawRenderNode(contentNode);
                            // Clearing both clip rects undoes the stroke-bounds clipping that
                            // computeBounds set.
                            contentNode.setClipRect(null);
                            parentNode.setClipRect(null);
                            slot.content = null;
                            canvas.restore();
                            return;
                        }
                        Assertions.fail("Required value was null.");
                        return;
                    }
                    Assertions.fail("Required value was null.");
                    return;
                }
                Assertions.fail("Required value was null.");
            }
        }
    }

    /**
     * With a session, it asserts that it is on the render thread and queues the session's
     * onComplete task on the host's render executor; without a session, it only increments
     * pendingCount.
     */
    @Override
    public final void reset() {
        SurfaceBufferSlots slots = this.renderSession;
        if(slots != null) {
            RenderThreadChecks.assertOnRenderThread();
            slots.host.renderExecutor.execute(slots.onComplete);
        }
        else {
            this.pendingCount.getAndIncrement();
        }
    }

    /**
     * Fails through Assertions.failOnThread unless the current thread is the render executor's
     * thread.
     */
    @Override
    public final void checkNotOnMainThread() {
        RenderThreadHolder executor = this.renderExecutor;
        if(!RuntimeUtils.equalsNullSafe(Thread.currentThread(), executor.thread)) {
            Assertions.failOnThread(Thread.currentThread(), "Should be running on render thread, but actually running on ", ".");
        }
    }

    /**
     * Hands the rendered buffer to the window's root surface, but only when the pending slot pair
     * is marked visible and the root view has an attached surface control. Any other state fails.
     */
    @Override
    public final void processEvent(Event event) {
        ViewGroup rootView;
        SurfaceBufferSlots slots;
        slots = this.renderSession;
        if(slots != null) {
            InkSurfaceRenderer host = slots.host;
            rootView = host.rootView;
            RenderThreadChecks.assertOnRenderThread();
            HandoffStateHolder pendingHolder = slots.pendingHolder;
            EndpointPair slotPair = (EndpointPair) pendingHolder.state.get();
            if(slotPair != null) {
                LayerHolder holder = slotPair.parent;
                boolean ready = slotPair.visible;
                if(ready) {
                    AttachedSurfaceControl attached = rootView.getRootSurfaceControl();
                    if(attached != null) {
                        host.coordinator().prepareHandoff();
                        Releasable releasable = ((RenderCallback) holder.parent).releasable;
                        SurfaceTransaction surfaceTransaction;
                        int sdk = Build.VERSION.SDK_INT;
                        // API 33 and later use the platform SurfaceControl.Transaction; older
                        // releases create a native transaction through JNI and keep their own
                        // buffer and callback maps.
                        if(sdk >= Build.VERSION_CODES.TIRAMISU) {
                            SurfaceTransactionApi33 surfaceTransactionApi33 = new SurfaceTransactionApi33();
                            surfaceTransaction = surfaceTransactionApi33;
                            surfaceTransactionApi33.surfaceTransaction = new SurfaceControl.Transaction();
                        }
                        else {
                            SurfaceTransactionCompat surfaceTransactionCompat = new SurfaceTransactionCompat();
                            surfaceTransaction = surfaceTransactionCompat;
                            NativeTransaction nativeHolder = new NativeTransaction();
                            nativeHolder.nativeHandle = JniBindings.a.nTransactionCreate();
                            // A zero native handle is treated as a failed creation and stops the
                            // handoff before any state changes.
                            if(nativeHolder.nativeHandle == 0L) {
                                Assertions.failUnexpected();
                                return;
                            }
                            surfaceTransactionCompat.nativeHolder = nativeHolder;
                            surfaceTransactionCompat.bufferMap = new HashMap();
                            surfaceTransactionCompat.callbackMap = new HashMap();
                        }
                        surfaceTransaction.applyBufferLayer(releasable, false);
                        surfaceTransaction.setBuffer(releasable, null, null, null);
                        RenderThreadHolder executor = host.renderExecutor;
                        // The mode-2 SlotCallback, bound to this session and host, runs on the
                        // render executor when the transaction completes.
                        SlotCallback slotCallback = new SlotCallback((byte) 2);
                        slotCallback.slots = slots;
                        slotCallback.surface = host;
                        surfaceTransaction.addOnComplete(executor, slotCallback);
                        surfaceTransaction.reparent(attached);
                        surfaceTransaction.commit();
                        surfaceTransaction.close();
                        // After the commit, the pair is replaced by one with the same first
                        // element and holder but not visible. Another handoff then hits the pause
                        // failure until the pair is marked visible again.
                        pendingHolder.swap(slotPair, new EndpointPair(slotPair.first, holder, false));
                        rootView.invalidate();
                        host.coordinator().completeHandoff(event);
                        RenderCoordinator coordinator = host.coordinator();
                        // After completeHandoff, the coordinator's pending flag is cleared and its
                        // listener is told that a handoff happened.
                        coordinator.flags.pending.set(false);
                        coordinator.listener.onHandoff();
                        return;
                    }
                    Assertions.fail("Required value was null.");
                    return;
                }
                Assertions.fail("Handoffs should be paused until the inactive buffer is ready again.");
            }
        }
    }

    /**
     * Draws the content drawer's output for the target into the open content recording under the
     * matrix. save and restoreToCount in finally leave the canvas state unchanged even if drawing
     * throws. Requires computeBounds to have opened the recording first.
     */
    @Override
    public final void applyTransform(RenderTarget target, Matrix transform) {
        SurfaceBufferSlots slots;
        slots = this.renderSession;
        if(slots != null) {
            RecordingCanvas canvas = (RecordingCanvas) slots.activeSlot.content;
            if(canvas != null) {
                InkSurfaceRenderer surface = slots.host;
                int saveCount = canvas.save();
                canvas.concat(transform);
                try {
                    surface.contentDrawer.draw(canvas, target, transform);
                }
                finally {
                    canvas.restoreToCount(saveCount);
                }
            }
            else {
                Assertions.fail("Required value was null.");
            }
        }
    }

    /**
     * Opens a stroke recording for the active slot. It saves the slot canvas, begins recording on
     * the target node, saves that canvas and stores it as slot.content. It then clips both nodes
     * to the outset bounds and clears the recording.
     */
    @Override
    public final void computeBounds(MutableBox bounds) {
        SurfaceBufferSlots slots;
        LayerHolder slot;
        slots = this.renderSession;
        if(slots != null) {
            slot = slots.activeSlot;
            {
                LayerHolder content = (LayerHolder) slot.parent;
                Rect clipBounds = (Rect) slot.payload;
                if(content != null) {
                    RenderNode parentNode = (RenderNode) content.payload;
                    RecordingCanvas canvas = (RecordingCanvas) slot.canvas;
                    if(canvas != null) {
                        canvas.save();
                        LayerHolder target = (LayerHolder) slot.parent;
                        if(target != null) {
                            RenderNode targetNode = (RenderNode) target.content;
                            RecordingCanvas forDraw = targetNode.beginRecording();
                            forDraw.save();
                            slot.content = forDraw;
                            // Outset the stroke bounds by a few pixels so antialiased edges are not clipped.
                            int startX = (int) (float) Math.floor(bounds.a) - 3;
                            int startY = (int) (float) Math.floor(bounds.b) - 3;
                            int endX = (int) (float) Math.ceil(bounds.c) + 3;
                            int endY = (int) (float) Math.ceil(bounds.d) + 3;
                            // clipBounds is the slot's own Rect, reused and overwritten on each
                            // call.
                            clipBounds.set(startX, startY, endX, endY);
                            parentNode.setClipRect(clipBounds);
                            targetNode.setClipRect(clipBounds);
                            // Clearing with color 0 and BlendMode.CLEAR wipes what the node held
                            // before, so the new recording starts transparent.
                            forDraw.drawColor(0, BlendMode.CLEAR);
                            return;
                        }
                        Assertions.fail("Required value was null.");
                        return;
                    }
                    Assertions.fail("Required value was null.");
                    return;
                }
                Assertions.fail("Required value was null.");
            }
        }
    }
}
