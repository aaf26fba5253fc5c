/*
 * Handles a surface size event for a frame. It first moves the pending holder's state from null to
 * the old layer pair. It then either commits a transaction that attaches a buffer of the new size
 * and notifies the renderer, or, once the frame state is released, frees whatever layer pair the
 * holder still owns.
 */
package unnamed;

import android.graphics.RenderNode;

public final class DisplayListRecycler implements ValueConsumer {
    public SurfaceBufferSlots frameState;
    public InkSurfaceRenderer pipeline;
    public LayerHolder newLayers;
    public EndpointPair oldLayers;

    @Override
    public final void accept(Object event) {
        SurfaceBufferSlots frameState = this.frameState;
        EndpointPair oldLayers = this.oldLayers;
        LayerHolder newLayers = this.newLayers;
        InkSurfaceRenderer pipeline = this.pipeline;
        SurfaceSizeEvent event2 = (SurfaceSizeEvent) event;
        StateHolder9 stateHolder = frameState.pendingHolder;
        stateHolder.transitionState(null, oldLayers);
        // Both callbacks are registered on the transaction's delegate before commit: kind 0 on the
        // render executor and kind 1 on the render state channel.
        if (!frameState.released.get()) {
            PendingTransaction mutation = new PendingTransaction();
            frameState.attachBuffer(mutation, newLayers, event2.width, event2.height);
            RenderChannel executor = pipeline.renderExecutor;
            RenderStateCallback callback = new RenderStateCallback((byte) 0);
            callback.slots = frameState;
            callback.renderer = pipeline;
            TransactionImpl impl = mutation.delegate;
            impl.registerCallback(executor, callback);
            RenderChannel state = pipeline.renderState;
            RenderStateCallback stateCallback = new RenderStateCallback((byte) 1);
            stateCallback.slots = frameState;
            stateCallback.renderer = pipeline;
            impl.registerCallback(state, stateCallback);
            mutation.commit();
        } else {
            // getAndSet(null) hands the pair to exactly one caller, so it is freed once even if
            // another path also clears the holder.
            EndpointPair old = (EndpointPair) stateHolder.state.getAndSet(null);
            if (old != null) {
                // Each of the two layers closes its decoder resource, discards both RenderNode
                // display lists and releases its render callback handle.
                LayerHolder h = old.first;
                ((ImageDecoderResource) h.decoderResource).close();
                ((RenderNode) h.primaryNode).discardDisplayList();
                ((RenderNode) h.secondaryNode).discardDisplayList();
                ((RenderCallback) h.renderCallback).handle.release();
                LayerHolder h2 = old.second;
                ((ImageDecoderResource) h2.decoderResource).close();
                ((RenderNode) h2.primaryNode).discardDisplayList();
                ((RenderNode) h2.secondaryNode).discardDisplayList();
                ((RenderCallback) h2.renderCallback).handle.release();
            }
        }
    }
}
