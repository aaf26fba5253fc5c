/*
 * Listener that makes its owner toolbar button refresh its colors whenever a reported or restored
 * state equals 2.
 */
package unnamed;

public final class ChildLifecycleObserver implements StateListener6 {
    public ColorAwareToolbarButton owner;
    @Override
    public final void onStateChanged(int state) {
        if (state == 2) {
            this.owner.updateColors();
        }
    }

    @Override
    public final void onStateRestored(int i) {
        if (i == 2) {
            this.owner.updateColors();
        }
    }
}
