/*
 * Callback whose byte kind picks how a result updates a ToolbarColorController. Two kinds swap an
 * observed source: the old source's observer is removed, the new source is stored, and a fresh
 * observer bound to the controller is created, saved and registered. The overlay kind also
 * recomputes colors afterwards. The tab kind moves the toolbar style from the old tracked tab to
 * the selector's current tab. Kind 2 always recomputes colors, and kind 0 does so with the second
 * flag true only while an override is pending.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class ResultDispatcher2 implements Callback {

    public ToolbarColorController host;
    public final byte kind;


    public ResultDispatcher2(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.kind) {
            default: {
                final ToolbarColorController host = this.host;
                final ThemeColorProvider themeColorProvider = (ThemeColorProvider) o;
                final ThemeColorProvider tabStrip = host.tabStrip;
                if (tabStrip != null) {
                    // Removing first means the old provider no longer notifies the helper that is
                    // about to be replaced.
                    tabStrip.removeObserver(host.colorHelper);
                }
                DialogDismisser dialogDismisser;
                host.tabStrip = themeColorProvider;
                dialogDismisser = new DialogDismisser();
                dialogDismisser.dialog = host;
                host.colorHelper = dialogDismisser;
                themeColorProvider.addObserver(dialogDismisser);
                return;
            }
            case 3: {
                final ToolbarColorController controller2 = this.host;
                final SceneOverlayListener sceneOverlayListener = (SceneOverlayListener) o;
                final SceneOverlayListener tabs = controller2.tabs;
                if (tabs != null) {
                    ((SheetManager)tabs).removeObserver(controller2.styleController);
                }
                controller2.tabs = sceneOverlayListener;
                final OverlayListener styleController = new OverlayListener();
                styleController.host = controller2;
                // The observer is saved on the controller so the next swap can remove exactly this
                // one.
                controller2.styleController = styleController;
                ((SheetManager)sceneOverlayListener).addObserver(styleController);
                controller2.updateColors(false, false);
                return;
            }
            case 2: {
                this.host.updateColors(false, false);
                return;
            }
            case 1: {
                final ToolbarColorController toolbarColorController = this.host;
                final Tab tab = (Tab) o;
                final ToolbarStyle toolbarStyle = toolbarColorController.toolbarStyle;
                final Tab j = toolbarColorController.selector.getCurrentTab();
                final Tab currentTab = toolbarColorController.currentTab;
                // Nothing happens when the selector's tab is already the tracked one, so repeated
                // results do not reapply the style.
                if (j == currentTab) {
                    return;
                }
                if (currentTab != null) {
                    // V is called with the toolbar style on the old tab before the new tab is
                    // tracked.
                    currentTab.V(toolbarStyle);
                }
                // Assigns and tests in one step: a null current tab is still stored but gets no a0
                // call.
                if ((toolbarColorController.currentTab = j) != null) {
                    j.a0(toolbarStyle);
                }
                final SceneOverlayListener tabs2 = toolbarColorController.tabs;
                // Colors are recomputed only when the overlay source exists and reports state 1.
                if (tabs2 != null && ((SheetManager)tabs2).getState() == 1) {
                    toolbarColorController.updateColors(false, false);
                }
                return;
            }
            case 0: {
                final ToolbarColorController host2 = this.host;
                // Without a pending override, kind 0 does nothing.
                if (host2.hasPendingOverride) {
                    host2.updateColors(false, true);
                }
            }
        }
    }
}
