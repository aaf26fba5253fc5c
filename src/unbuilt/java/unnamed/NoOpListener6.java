/*
 * ListenerBase whose onIndex ignores every index it receives.
 */
package unnamed;

public final class NoOpListener6 extends ListenerBase {
    @Override
    public final void onIndex(int index) {}
}
