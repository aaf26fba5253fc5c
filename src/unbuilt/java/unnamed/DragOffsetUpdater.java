/*
 * Computes where a layer is placed during a layout transition and places it. The offset starts
 * from the size state value. The host's offset state can replace it with an animation target or
 * reset it to 0 while it is being changed. The offset is then added to the aligned position and to
 * pendingOffset, and the total is passed to placeInternal. Offsets are packed longs with x in the
 * high 32 bits and y in the low 32 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragOffsetUpdater implements Function1 {
    public SizeState sizeState;
    public TransitionLayoutNode host;
    public long initialOffset;
    public long targetOffset;
    public Function1 onCompleted;
    public m2l layer;
    public long pendingOffset;

    @Override
    public final Object invoke(Object origin) {
        final ChunkUtils scope = (ChunkUtils) origin;
        long offset;
        // Without a size state, the offset starts at 0.
        if (this.sizeState != null) {
            offset = ((ColorToLong) this.sizeState.getValue()).packedValue;
        }
        else {
            offset = 0L;
        }
        final r9p state = this.host.offsetState;
        if (state != null) {
            final LazyValue deferredAnimation = state.animation;
            final ScrollState4 parent = state.parentScope;
            state.isActive();
            // The lookahead offset is always recorded before any of the overrides below.
            state.lookaheadOffset = offset;
            if (state.isActive()) parent.getClass();
            final MutationState mutationState = state.getMutationState();
            final MutationState catchingUp = MutationState.MutatingCatchingUp;
            // While catching up with the animation running, the offset becomes the animation's
            // target value.
            if (mutationState == catchingUp && ((AnimationHolder) deferredAnimation.getValue()).isRunning()) {
                final long current = ((ColorToLong) ((AnimationHolder) deferredAnimation.getValue()).getTargetValue()).packedValue;
                parent.getClass();
                offset = ColorToLong.plus(current, ColorToLong.minus(0L, 0L));
            }
            else if (state.getMutationState() == catchingUp || state.getMutationState() == MutationState.Mutating) {
                parent.getClass();
                offset = 0L;
            }
            // currentOffset is written only while the state is active.
            if (state.isActive()) {
                state.currentOffset = offset;
            }
        }
        final nt2 alignment = this.host.alignment;
        // A null alignment contributes 0, so only the offset is used.
        long position = ColorToLong.plus(alignment != null ? alignment.align(this.initialOffset, this.targetOffset, bse.Ltr) : 0L, offset);
        final r9p state2 = this.host.offsetState;
        if (state2 != null && state2.isActive()) {
            TransitionHelper.updateLayer(this.host, this.onCompleted);
        }
        // Adds the packed x (high) and y (low) halves of both offsets separately.
        final long n3 = this.pendingOffset;
        // Example: position x=3, y=5 plus pending x=1, y=-2 gives x=4, y=3. Each half wraps within
        // 32 bits, so a negative y never borrows from x.
        position = (long)((int)(position >> 32) + (int)(n3 >> 32)) << 32 |
                ((int)(position & 0xFFFFFFFFL) + (int)(n3 & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        scope.prepare(this.layer);
        // The layer's own position is added last, and onCompleted goes with the placement.
        this.layer.placeInternal(ColorToLong.plus(position, this.layer.position), 0.0f, this.onCompleted);
        return UnitValue.INSTANCE;
    }

}
