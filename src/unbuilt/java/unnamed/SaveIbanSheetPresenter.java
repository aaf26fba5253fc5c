/*
 * Shows the save-IBAN bottom sheet and closes it when the tab, layout or sheet state changes. The
 * dismissed flag lets layout-driven closing run only once. finish dismisses the content with a
 * reason, detaches this object from the controller and sheet manager, and passes it to tabModel.Z.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.autofill.iban.AutofillSaveIbanBottomSheetBridge;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.solvitra.JniRawPtr;

public final class SaveIbanSheetPresenter implements AnimationCallbacks, TabModelObserver, StateListener6
{
    public BottomSheetBridge2 controller;
    public ScrollViewPolicy model;
    public SheetController manager;
    public boolean uploadEnabled;
    public boolean dismissed;
    public TabModel tabModel;
    public AutofillSaveIbanBottomSheetBridge bridge;
    
    /**
     * The upload flag picks the histogram name: b true gives
     * Autofill.SaveIbanPromptResult2.Upload.FirstShow, and false gives the .Local variant. The
     * value n is recorded with 6 as the other argument.
     */
    public static void recordFirstShow(final int n, final boolean b) {
        HistogramRecorder.record(n, 6, "Autofill.SaveIbanPromptResult2" + (b ? ".Upload" : ".Local") + ".FirstShow");
    }
    
    @Override
    public final void onTabReordered(final Tab tab, final int n, final int n2) {
        if (n2 != tab.getId()) {
            controller.dismissContent(model, false, 0);
        }
    }
    
    @Override
    public final void onLayoutChanged(final int n) {
        // Layouts 1, 2 and 3 close the sheet, send code 31 to the bridge's native side and record
        // result 1. Layout 9 only sets dismissed. Any other layout closes the sheet and sends code
        // 32, and each native call is skipped when the bridge pointer is null.
        if (n != 1 && n != 2 && n != 3) {
            if (n != 9) {
                if (!dismissed) {
                    dismissed = true;
                    finish(9);
                    final JniRawPtr a = bridge.a;
                    if (a != null) {
                        N.VJ(32, NativePointers.getNativePointer(a));
                    }
                }
            }
            else {
                dismissed = true;
            }
        }
        else if (!dismissed) {
            dismissed = true;
            finish(9);
            final JniRawPtr a2 = bridge.a;
            if (a2 != null) {
                N.VJ(31, NativePointers.getNativePointer(a2));
            }
            recordFirstShow(1, uploadEnabled);
        }
    }
    
    @Override
    public final void onStateChanged(final int n) {
        if (n != 1) {
            controller.dismissContent(model, true, 0);
        }
    }
    
    public final void finish(final int n) {
        final BottomSheetBridge2 controller = this.controller;
        controller.dismissContent(this.model, true, n);
        controller.removeObserver(this);
        ((SheetManager) this.manager).removeObserver(this);
        this.tabModel.Z(this);
    }
}
