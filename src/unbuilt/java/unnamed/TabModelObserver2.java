/*
 * Tab observer that reports tab changes to a ToolbarController: destroy, interactable, offset and
 * focus events call updateTab with false, a theme color change may rebind instead, and hiding or
 * removing a tab resets the model's FLOAT_SCALE_KEY value when it matches that tab.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabModelObserver2 extends TabHelperBase {
    public final ToolbarController owner;

    public TabModelObserver2(ToolbarController toolbarController, TabModelOrchestrator tabModelOrchestrator) {
        super(tabModelOrchestrator);
        this.owner = toolbarController;
    }

    @Override
    public final void onTabDestroyed2(Tab tab) {
        this.owner.updateTab(tab, false);
    }

    @Override
    public final void onTabThemeColorChanged(TabImpl tab, int i) {
        ToolbarController controller = this.owner;
        // Rebinds when the model's FLOAT_SCALE_KEY value differs from tab.b; when they match, an
        // ordinary update is enough.
        if (controller.propertyModel.e(PlayerPropertyModel.FLOAT_SCALE_KEY) != tab.b) {
            controller.bindTab(tab);
        } else {
            controller.updateTab(tab, false);
        }
    }

    @Override
    public final void onTabInteractable(TabImpl tab) {
        this.owner.updateTab(tab, false);
    }

    @Override
    public final void onTabOffsetChanged(TabImpl tab, int i) {
        this.owner.updateTab(tab, false);
    }

    @Override
    public final void onTabHidden(Tab tab) {
        ToolbarController controller = this.owner;
        PropertyModel propertyModel = controller.propertyModel;
        // Compared with getId() here but with tab.b in onTabRemoved; in both the value is reset to
        // -1 only on a match.
        if (propertyModel.e(PlayerPropertyModel.FLOAT_SCALE_KEY) == tab.getId()) {
            controller.propertyModel.q(PlayerPropertyModel.FLOAT_SCALE_KEY, -1);
        }
    }

    @Override
    public final void onTabFocused(Tab tab) {
        this.owner.updateTab(tab, false);
    }

    @Override
    public final void onTabRemoved(TabImpl tab) {
        ToolbarController controller = this.owner;
        PropertyModel propertyModel = controller.propertyModel;
        if (propertyModel.e(PlayerPropertyModel.FLOAT_SCALE_KEY) == tab.b) {
            controller.propertyModel.q(PlayerPropertyModel.FLOAT_SCALE_KEY, -1);
        }
    }
}
