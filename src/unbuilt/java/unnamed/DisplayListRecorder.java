/*
 * Records queued draw work into a RenderNode display list, then submits a commit request for the
 * first layer. While a recording is in progress, a new message is kept only if the pending queue
 * is empty. Each run clears the frame buffer when asked, drains the renderer's pending callbacks,
 * sizes its offscreen node and checks that saves and restores balance. It then ends the recording
 * and submits with a callback tied to this recorder.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorSpace;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisplayListRecorder
{
    public RenderLayer firstLayer;
    public AtomicBoolean recording;
    public AppComponent renderer;
    public boolean recordingInProgress;
    public BoundedDeque pendingQueue;
    public RenderLayer secondLayer;
    public Runnable onComplete;
    public AtomicBoolean released;
    public Supplier2 paintTarget;
    
    public final void record(final PostedMessage postedMessage) {
        // recordingInProgress is set below and is not cleared anywhere in this method.
        if (this.recordingInProgress) {
            final PostedMessage postedMessage2 = (PostedMessage)this.pendingQueue.peek();
            // A message is stored only when nothing is waiting. If one is already queued, the new
            // message is not kept.
            if (postedMessage2 == null) {
                this.pendingQueue.addLast(postedMessage);
            }
            return;
        }
        this.recordingInProgress = true;
        final RecordingCanvas beginRecording = postedMessage.renderCommand.renderNode.beginRecording();
        // The body works from the message's render command rather than from the item, so every
        // iteration uses the same holder, width and height.
        for (final Object item : postedMessage.renderCommand.pendingItems) {
            final RenderCommandPoster renderCommand = postedMessage.renderCommand;
            final FrameCallback2 frameCallback = renderCommand.frameCallback;
            final int width = renderCommand.width;
            final int height = renderCommand.height;
            final RenderHolder holder = frameCallback.holder;
            // compareAndSet reads and clears the flag in one atomic step, so each clear request is
            // acted on once.
            if (holder.clearPending.compareAndSet(true, false)) {
                final FrameBufferHandle frameBuffer = holder.frameBuffer;
                if (frameBuffer != null) {
                    frameBuffer.release();
                    frameBuffer.close();
                    holder.frameBuffer = null;
                }
                // With BlendMode.CLEAR the recorded pixels are wiped to transparent whatever color
                // is passed.
                beginRecording.drawColor(-16777216, BlendMode.CLEAR);
            }
            if (holder.valueHolder != null) {
                final FrontBufferedCanvasRenderer renderer = (FrontBufferedCanvasRenderer)((ValueHolder)holder.valueHolder.value).value;
                // Queued callbacks run on this thread before any drawing. A null poll result is
                // skipped.
                while (!renderer.pendingCallbacks.isEmpty()) {
                    final Runnable runnable = (Runnable)renderer.pendingCallbacks.poll();
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                final RecordingCanvasPair canvasState = renderer.canvasState;
                renderer.checkInitializeCalled();
                final RenderNode renderNode = renderer.renderNode;
                // The offscreen node is rebuilt when it is missing or its size differs from the
                // command's. For example, a change from 1080x1920 to 1920x1080 creates a new node.
                if (renderNode == null || renderNode.getWidth() != width || renderNode.getHeight() != height) {
                    final RenderNode renderNode2 = new RenderNode(FrontBufferedCanvasRenderer.class.getSimpleName() + "-OffScreen");
                    renderNode2.setPosition(0, 0, width, height);
                    renderNode2.setHasOverlappingRendering(true);
                    renderNode2.setUseCompositingLayer(true, renderer.clearPaint);
                    renderer.renderNode = renderNode2;
                }
                // The save count is captured so the check after end() can catch a save without a
                // matching restore.
                final int saveCount = beginRecording.getSaveCount();
                renderer.checkInitializeCalled();
                // The primary canvas points at the recording canvas only around begin() and is
                // detached before end().
                canvasState.primaryCanvas = beginRecording;
                renderer.checkInitializeCalled();
                canvasState.enabled = true;
                renderer.getLayer().begin();
                renderer.checkInitializeCalled();
                canvasState.enabled = false;
                renderer.checkInitializeCalled();
                canvasState.primaryCanvas = null;
                renderer.getLayer().end();
                // An imbalance, such as expected 1 but got 2, throws IllegalStateException before
                // endRecording is reached.
                if (beginRecording.getSaveCount() != saveCount) {
                    throw new IllegalStateException(("Unbalanced saves and restores. Expected save count of " + saveCount + ", got " + beginRecording.getSaveCount() + ".").toString());
                }
            }
        }
        // Items are cleared only after all of them have been drawn, and the display list is then
        // closed.
        postedMessage.renderCommand.pendingItems.clear();
        postedMessage.renderCommand.renderNode.endRecording();
        final RenderLayer firstLayer = this.firstLayer;
        final AppComponent appComponent = this.renderer;
        final BufferCommitAction commitAction = new BufferCommitAction(this);
        final RenderCommandPoster layerCommand = firstLayer.renderCommand;
        final CommitRequest request = layerCommand.requestFactory.create();
        final int transform = layerCommand.transform;
        // A transform of -1 is not applied, so the request keeps the transform it was created
        // with.
        if (transform != -1) {
            request.setTransform(transform);
        }
        request.visible = true;
        final ColorSpace colorSpace = layerCommand.colorSpace;
        // A null color space falls back to DefaultColorSpaces.DEFAULT.
        request.colorSpace = colorSpace == null ? DefaultColorSpaces.DEFAULT : colorSpace;
        final CommitCallback callback = new CommitCallback();
        callback.action = commitAction;
        request.submit(appComponent, callback);
    }
}
