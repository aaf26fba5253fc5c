/*
 * Opens the pinned-tab context menu anchored at a view. It returns a handle to the menu, or null
 * when there is no view or no menu.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class ViewFactory implements MenuAnchorHandler {
    public PinnedTabsCoordinator owner;

    @Override
    public final MenuHandle showMenu(View view, int i) {
        ContextMenuHandle menuHandle;
        PinnedTabsCoordinator coordinator = this.owner;
        if (view != null && coordinator.contextMenu != null) {
            AnchorViewAdapter anchorViewAdapter = new AnchorViewAdapter(view, new AnchorRectProvider());
            PinnedTabContextMenu pinnedTabContextMenu = coordinator.contextMenu;
            // The flag passed to showMenu is e() of the current tab model, read just before
            // showing; the supplier must hold a model, or the call fails.
            boolean modelFlag = ((TabModel) pinnedTabContextMenu.tabModelSupplier.get()).e();
            pinnedTabContextMenu.showMenu(anchorViewAdapter, i, false, 0, 2, pinnedTabContextMenu.mActivity, modelFlag);
            PinnedTabContextMenu shownMenu = coordinator.contextMenu;
            // The menu field is read again after showing, and a null value there throws rather
            // than returning a handle with no menu.
            Objects.requireNonNull(shownMenu);
            menuHandle = new ContextMenuHandle();
            menuHandle.menu = shownMenu;
        } else {
            menuHandle = null;
        }
        return menuHandle;
    }
}
