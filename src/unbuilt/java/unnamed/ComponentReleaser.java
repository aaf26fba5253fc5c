/*
 * On each player event, releases all four components of the owner group in a fixed order; owner
 * must be assigned before any event arrives.
 */
package unnamed;

public final class ComponentReleaser implements PlayerEventListener {

    public ComponentGroup owner;

    @Override
    public final void onEvent(KeyWrapper2 commands) {
        ComponentGroup v = owner;

        v.first.release();
        v.second.release();
        v.third.release();
        v.fourth.release();
    }
}
