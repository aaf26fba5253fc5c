/*
 * Handles the end of a password-generation bottom sheet. It passes the observer to controller.j,
 * hides the sheet, updates a dismiss counter in prefs and records a histogram. dismiss also
 * reports acceptance to native code, at most once.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.chrome.browser.touch_to_fill.password_generation.TouchToFillPasswordGenerationBridge;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.prefs.PrefService;
import org.chromium.content_public.browser.WebContents;
import org.solvitra.JniRawPtr;

public final class PasswordGenerationSheet {
    public WebContents webContents;
    public PrefService prefService;
    public PopupTooltipController sheetContent;
    public View contentView;
    public ToolbarSizing dialogHelper;
    public TouchToFillPasswordGenerationBridge passwordGenerationBridge;
    public BottomSheetController bottomSheetController;
    public BottomSheetObserver observer;

    public final void onInteractionResult(int result) {
        BottomSheetController controller = this.bottomSheetController;
        controller.j(observer);
        controller.hideContent(sheetContent, true);
        PrefService prefs = this.prefService;
        // Results 1 and 3 store the value read by c for the key plus one, through g. Results 4 and
        // 5 store 0, and other results leave the value alone. Example: a stored 2 with result 3
        // gives 3.
        if (result != 1 && result != 3) {
            if (result == 4 || result == 5) {
                prefs.g(0, "password_generation_bottom_sheet_dismiss_count");
            }
        } else {
            prefs.g(prefs.c("password_generation_bottom_sheet_dismiss_count") + 1,
                    "password_generation_bottom_sheet_dismiss_count");
        }
        // 6 is passed as the enumeration bound, which covers results 0 through 5.
        HistogramRecorder.recordEnumerated(result, 6, "PasswordManager.PasswordGenerationBottomSheet.InteractionResult");
    }

    public final void dismiss(int result) {
        onInteractionResult(result);
        TouchToFillPasswordGenerationBridge bridge = this.passwordGenerationBridge;
        // Results 4 and 5 count as accepted, the same pair that stores 0 above.
        boolean accepted = result == 4 || result == 5;
        JniRawPtr pointer = bridge.c;
        // The native call runs at most once: afterwards the pointer is released and cleared, so
        // later calls only repeat the bookkeeping.
        if (pointer != null) {
            N.VJZ(27, NativePointers.getNativePointer(pointer), accepted);
            bridge.c.release();
            bridge.c = null;
        }
    }
}
