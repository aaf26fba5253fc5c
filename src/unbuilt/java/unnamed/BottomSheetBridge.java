/*
 * Forwards sheet events to a TabBottomSheetController. setNativeVisible clears pendingClose and
 * passes the visibility to native code when both a native interface and its raw pointer exist.
 * dispatchClose sets state 2 and hides the sheet content when both the coordinator and the native
 * interface are present.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.tab_bottom_sheet.TabBottomSheetNativeInterface;
import org.solvitra.JniRawPtr;

public final class BottomSheetBridge {

    public TabBottomSheetController host;

    public final void setNativeVisible(boolean visible) {
        TabBottomSheetController manager = this.host;
        // pendingClose is cleared even when no native call follows.
        manager.pendingClose = false;
        TabBottomSheetNativeInterface nativeInterface = manager.nativeInterface;
        if (nativeInterface != null) {
            JniRawPtr rawPtr = nativeInterface.b;
            if (rawPtr != null) {
                N.VJZ(25, NativePointers.toAddress(rawPtr), visible);
            }
        }
    }

    public final void dispatchClose() {
        TabBottomSheetController sheetManager = this.host;
        BottomSheetCoordinator coordinator = sheetManager.coordinator;
        if (coordinator != null && sheetManager.nativeInterface != null) {
            sheetManager.state = 2;
            coordinator.bottomSheetController.hideContent(coordinator.sheetContent, false, 0);
        }
    }
}
