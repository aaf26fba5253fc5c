/*
 * Visibility callbacks whose show and hide handlers do nothing.
 */
package unnamed;

public final class NoOpCallbacks implements VisibilityCallbacks {
    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }
}
