/*
 * Runs the owner's composable body with the stored callback and state when the composer allows it,
 * otherwise skips the current group; returns the unit value either way.
 */
package unnamed;

public final class ContentLambda4 implements TwoArgFunction {
    public ShareOwner state;
    public ContentCallback callback;

    public ContentLambda4() {
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        ShareOwner state = this.state;
        ContentCallback callback = this.callback;
        GroupComposer composer1 = (GroupComposer) composer;
        int changed = ((Integer) $changed).intValue();
        // shouldExecute receives bit 0 of changed and whether its low two bits differ from 2;
        // changed 2 gives (0, false) and changed 3 gives (1, true).
        if (composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((ComposableBody) ((OwnerState) state.owner).composable).invoke(
                    callback, state, composer1, 0);
        } else {
            composer1.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
