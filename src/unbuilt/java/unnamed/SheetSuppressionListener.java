/*
 * Hides the autofill popup when its size becomes zero or when the bottom sheet shows content of
 * priority 2, and otherwise marks it visible.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class SheetSuppressionListener implements AnimationCallbacks {
    public AutofillPopupState owner;

    @Override
    public final void onSizeChanged(int size, int previousSize) {
        AutofillPopupState autofillPopupState = owner;
        SheetContent currentSheetContent = autofillPopupState.bottomSheetController.getCurrentSheetContent();
        boolean z = false;
        // With no current sheet content there is no conflict, so only the size decides.
        if (currentSheetContent != null && currentSheetContent.getPriority() == 2) {
            z = true;
        }
        PropertyModel model = autofillPopupState.model;
        model.o(AutofillPopupProperties.VISIBLE, (size == 0 || z) ? false : true);
    }
}
