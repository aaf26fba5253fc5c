/*
 * Handles clicks on a tab group's bottom strip, with mode picking the action. A nonzero mode opens
 * a new tab page in the current tab's group and logs it. Mode 0 opens the current group in the tab
 * grid dialog unless that dialog is already showing. Before showing it, the dialog's content is
 * marked sensitive when the platform and feature flags allow.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.Objects;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public final class TabStripClickListener implements View.OnClickListener {
    public final byte mode;
    public TabGroupUiHost host;

    public TabStripClickListener(byte mode){
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        TabModelOrchestrator tabModelOrchestrator = host.tabModelOrchestrator;
        if (mode != 0) {
            Tab currentTab = tabModelOrchestrator.getCurrentTab();
            List groupTabs = tabModelOrchestrator.getCurrentModel().getTabsInGroup(currentTab.getTabGroupId());
            // The new tab URL is mapped for the current tab's profile, and the tab creator is
            // picked by incognito state. As a result, an incognito group gets an incognito tab.
            ProfileUrlMapper urlMapper = UrlResolver.forProfile(currentTab.getProfile());
            // The group's last tab becomes createNewTab's final argument.
            Tab tab = (Tab) groupTabs.get(groupTabs.size() - 1);
            host.tabCreatorManager.getTabCreator(currentTab.isIncognito()).createNewTab(new LoadUrlParams(urlMapper.map("chrome-native://newtab/"), 0), 13, tab);
            EventLogger.logEvent("MobileNewTabOpened.".concat(LaunchSourceNames.nameOf(1)));
            return;
        }
        TabGridDialogCoordinator dialog = host.getDialogCoordinator();
        // A click while the dialog reports showing does nothing.
        if (dialog == null || !((Boolean) dialog.showingState.value).booleanValue()) {
            Tab currentTab2 = tabModelOrchestrator.getCurrentTab();
            if (currentTab2 != null) {
                host.tabTracker.track(currentTab2);
                TabGridDialogHost dialogHost = host.dialogHost;
                List groupTabs = tabModelOrchestrator.getCurrentModel().getTabsInGroup(currentTab2.getTabGroupId());
                LazyHolder dialogSupplier = dialogHost.dialogCoordinatorSupplier;
                // Without a supplier nothing is shown, yet the expansion event below is still
                // logged.
                if (dialogSupplier != null) {
                    TabGridDialogCoordinator gridDialog = (TabGridDialogCoordinator) dialogSupplier.get();
                    // Sensitivity is updated only on API 35 or later with both flags enabled;
                    // otherwise the dialog's sensitive flag keeps its previous value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        FeatureMapHolder featureMap = FeatureFlags.featureMap;
                        FeatureChecker checker = FeatureChecks.instance;
                        if (checker.isEnabled("SensitiveContent") && checker.isEnabled("SensitiveContentWhileSwitchingTabs")) {
                            Objects.requireNonNull(gridDialog);
                            if (groupTabs != null) {
                                // The group is sensitive if any of its tabs is.
                                boolean sensitive = false;
                                for (Tab groupTab : (List<Tab>) groupTabs) {
                                    if (groupTab.A()) {
                                        sensitive = true;
                                        break;
                                    }
                                }
                                // The result is stored in the dialog model and recorded as a
                                // boolean histogram.
                                gridDialog.mediator.model.set(TabGridDialogProperties.CONTENT_SENSITIVE, sensitive);
                                HistogramRecorder.recordBoolean("SensitiveContent.TabSwitching.BottomTabStripGroupUI.Sensitivity", sensitive);
                            }
                        }
                    }
                    gridDialog.showTabs(groupTabs);
                }
                EventLogger.logEvent("TabGroup.ExpandedFromStrip.TabGridDialog");
            }
        }
    }
}
