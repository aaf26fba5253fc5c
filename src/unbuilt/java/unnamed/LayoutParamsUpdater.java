/*
 * Runnable that, when the progress model's value is 0, re-anchors the view's ChipLayoutParams to
 * the id from the supplier and reapplies them.
 */
package unnamed;

import android.view.View;

public final class LayoutParamsUpdater implements Runnable {
    public ProgressBarController state;

    @Override
    public final void run() {
        ProgressBarController progressBarController = this.state;
        View view = progressBarController.anchorView;
        if (((Integer) progressBarController.progressModel.value).intValue() == 0) {
            ChipLayoutParams chipLayoutParams = (ChipLayoutParams) view.getLayoutParams();
            int intValue = ((Integer) ((SeekableList) progressBarController.supplier).get()).intValue();
            // Both cached anchor references are cleared, so that only the new anchorId describes
            // the anchor.
            chipLayoutParams.anchorView = null;
            chipLayoutParams.anchorDirectChild = null;
            chipLayoutParams.anchorId = intValue;
            view.setLayoutParams(chipLayoutParams);
        }
    }
}
