/*
 * Gates showing a sheet behind six boolean flags. maybeShowSheet does nothing while any flag is
 * set, while the controller's suppression state is active, when its sheet or container is missing,
 * or when its state is already 1. Otherwise it asks the sheet to show, records state 1 on success,
 * or calls onShowRejected.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.base.WindowAndroid;

public final class SelectionActionController {
    public WindowAndroid windowAndroid;
    public SelectionHost selectionHost;
    public CardObserver pageSupplier;
    public SheetCoordinator sheetCoordinator;
    public BrowserControlsHost browserControls;
    public boolean isLoading;
    public boolean isReset;
    public boolean isRefreshing;
    public boolean isHidden;
    public boolean isDismissed;
    public boolean isSuspended;
    public SelectionActionDelegate actionDelegate;
    public Callback onFinishedCallback;
    public Callback onDismissCallback;
    public SelectionActionObserver actionObserver;
    public ExpansionHost expansionHost;
    public FocusHandler focusHandler;
    public GestureDelegate gestureDelegate;
    public CardObserver visibleSupplier;
    public Runnable dismissRunnable;
    public Callback onShownCallback;
    public Callback onHiddenCallback;
    public Callback onStateChangedCallback;

    public final void maybeShowSheet() {
        if (!isBlocked()) {
            SheetController controller = this.sheetCoordinator.controller;
            if (!controller.suppressionState.isActive()) {
                SheetContent sheet = controller.sheet;
                // State 1 is set only after a successful request, so a repeated call does not
                // request the sheet again.
                if (sheet != null && controller.container != null && controller.state != 1) {
                    if (sheet.requestShow(false, false)) {
                        controller.state = 1;
                    } else {
                        controller.onShowRejected();
                    }
                }
            }
        }
    }

    public final boolean isBlocked() {
        // True if any one of the six flags is set; all must be false before the sheet can be
        // requested.
        return isLoading || isReset || isRefreshing || isHidden || isDismissed || isSuspended;
    }
}
