/*
 * Owns a tab bottom sheet's mediator, coordinator and native interface, and manages showing,
 * hiding and teardown. The hide method either hides the content or resets at once, depending on
 * pendingClose and whether the sheet is showing. The reset method tells native code, destroys the
 * coordinator and returns state to 0. The destroy method detaches all mediator observers, tears
 * down the coordinator and drops the window's registry entry.
 */
package unnamed;

import J.N;

import android.content.Context;

import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.tab_bottom_sheet.CoBrowseViews;
import org.chromium.chrome.browser.tab_bottom_sheet.TabBottomSheetNativeInterface;
import org.chromium.ui.base.WindowAndroid;

/** Controls the lifecycle of the TabBottomSheet. */
public final class TabBottomSheetController implements Disposable4 {
    public Context context;
    public WindowAndroid window;
    public BooleanSupplier canShow;
    public TabBottomSheetCoordinator coordinator;
    public SheetContentSupplier sheetContent;
    public Runnable onClose;
    public TipsDelegate sheetController;
    public BottomSheetBridge bridge;
    public SelectionActionController mediator;

    public CoBrowseViews coBrowseViews;

    public TabBottomSheetNativeInterface nativeInterface;

    /**
     * Set to 3 while content is being hidden and back to 0 once reset or destroyed.
     */
    public byte state;

    /**
     * Read and cleared by hide to choose the hide-then-reset path.
     */
    public boolean pendingClose;

    @Override
    public final void destroy() {
        // Observers on optional sources are null-checked and their fields cleared, so no listener
        // outlives the controller.
        SelectionActionController mediator = this.mediator;
        mediator.lifecycleObservable.removeObserver(mediator.lifecycleObserver);
        ObservableValue focusObservable = mediator.focusObservable;
        if (focusObservable != null) {
            focusObservable.removeObserver(mediator.focusObserver);
            mediator.focusObservable = null;
        }
        mediator.pendingState = null;
        LayoutHost layoutHost = mediator.layoutHost;
        if (layoutHost != null) {
            layoutHost.layoutManager.observers.removeObserver(mediator.layoutObserver);
            mediator.layoutHost = null;
        }
        ObservableState stateObservable = mediator.stateObservable;
        if (stateObservable != null) {
            stateObservable.removeObserver(mediator.stateObserver);
            mediator.stateObservable = null;
        }
        mediator.eventRouter.destroy();
        DisposableHandle callbackHandle = mediator.callbackHandle;
        if (callbackHandle != null) {
            callbackHandle.dispose();
            mediator.callbackHandle = null;
        }
        // The registry can return null for the host; then no window observer is removed.
        WindowObserverList windowObservers = WindowObserverRegistry.forHost(mediator.host);
        if (windowObservers != null) {
            windowObservers.observers.removeObserver(mediator.windowObserver);
        }
        SheetObserverHost observerHost = (SheetObserverHost) mediator.observerHostSupplier.get();
        if (observerHost != null) {
            SheetObserver sheetObserver = mediator.sheetObserver;
            ((SheetObserverHostImpl) observerHost).removeSheetObserver(sheetObserver);
        }
        // State becomes 3 before hiding content, then 0 once the coordinator is gone.
        state = 3;
        TabBottomSheetCoordinator coordinator = this.coordinator;
        if (coordinator != null) {
            // Content is hidden without animation, and only if the sheet is showing and has
            // content.
            if (coordinator.isShowing) {
                TabBottomSheetContent content = coordinator.sheetContent;
                if (content != null) {
                    coordinator.bottomSheetController.hideContent(content, false, 0);
                }
            }
            coordinator.destroy();
            this.coordinator = null;
        }
        coBrowseViews = null;
        state = 0;
        nativeInterface = null;
        WindowAndroid window = this.window;
        // Removes the window's entry from the active sheet registry, so window must still be set
        // here.
        ActiveSheetRegistry.INSTANCE.remove(window.h0);
    }

    public final void reset() {
        // Native code is told only when the interface and its handle both exist. The interface is
        // dropped either way.
        if (nativeInterface != null && nativeInterface.b != null) {
            N.VJ(195, NativePointers.address(nativeInterface.b));
        }
        nativeInterface = null;
        if (coordinator != null) {
            // Mirrors the teardown in destroy: hide showing content without animation, then
            // destroy the coordinator.
            if (coordinator.isShowing && coordinator.sheetContent != null) {
                coordinator.bottomSheetController.hideContent(coordinator.sheetContent, false, 0);
            }
            coordinator.destroy();
            coordinator = null;
        }
        coBrowseViews = null;
        state = 0;
    }

    public final void setExpanded(boolean show) {
        // Does nothing when no coordinator exists.
        if (coordinator != null) {
            TipsDelegate controller = coordinator.bottomSheetController;
            if (show) {
                controller.expandSheet(true);
            } else {
                controller.collapseSheet();
            }
        }
    }

    public final void hide(boolean animate) {
        if (coordinator != null) {
            TipsDelegate controller = coordinator.bottomSheetController;
            // With a close pending, the content is hidden and everything is reset at once,
            // clearing the flag first.
            if (pendingClose) {
                pendingClose = false;
                state = 3;
                controller.hideContent(coordinator.sheetContent, animate, 0);
                reset();
            } else {
                // If the sheet is not showing, clean up directly.
                if (!coordinator.isShowing) {
                    reset();
                } else {
                    // A showing sheet is only hidden here. State stays 3, and the coordinator and
                    // native interface are kept.
                    state = 3;
                    controller.hideContent(coordinator.sheetContent, animate, 0);
                }
            }
        }
    }
}
