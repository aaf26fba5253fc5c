/*
 * Manages a pair of drawing slots for InkSurfaceRenderer. createSlot builds one slot with its own
 * hardware-buffer render target, two RenderNodes and a child SurfaceControl. updateContent records
 * the renderer's drawing into the first slot of the current pair and submits it, while
 * hideInactive clears the second slot. attachBuffer and detachBuffer show or hide a slot within a
 * SurfaceTransaction, and release detaches both slots once. The current pair lives in
 * pendingHolder.state, and released, sequence and activeSlot.handle are shared state that decide
 * which calls do work; updateContent and hideInactive must run off the main thread.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.view.SurfaceControl;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class SurfaceBufferSlots {
    /**
     * Its state reference holds the current EndpointPair; release swaps it to null, after which
     * updateContent and hideInactive find no pair.
     */
    public StateHolder9 pendingHolder;
    public InkSurfaceRenderer host;
    /**
     * Set once by release; getAndSet lets only the first release call detach the buffers.
     */
    public AtomicBoolean released;
    public Function1 onDrawn;
    /**
     * Supplies ever-increasing surface layer values in attachBuffer.
     */
    public AtomicInteger sequence;
    public Bounds config;
    /**
     * Its handle doubles as a busy marker and its drawTarget as the canvas the drawer sees during
     * updateContent.
     */
    public LayerHolder activeSlot;
    public Runnable onComplete;

    public final LayerHolder createSlot(int slotIndex) {
        Bounds bounds = this.config;
        InkSurfaceRenderer renderer = this.host;

        // Uses the first usage mask when a 1x1, single-layer buffer of format 1 with it is
        // reported as supported, else falls back to the second mask.
        long usageFlags = HardwareBuffer.isSupported(1, 1, 1, 1, 0x100000b00L)
            ? 0x100000b00L
            : 0xb30L;

        RenderHostBuilder builder = new RenderHostBuilder(bounds.hintWidth, bounds.hintHeight);
        // bufferCount 1 gives each slot its own single buffer.
        builder.bufferCount = 1;
        builder.usage = usageFlags | 2816;
        ImageDecoderResource resource = builder.build();

        // Labels look like "0-InkSurfaceRenderer", with "-OffScreen" and "-Front" added for the
        // two nodes.
        String baseLabel = slotIndex + "-" + InkSurfaceRenderer.class.getSimpleName();

        RenderNode offScreenNode = new RenderNode(baseLabel + "-OffScreen");
        offScreenNode.setPosition(0, 0, bounds.mainViewWidth, bounds.mainViewHeight);
        offScreenNode.setHasOverlappingRendering(true);
        // The offscreen node draws through a compositing layer with the renderer's outlinePaint,
        // while the front node becomes the content root that the buffer resource renders.
        offScreenNode.setUseCompositingLayer(true, renderer.outlinePaint);
        RenderNode frontNode = new RenderNode(baseLabel + "-Front");
        frontNode.setPosition(0, 0, bounds.mainViewWidth, bounds.mainViewHeight);
        resource.decoder.setContentRoot(frontNode);

        SurfaceBuilder surfaceBuilder;
        // SurfaceControl.Builder is used from TIRAMISU on and SurfaceInfo below it; both take the
        // same name and parent calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SurfaceControlBuilderWrapper wrapper = new SurfaceControlBuilderWrapper();
            surfaceBuilder = wrapper;
            wrapper.builder = new SurfaceControl.Builder();
        } else {
            SurfaceRequestBuilder requestBuilder = new SurfaceRequestBuilder();
            surfaceBuilder = requestBuilder;
            requestBuilder.builder = new SurfaceInfo();
        }
        surfaceBuilder.setName(baseLabel);
        // Parenting to the renderer's surfaceView places the new surface under that view's
        // surface.
        surfaceBuilder.setParent(renderer.surfaceView);

        RenderRequestBase requestBase = new RenderRequestBase();
        requestBase.surfaceControl = surfaceBuilder.build();

        LayerHolder holder = new LayerHolder();
        // handle carries the RenderRequestBase with the SurfaceControl, which attachBuffer and
        // detachBuffer cast back, and drawTarget carries the buffer resource that updateContent
        // and hideInactive render through.
        holder.handle = requestBase;
        holder.drawTarget = resource;
        holder.frontNode = frontNode;
        holder.offScreenNode = offScreenNode;
        return holder;
    }

    public final void release() {
        ThreadChecks.check();
        if (!this.released.getAndSet(true)) {
            // getAndSet(null) hands the pair to this call alone, so later updateContent or
            // hideInactive calls find null.
            EndpointPair active = (EndpointPair) this.pendingHolder.state.getAndSet(null);
            if (active != null) {
                SurfaceTransaction transaction = new SurfaceTransaction();
                // Both slots are hidden and lose their buffers in one transaction; the mode-3
                // TransactionCallback receives the pair and renderer and is registered on
                // renderExecutor as a committed listener before commit.
                detachBuffer(transaction, active.first);
                detachBuffer(transaction, active.second);
                TransactionOps ops = transaction.impl;
                InkSurfaceRenderer rendererHost = this.host;
                TransactionCallback callback = new TransactionCallback((byte) 3);
                callback.pair = active;
                callback.renderer = rendererHost;
                ops.addCommittedListener(rendererHost.renderExecutor, callback);
                transaction.commit();
            }
        }
    }

    public final void updateContent() {
        LayerHolder slot = this.activeSlot;
        InkSurfaceRenderer renderer = this.host;
        // Must run off the main thread, as hideInactive must.
        renderer.checkNotOnMainThread();
        EndpointPair endpointPair = (EndpointPair) this.pendingHolder.state.get();
        AtomicBoolean released = this.released;

        // Draws only when not released, a pair exists and activeSlot.handle is still null.
        if (!released.get() && endpointPair != null && slot.handle == null) {
            LayerHolder pending = endpointPair.first;
            // Setting handle marks the draw as started; this method never clears it, so later
            // calls take the else branch and bump pendingCount until it is cleared.
            slot.handle = pending;
            RenderNode frontNode = (RenderNode) pending.frontNode;
            Canvas canvas = frontNode.beginRecording();
            int saveBefore = canvas.getSaveCount();
            // The drawer reads the canvas through slot.drawTarget, which is set only while onDraw
            // runs.
            slot.drawTarget = canvas;

            renderer.drawer().onDraw();
            slot.drawTarget = null;
            renderer.drawer().onDrawFinished();

            // A drawer must restore every save it makes: e.g. a count of 1 before and 2 after
            // throws "Expected save count of 1, got 2."; the check is skipped if release ran
            // during the draw.
            if (!released.get() && canvas.getSaveCount() != saveBefore) {
                StringBuilder sb = new StringBuilder("Unbalanced saves and restores. Expected save count of ");
                sb.append(saveBefore);
                sb.append(", got ");
                sb.append(canvas.getSaveCount());
                sb.append('.');
                throw new IllegalStateException(sb.toString());
            }

            // Recording must end before the render request so the frame uses the new display list.
            frontNode.endRecording();
            RenderRequest request = ((ImageDecoderResource) pending.drawTarget).obtainRenderRequest();

            // preserveContents keeps the earlier buffer contents under the new frame, and
            // config.maxWidth, when set, becomes the request's transform.
            request.preserveContents = true;
            Bounds bounds = this.config;
            Number maxWidth = bounds.maxWidth;
            if (maxWidth != null) request.setTransform(maxWidth.intValue());

            RenderExecutor executor = renderer.renderExecutor;
            Function1 onDrawn = this.onDrawn;

            OnDrawnCallback callback = new OnDrawnCallback();
            callback.onDrawn = onDrawn;

            // The request is submitted on renderExecutor with a callback holding onDrawn.
            request.draw(executor, callback);
        } else {
            // Counts a draw that could not start now, because of release, a missing pair or a slot
            // still marked busy.
            renderer.pendingCount.getAndIncrement();
        }
    }

    public final void hideInactive() {
        InkSurfaceRenderer renderer = this.host;
        renderer.checkNotOnMainThread();
        EndpointPair pair = (EndpointPair) this.pendingHolder.state.get();
        // A null pair, as after release, makes this a no-op.
        if (pair == null) return;

        LayerHolder inactive = pair.second;
        // Once the pair is flipped, clearing is refused and reported as an error instead of
        // thrown.
        if (pair.flipped) {
            Assertions.reportError("This should only be called once, after the inactive buffer has been hidden.");
            return;
        }

        RenderNode frontNode = (RenderNode) inactive.frontNode;
        // Color 0 with BlendMode.CLEAR wipes the inactive slot's front node to fully transparent
        // pixels.
        frontNode.beginRecording().drawColor(0, BlendMode.CLEAR);
        frontNode.endRecording();
        RenderRequest request = ((ImageDecoderResource) inactive.drawTarget).obtainRenderRequest();
        request.preserveContents = true;

        Bounds bounds = this.config;
        Number maxWidth = bounds.maxWidth;
        if (maxWidth != null) request.setTransform(maxWidth.intValue());

        RenderExecutor executor = renderer.renderExecutor;
        // ClearCallback receives this object, the pair and the renderer for when the clearing draw
        // finishes.
        ClearCallback callback = new ClearCallback();
        callback.slots = this;
        callback.pair = pair;
        callback.renderer = renderer;

        request.draw(executor, callback);
    }

    /**
     * Makes the slot visible, sets hwBuffer with its fence handle and gives it the next sequence
     * value as layer; e.g. with sequence at 5 this slot gets layer 5 and the next attach 6, so the
     * latest attach sits highest.
     */
    public final void attachBuffer(SurfaceTransaction transaction, LayerHolder slot, HardwareBuffer hwBuffer, FrameBufferHandle duplicatedFd) {
        RenderRequestBase callback = (RenderRequestBase) slot.handle;
        TransactionOps ops = transaction.impl;

        ops.setVisibility(callback.surfaceControl, true);
        SurfaceTransaction.setBuffer(transaction, callback, hwBuffer, duplicatedFd, 8);
        ops.setLayer(callback.surfaceControl, this.sequence.getAndIncrement());

        // Frame rate is only set from API level R on, and detachBuffer clears it under the same
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ops.setFrameRate(callback.surfaceControl);
        }
        ops.refresh(callback.surfaceControl);

        // config.maxHeight, when set, is recorded per slot in transaction.transforms and applied
        // as the surface transform; detachBuffer resets both to 0.
        Number maxHeight = this.config.maxHeight;
        if (maxHeight != null) {
            int heightVal = maxHeight.intValue();
            Integer heightOption = Integer.valueOf(heightVal);
            transaction.transforms.put(callback, heightOption);
            ops.setTransform(callback.surfaceControl, heightVal);
        }
    }

    /**
     * Reverses attachBuffer: hides the surface, drops its buffer, moves it to layer 0 and clears
     * its frame rate and, when maxHeight is set, its transform.
     */
    public final void detachBuffer(SurfaceTransaction transaction, LayerHolder slot) {
        RenderRequestBase callback = (RenderRequestBase) slot.handle;
        TransactionOps ops = transaction.impl;

        ops.setVisibility(callback.surfaceControl, false);
        SurfaceTransaction.setBuffer(transaction, callback, null, null, 12);
        ops.setLayer(callback.surfaceControl, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ops.clearFrameRate(callback.surfaceControl);
        }
        ops.refresh(callback.surfaceControl);

        if (this.config.maxHeight != null) {
            Integer zeroHeight = 0;
            transaction.transforms.put(callback, zeroHeight);
            ops.setTransform(callback.surfaceControl, 0);
        }
    }

}
