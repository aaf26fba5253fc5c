/*
 * Undoes one registration in a TransitionState when disposed. The kind given at construction
 * decides how key is read: 0 is a ChainedBuffer removed from chains. 1 is an OffsetAnimatable
 * whose current entry's animation is removed from animations. Any other value is a
 * RunningAnimation removed from animations directly.
 */
package unnamed;

public final class RegistryHandle implements ResourceHandle {
    public TransitionState registry;

    /**
     * Its runtime type must match kind, or dispose fails with a ClassCastException.
     */
    public Object key;

    public final byte kind;

    public RegistryHandle(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;

        if (kind != 0) {
            TransitionState registry = this.registry;
            if (kind != 1) {
                RunningAnimation animation = (RunningAnimation) key;
                registry.animations.remove(animation);
            } else {
                OffsetAnimatable animatable = (OffsetAnimatable) key;
                // Fails here with a NullPointerException if no registry was set.
                registry.getClass();
                AnimationEntry entry = (AnimationEntry) animatable.currentEntry.getValue();

                // An animatable with no current entry has nothing registered, so nothing is
                // removed.
                if (entry != null) {
                    RunningAnimation animation = entry.animation;
                    registry.animations.remove(animation);
                }
            }
        } else {
            TransitionState registry = this.registry;
            ChainedBuffer buffer = (ChainedBuffer) key;
            registry.chains.remove(buffer);
        }
    }
}
