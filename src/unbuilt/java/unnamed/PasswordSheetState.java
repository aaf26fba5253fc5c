/*
 * Plain holder for a password bottom sheet's visibility, item list, bridge, item-list callbacks
 * and property model.
 */
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.keyboard_accessory.all_passwords_bottom_sheet.AllPasswordsBottomSheetBridge;
import org.chromium.ui.modelutil.PropertyModel;

public final class PasswordSheetState {
    public boolean isVisible;
    public List items;
    public AllPasswordsBottomSheetBridge bridge;
    public ItemListModel callbacks;
    public PropertyModel model;
}
