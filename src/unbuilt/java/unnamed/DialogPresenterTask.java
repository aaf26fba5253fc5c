package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class DialogPresenterTask implements Runnable {
    public DialogController dialogController;

    @Override
    public final void run() {
        DialogController controller = this.dialogController;
        PropertyModel propertyModel = controller.model;
        // With an icon, show it and notify the controller. Without one, clear the icon and reset a
        // title value of 1 to 0, leaving other values unchanged.
        if (controller.hasIcon()) {
            propertyModel.s(PromoPropertyModel.ICON_KEY, controller.source.iconData.icon);
            controller.onIconShown();
        } else {
            propertyModel.s(PromoPropertyModel.ICON_KEY, null);
            if (propertyModel.e(PromoPropertyModel.TITLE_KEY) == 1) {
                propertyModel.q(PromoPropertyModel.TITLE_KEY, 0);
            }
        }
    }
}
