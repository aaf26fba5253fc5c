/*
 * Reports a sheet event to the reauth opt-in delegate and then stops listening. Values 1, 2 and 3
 * are passed on as 3, values 0 and 4 through 8 as 4, and any other value sends nothing.
 */
package unnamed;

import org.chromium.chrome.browser.mandatory_reauth.MandatoryReauthOptInBottomSheetComponent$Delegate;

public final class ReauthOptInDismissListener implements AnimationCallbacks {
    public ReauthOptInComponent mComponent;

    @Override
    public final void onLayoutChanged(int i) {
        ReauthOptInComponent reauthOptInComponent = this.mComponent;
        MandatoryReauthOptInBottomSheetComponent$Delegate mandatoryReauthOptInBottomSheetComponent$Delegate = reauthOptInComponent.delegate;
        switch (i) {
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                mandatoryReauthOptInBottomSheetComponent$Delegate.a(4);
                break;
            case 1:
            case 2:
            case 3:
                mandatoryReauthOptInBottomSheetComponent$Delegate.a(3);
                break;
            default:
                break;
        }
        // The listener removes itself after any call, including unmatched values, so it handles
        // one event per registration.
        reauthOptInComponent.sheetController.removeObserver(this);
    }
}
