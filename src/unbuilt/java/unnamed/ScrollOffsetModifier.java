/*
 * Draw modifier that draws the node's content, then starts the fling animation and picks this
 * frame's offset. The offset comes from the animation, the scroll target, or a resolved catch-up
 * result. It writes that offset into the shared transition state while mutating, and draws an
 * indicator whenever the offset is nonzero.
 */
package unnamed;

public final class ScrollOffsetModifier extends ModifierNode implements DrawModifier {
    public OffsetAnimatable flingAnimation;
    public EnterSpec scrollConfigHolder;
    public BrushTransitionSpec fallbackConfigHolder;
    public MutableTransitionState scrollStateHolder;

    @Override
    public final void drawContent(DrawScopeDelegate drawScope) {
        // Content is drawn first, so the indicator is painted over it.
        drawScope.drawContent2();
        OffsetAnimatable flingAnimation = this.flingAnimation;
        OffsetAnimationListener offsetAnimationListener = new OffsetAnimationListener();
        offsetAnimationListener.owner = this;
        MutableTransitionState scrollStateHolder = this.scrollStateHolder;
        // During a handoff, the animation starts from the state's current offsetY; otherwise no
        // start value is passed.
        ColorConverter2 startValue = scrollStateHolder.isHandoff() ? ColorConverter2.of(scrollStateHolder.offsetY) : null;
        OffsetAnimationCallback offsetAnimationCallback = new OffsetAnimationCallback();
        offsetAnimationCallback.owner = this;
        AnimationHandle animation = flingAnimation.start(offsetAnimationListener, startValue, null, offsetAnimationCallback);
        MutableTransitionState holder = this.scrollStateHolder;
        long offset = ((ColorConverter2) animation.getValue()).value;
        // endTime receives the raw animation value, before any of the overrides below.
        holder.endTime = offset;
        LazyValue alphaLazy = holder.alphaAnimation;
        ScrollState4 scrollState = holder.scrollState;
        // The scroll target is used while scrollState is active; otherwise the animation offset
        // translated by zero is used in its place.
        long scrollTarget = scrollState.isActive() ? ((ColorConverter2) scrollState.target.getValue()).value : ColorConverter2.translated(offset, 0.0F);
        MutationState mode = holder.getMode();
        MutationState catchingUp = MutationState.MutatingCatchingUp;
        // When catching up with a resolved alpha result, that result is used. When catching up
        // without one, or when plainly mutating, the scroll target is used. Any other mode keeps
        // the animation value.
        if (mode == catchingUp && ((ActionFlow) alphaLazy.getValue()).isResolved()) {
            offset = ((ColorConverter2) ((ActionFlow) alphaLazy.getValue()).getResult()).value;
        } else if (holder.getMode() == catchingUp || holder.getMode() == MutationState.Mutating) {
            offset = scrollTarget;
        }
        if (holder.isMutating()) {
            holder.offsetY = offset;
        }
        if (ColorConverter2.magnitude(offset) != 0.0F) {
            // The scroll config entry is used first, and the fallback config only when the scroll
            // config has no entry.
            SpecEntry entry = scrollConfigHolder.config.entry;
            if (entry == null) {
                entry = fallbackConfigHolder.config.entry;
            }
            if (entry != null && entry.enabled) {
                OffsetProvider provider = NodeOwnerLookup.find(this);
                LoadedState loaded = provider.getLoadedState();
                long zero = 0L;
                long sizeBits;
                if (loaded != null) {
                    long rawSize = ((OffsetProvider) loaded).size;
                    sizeBits = (long) Float.floatToRawIntBits((int) (rawSize >> 32)) << 32
                            | Float.floatToRawIntBits((int) (rawSize & 0xffffffffL)) & 0xffffffffL;
                } else {
                    sizeBits = 0L;
                }
                LoadedState loadedAgain = provider.getLoadedState();
                // The provider's offset, or 0 when nothing is loaded, has the top bit of each
                // 32-bit half flipped before it is passed on.
                DrawScope.drawIndicator(drawScope, offset, (loadedAgain != null ? ((OffsetProvider) loadedAgain).getOffsetFrom(provider, 0L) : zero) ^ 0x8000000080000000L, sizeBits, 0.0F, 120);
            } else {
                // With no enabled entry, the indicator is drawn with zero offset and zero size.
                DrawScope.drawIndicator(drawScope, offset, 0L, 0L, 0.0F, 126);
            }
        }
    }
}
