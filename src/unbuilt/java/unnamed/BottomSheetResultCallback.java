/*
 * Passes an Integer result on to the presenter's callback, then hands the presenter's observer to
 * the sheet controller's j and hides the presenter's content.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class BottomSheetResultCallback implements Callback {
    public BottomSheetPresenter holder;

    @Override
    public final void onResult(Object result) {
        BottomSheetPresenter bottomSheetPresenter = this.holder;
        // A null result fails here with a NullPointerException when it is unboxed, and a result
        // that is not an Integer fails the cast.
        int intValue = ((Integer) result).intValue();
        ((GroupedCredentialAckCallback) bottomSheetPresenter.callback).onResult(Integer.valueOf(intValue));
        BottomSheetController bottomSheetController = bottomSheetPresenter.bottomSheet;
        bottomSheetController.j(bottomSheetPresenter.observer);
        // The content is hidden only after the callback has run.
        bottomSheetController.hideContent(bottomSheetPresenter.content, true);
    }
}
