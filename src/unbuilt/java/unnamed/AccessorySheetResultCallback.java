/*
 * Passes accessory sheet data from a callback result to the presenter's delegate, tagged with the
 * presenter's tab type.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.keyboard_accessory.data.KeyboardAccessoryData$AccessorySheetData;

public final class AccessorySheetResultCallback implements Callback {
    public AccessoryTabBase presenter;

    @Override
    public void onResult(Object obj) {
        AccessoryTabBase accessoryTabBase = presenter;
        KeyboardAccessoryData$AccessorySheetData keyboardAccessoryData$AccessorySheetData =
                (KeyboardAccessoryData$AccessorySheetData) obj;
        // A delegate is obtained through createDelegate on each result, and presenter must be set
        // before the first result arrives.
        accessoryTabBase.createDelegate().onSheetDataChanged(accessoryTabBase.info.tabType, keyboardAccessoryData$AccessorySheetData);
    }
}
