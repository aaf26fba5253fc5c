/*
 * Applies a crop layout result: it sets the presenter's crop view to the layout's source
 * rectangle, then finishes the crop if the layout is flipped, or else posts a LayoutUpdater on the
 * view's layout helper.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultHandler5 implements Callback {
    public CropPresenter presenter;

    @Override
    public final void onResult(Object result) {
        CropLayout layout = (CropLayout) result;

        CropRoundedImageView view = this.presenter.cropView;
        // Nothing happens when the crop view is gone or when the selection already has an anchor.
        if (view != null) {
            SelectionState state  = this.presenter.selectionState;
            if (state.anchor == null) {
                view.applyCropRect(layout.sourceRect);
                boolean flipped =  layout.flipped;
                if (flipped) {
                    this.presenter.finishCrop();
                } else {
                    // The view is read again from the presenter to post the updater, which is
                    // created with kind 1 and bound to the presenter.
                    CropRoundedImageView currentView = this.presenter.cropView;
                    LayoutUpdater runnable = new LayoutUpdater((byte) 1);
                    runnable.owner = this.presenter;
                    currentView.layoutHelper.post(runnable);
                }
            }
        }

    }
}
