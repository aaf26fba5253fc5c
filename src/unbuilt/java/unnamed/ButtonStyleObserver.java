/*
 * Copies colour and icon changes reported to this listener into the owner ButtonMediator's
 * PropertyModel.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ButtonStyleObserver implements ButtonStyleListener {
    public ButtonMediator owner;

    @Override
    public final void onColorChanged(int newColor) {
        PropertyModel model = this.owner.model;
        CodedMessageException s = ButtonProperties.COLOR;
        // The raw colour goes through ButtonMediator.mapColor before it is stored under COLOR.
        int mappedColor = ButtonMediator.mapColor(newColor);
        model.q(s, mappedColor);
    }

    @Override
    public final void onIconChanged(int newIcon) {
        int icon = 0;
        PropertyModel model = this.owner.model;
        CodedMessageException s = ButtonProperties.ICON;
        // Inputs 0 and 1 each select their own fixed icon value; any other input, such as 5,
        // stores 0.
        if (newIcon != 0) {
            if (newIcon != 1) {
                icon = 0;
            } else {
                icon = 2130776009;
            }
        } else {
            icon = 2130772766;
        }
        model.q(s, icon);
    }
}
