/*
 * Insets animation observer that marks the sheet's layout as pending while an animation is being
 * prepared. When the animation ends, it clears the flag and updates the layout; start and progress
 * events are ignored.
 */
package unnamed;

public final class SessionLifecycleListener implements SessionObserver {
    public CoBrowseSheet owner;

    @Override
    public final void onStart(InsetsAnimation insetsAnimation, InsetsAnimationBounds insetsAnimationBounds) {
    }

    @Override
    public final void onEnd(InsetsAnimation insetsAnimation) {
        CoBrowseSheet coBrowseSheet = this.owner;
        // The flag is cleared before updateLayout runs, so the update sees no pending animation.
        coBrowseSheet.isLayoutPending = false;
        coBrowseSheet.updateLayout(false);
    }

    @Override
    public final void onProgress(WindowInsetsHolder windowInsetsHolder) {
    }

    @Override
    public final void onPrepare(InsetsAnimation insetsAnimation) {
        this.owner.isLayoutPending = true;
    }
}
