/*
 * Looks in the regular tab model of the current tabbed activity for the tab whose send-tab-to-self
 * card was shared most recently within 432,000,000 ms, dismisses that card and then acts on the
 * tab according to mode. If there is no tab model, it can only show a layout. Mode 1 may stop
 * early after NotificationManager.b, and modes above 1 also pass the tab and targetDevice to the
 * bridge. Every path returns 1.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.net.Uri;

import java.util.function.Supplier;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.share.send_tab_to_self.NotificationManager;
import org.chromium.chrome.browser.share.send_tab_to_self.SendTabToSelfAndroidBridge;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class RecentTabSender implements Supplier {
    public int mode;
    public String targetDevice;

    @Override
    public final Object get() {
        int i = this.mode;
        String targetDevice = this.targetDevice;

        Activity activity = ApplicationStatus.d;
        if (activity instanceof ChromeTabbedActivity) {
            ChromeTabbedActivity chromeTabbedActivity = (ChromeTabbedActivity) activity;

            TabModelOrchestrator orchestrator = chromeTabbedActivity.F2();
            if (orchestrator == null) {
                // With no orchestrator, only the layout is touched, and only when s3() exists and
                // LayoutStateConfig is disabled.
                if (chromeTabbedActivity.s3() != null && !LayoutStateConfig.isEnabled()) {
                    chromeTabbedActivity.s3().showLayout(2, true);
                }
            } else {
                // false picks the non-incognito model, so incognito tabs are never searched.
                TabModel model = orchestrator.getModelByIncognito(false);

                int count = model.getCount();

                Tab bestTab = null;
                long latestTimestamp = -1;
                Object bestCardData = null;
                int bestTabId = -1;

                for (int j = 0; j < count; j++) {
                    Tab tab = model.getTabAt(j);
                    if (tab == null) { continue; }

                    SendTabToSelfCardData cardData = SendTabToSelfCardData.from(tab);
                    // Tabs with no card data or with an empty entry GUID are skipped.
                    if (cardData == null || cardData.entryGuid.isEmpty()) { continue; }

                    boolean withinTimeout;
                    if (cardData.entryGuid.isEmpty()) {
                        withinTimeout = false;
                    } else {
                        long elapsed = System.currentTimeMillis() - cardData.sharedTimeMs;
                        // priority is -1, 0 or 1 when elapsed is below, equal to or above
                        // 432,000,000 ms (five days). Only -1 has the sign bit, so withinTimeout
                        // holds only when elapsed is strictly less; for example, 431,999,999 gives
                        // true and exactly 432,000,000 gives false.
                        int priority = (elapsed < 432000000L) ? -1 : ((elapsed == 432000000L) ? 0 : 1);
                        withinTimeout = (priority >>> 31) != 0;
                    }

                    if (withinTimeout) {
                        long timestamp = cardData.sharedTimeMs;
                        // latestTimestamp starts at -1, so any non-negative share time wins the
                        // first match. The strict > keeps the lowest index when timestamps tie.
                        if (timestamp > latestTimestamp) {
                            latestTimestamp = timestamp;
                            bestTabId = j;
                            bestTab = tab;
                            bestCardData = cardData;
                        }
                    }
                }

                // bestTabId stays -1 when no card qualified, and then nothing is dismissed, moved
                // or sent.
                if (bestTabId != -1) {
                    SendTabToSelfCardData cardData = (SendTabToSelfCardData) bestCardData;
                    // The card is dismissed before the mode checks, so it is gone even when mode 1
                    // returns early.
                    cardData.dismiss();
                    Profile profile = model.getProfile();
                    if (profile != null) {
                        N.VIOO(4, 8, profile, cardData.sourceGuid);
                    }

                    // In mode 1, a true result from NotificationManager.b for the tab's URL
                    // returns before the model or the parent controller is touched.
                    if (i == 1) {
                        Tab finalBestTab = bestTab;
                        if (NotificationManager.b(1, Uri.parse(finalBestTab.getUrl().k())))
                            return 1;
                    }

                    // Z2 receives the model index bestTabId, not the tab's id.
                    model.Z2(bestTabId, 3);

                    BackToParentTabController tabGroupManager = chromeTabbedActivity.r3;
                    if (tabGroupManager != null) {
                        // The controller is reset whether or not the new tab is eligible for
                        // parent tracking.
                        tabGroupManager.reset();
                        Tab tab = bestTab;

                        // Parent tracking is armed only for launch type 23 with a parent id that
                        // is set and differs from the tab's own id, and only when both the tab and
                        // the found parent pass isEligible.
                        if (tab.getLaunchType() == 23 && tab.getParentId() != -1 && tab.getParentId() != tab.getId() && BackToParentTabController.isEligible(tab)) {
                            TabModelOrchestrator innerOrchestrator = ((TabbedActivitySupplier) tabGroupManager.activitySupplier).activity.F2();
                            if (innerOrchestrator != null) {
                                Tab parentTab = innerOrchestrator.getTabById(tab.getParentId());
                                if (parentTab != null && BackToParentTabController.isEligible(parentTab)) {
                                    tabGroupManager.childTabId = tab.getId();
                                    tabGroupManager.parentTabId = tab.getParentId();
                                    tabGroupManager.tabModelObserver = new ChildTabModelObserver(tabGroupManager, tabGroupManager.observerSource);
                                    tabGroupManager.selectorObserver = new TabGroupObserver(tabGroupManager, innerOrchestrator);
                                    tabGroupManager.enabledSupplier.set(Boolean.TRUE);
                                }
                            }
                        }
                    }

                    // Only modes above 1 forward the tab and targetDevice; mode 1 or lower never
                    // reaches the bridge.
                    if (i > 1) {
                        SendTabToSelfAndroidBridge.d(bestTab, targetDevice);
                    }
                }

            }
        }
        // The boxed 1 is returned whether or not an activity, a model or a qualifying tab was
        // found.
        return 1;
    }
}
