/*
 * Follows the selected tab and its selection popup controller, attaching a shared
 * selectionCallback to at most one controller at a time and answering back presses through that
 * controller. Tab selection, content change and destroy all go through observeTab, which detaches
 * from the previous controller and tab before attaching to the new ones.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;

public final class SelectionPopupObserver implements TabEventObserver, BackPressListener, TabSelectionObserver, Destroyable {
    public MutableValueSupplier backPressChangedSupplier;
    public Callback selectionCallback;
    public SelectionPopupControllerImpl selectionController;
    public Tab observedTab;

    @Override
    public final void onTabSelected(Tab tab, int type, int lastId) {
        // The back-press-changed supplier is reset to FALSE before switching to the new tab.
        this.backPressChangedSupplier.set(Boolean.FALSE);
        observeTab(tab);
    }

    @Override
    public final void onContentChanged(Tab tab) {
        observeTab(tab);
    }

    public final void observeTab(Tab tab) {
        Callback callback = this.selectionCallback;
        SelectionPopupControllerImpl selectionPopupControllerImpl = this.selectionController;
        // The old controller is released and cleared first, so the callback is not left registered
        // on two controllers.
        if (selectionPopupControllerImpl != null) {
            selectionPopupControllerImpl.j0.i(callback);
            this.selectionController = null;
        }
        Tab previousTab = this.observedTab;
        if (previousTab != null) {
            previousTab.V(this);
        }
        this.observedTab = tab;
        if (tab != null) {
            tab.a0(this);
            WebContents webContents = tab.getWebContents();
            // Without web contents no controller is observed until onContentChanged brings them.
            if (webContents != null) {
                boolean controllerFlag = SelectionPopupControllerImpl.M0;
                (this.selectionController = (SelectionPopupControllerImpl) webContents.K0(SelectionPopupControllerImpl.class,
                        SelectionControllerFactory.instance)).j0.d(callback, 3);
            }
        }
    }

    @Override
    public final void destroy() {
        observeTab(null);
        this.backPressChangedSupplier.set(Boolean.FALSE);
    }

    @Override
    public final int handleBackPress() {
        SelectionPopupControllerImpl selectionPopupControllerImpl = this.selectionController;
        // The result is 0 when both B() and y0 are true and 1 otherwise, for example true and
        // false gives 0 ^ 1 = 1; h() runs in every case, and selectionController must be non-null
        // here.
        int result = (selectionPopupControllerImpl.B() && selectionPopupControllerImpl.y0 ? 1 : 0) ^ 1;
        this.selectionController.h();
        return result;
    }

    @Override
    public final boolean invokeBackActionOnEscape() {
        return false;
    }

    @Override
    public final ValueSupplier getHandleBackPressChangedSupplier() {
        return this.backPressChangedSupplier;
    }
}
