/*
 * Property binder for a modal dialog view: it applies two keys itself and forwards all other keys
 * to the shared base binding.
 */
package unnamed;

import org.chromium.components.browser_ui.modaldialog.ModalDialogView;
import org.chromium.ui.modelutil.PropertyModel;

public final class ModalDialogBinder extends PropertyBinderBase {
    public AppModalPresenter dialogController;

    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel) obj;
        ModalDialogView modalDialogView = (ModalDialogView) obj2;
        TextHolder textHolder = (TextHolder) obj3;
        AppModalPresenter appModalPresenter = this.dialogController;
        NamedKey namedKey = FieldDescriptors.CANCEL_ON_TOUCH_OUTSIDE;
        // Keys are matched by identity against the static descriptors; the cancel-on-touch-outside
        // value goes to the presenter's dialog, not to the view.
        if (namedKey == textHolder) {
            appModalPresenter.dialog.setCanceledOnTouchOutside(propertyModel.i(namedKey));
            return;
        }
        ValueKey valueKey = FieldDescriptors.CONTROLLER_OPTION;
        if (valueKey == textHolder) {
            // The stored option is cast to BaseOption before it is set on the dialog's controller,
            // so any other type throws ClassCastException.
            appModalPresenter.dialog.getDialogController().setOption((BaseOption) propertyModel.h(valueKey));
        } else {
            PropertyBinderBase.bindCommonProperty(propertyModel, modalDialogView, textHolder);
        }
    }
}
