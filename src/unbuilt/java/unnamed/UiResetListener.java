/*
 * Resets mController on every layout change callback, ignoring the value passed.
 */
package unnamed;

public final class UiResetListener implements AnimationCallbacks {
    public UiController mController;

    @Override // unnamed.AnimationCallbacks
    public void onLayoutChanged(int i) {
        this.mController.reset();
    }
}
