/*
 * Relayouts the co-browse sheet with updateLayout(false) when a bottom-sheet animation starts and
 * on each of its updates.
 */
package unnamed;

public final class ToolbarVisibilityListener3 implements AnimationCallback {
    public CoBrowseSheet sheet;

    @Override
    public final void onAnimationStart() {
        this.sheet.updateLayout(false);
    }

    @Override
    public final void onAnimationUpdate(BottomSheetContent bottomSheet) {
        this.sheet.updateLayout(false);
    }
}
