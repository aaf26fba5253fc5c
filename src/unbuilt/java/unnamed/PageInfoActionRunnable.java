/*
 * Runnable that performs one of two actions, chosen by the byte given at construction, on a page
 * info connection security controller. The controller field must be assigned before run.
 */
package unnamed;

import J.N;

import org.chromium.components.page_info.PageInfoConnectionSecurityController;
import org.chromium.components.page_info.PageInfoController;
import org.solvitra.JniUniquePtr;

public final class PageInfoActionRunnable implements Runnable {
    public PageInfoConnectionSecurityController controller;
    public final byte action;

    public PageInfoActionRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        PageInfoConnectionSecurityController controller = this.controller;
        // Any nonzero action works through the controller's U object; action 0 takes the
        // native-pointer path instead.
        if (action != 0) {
            PageInfoController pageInfoController = controller.U;
            pageInfoController.h(10);
            pageInfoController.g(controller);
        } else {
            JniUniquePtr nativePtr = controller.c0;
            // When c0 is null, action 0 does nothing.
            if (nativePtr != null) {
                N.VJ(268, NativePointers.getPointer(nativePtr));
                controller.U.b();
            }
        }
    }
}
