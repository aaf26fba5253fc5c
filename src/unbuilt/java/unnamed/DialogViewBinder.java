package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/** Passes the model's values to the owner, then dismisses its popup or, without one, its dialog. */
public final class DialogViewBinder implements ViewModelBinder {
    public BasicListMenuDelegate controller;

    @Override
    public final void bind(View view, PropertyModel model) {
        controller.owner.updateState(
                model.e(TypeRegistry.FIXED32_TYPE),
                model.e(TypeRegistry.UNKNOWN_VALUE_TYPE));
        PopupAnchorController popupAnchorController = controller.owner.popupController;
        if (popupAnchorController != null) {
            popupAnchorController.dismissAll();
        } else {
            controller.owner.dialog.dismiss();
        }
    }
}
