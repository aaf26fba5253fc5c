/*
 * Boolean change listener that ignores the new value and always calls setupTablet on its target.
 */
package unnamed;

public final class BooleanCallbackAdapter2 implements BooleanChangeListener {
    public TopToolbarCoordinator target;

    @Override
    public final void onChanged2(boolean z) {
        target.setupTablet();
    }
}
