/*
 * Dismisses the presenter's sheet when the reported size drops to zero; with sheetFeature enabled,
 * only while the bottom sheet still shows this presenter's content.
 */
package unnamed;

public final class BottomSheetPageListener implements AnimationCallbacks {

    public ContentSheetPresenter sheet;

    @Override
    public final void onSizeChanged(int current, int previous) {
        ContentSheetPresenter s = this.sheet;
        if (current == 0) {
            if (FeatureFlags.sheetFeature.isEnabled()) {
                if (s.bottomSheet.getCurrentSheetContent() != s.sheetContent) {
                    return;
                }
            }
            s.dismiss(false);
        }
    }
}
