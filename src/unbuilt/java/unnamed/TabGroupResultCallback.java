/*
 * Reacts to one asynchronous result for a TabGroupHost, with kind, fixed at construction, choosing
 * the handler. Kind 0 takes a readiness flag, drops the host's pending callback and refreshes a
 * showing toolbar search from the group title. Kind 1 takes a group id and opens and selects that
 * synced group's tab. Kind 2 records whether a title is shown and drives the loading state, and
 * any other kind applies a profile's incognito mode. host must be assigned before onResult runs,
 * since every branch dereferences it.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupResultCallback implements Callback {
    public final byte kind;
    public TabGroupHost host;

    public TabGroupResultCallback(byte b) {
        kind = b;
    }

    @Override
    public final void onResult(Object obj) {
        switch (kind) {
            case 0: {
                TabGroupHost host = this.host;
                // Boolean.TRUE.equals treats null or any non-Boolean result as not ready instead
                // of throwing.
                boolean isReady = java.lang.Boolean.TRUE.equals(obj);
                if (isReady && host.pendingCallback != null) {
                    // The pending callback is cleared only when a registry exists to unregister it
                    // from.
                    if (host.callbackRegistry != null) {
                        host.callbackRegistry.unregister(host.pendingCallback);
                        host.pendingCallback = null;
                    }
                }
                // The ready test is repeated, so a false result leaves the toolbar untouched.
                if (isReady && host.isVisible() && host.toolbarDelegate != null) {
                    ToolbarData data = host.toolbarDelegate.toolbarData;
                    String title = data.tabGroup.title.get();
                    ToolbarControllerHolder holder = data.toolbarController;
                    if (holder != null) {
                        ToolbarController controller = holder.controller;
                        if (controller.isShowing()) {
                            controller.setMode(2);
                            controller.searchBox.setText(title);
                            controller.list.bind(controller.adapter.model, controller.searchBox, -1, false);
                        }
                    }
                }
                break;
            }
            case 1: {
                String tabGroupId = (String) obj;
                TabGroupHost host = this.host;
                Object profile = host.profileRef.get();
                // Each lookup in this chain can end the call: a missing profile, service, group,
                // sync id or tab stops it with no change.
                if (profile != null) {
                    TabGroupSyncServiceImpl service = TabGroupSyncLookup.forProfile((Profile) profile);
                    if (service != null) {
                        SavedTabGroup tabGroup = service.getGroup(tabGroupId);
                        if (tabGroup != null && tabGroup.syncId != null) {
                            // A group known only to sync is opened through the cache first, then
                            // fetched again, and the call stops unless that fresh copy has a local
                            // id.
                            if (tabGroup.localId == null) {
                                GroupCache cache = (GroupCache) host.groupCacheRef.get();
                                if (cache == null) return;
                                cache.open(tabGroup.syncId);
                                tabGroup = service.getGroup(tabGroupId);
                                if (tabGroup == null || tabGroup.localId == null) return;
                            }
                            TabModelSource selector = (TabModelSource) host.tabModelHolder.value;
                            if (selector != null) {
                                // The model is chosen by the incognito flag that the default
                                // branch stores in toolbarState.
                                TabModel model = selector.getModel(host.toolbarState.incognito);
                                Tab tab = TabLookup.findInGroup(model, tabGroup.localId.tabGroupId);
                                if (tab != null) {
                                    int index = model.indexOf(tab);
                                    // A tab that is not in the model skips selection, yet the host
                                    // is still hidden because the tab was found.
                                    if (index != -1) {
                                        model.setIndex(index, 3);
                                    }
                                    host.hide(5);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                TabGroupHost host = this.host;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (host.isVisible()) {
                    String title = host.toolbarDelegate.toolbarData.tabGroup.title.get();
                    boolean showTitle = false;
                    // Example: title "Trips" with result false gives true; an empty or null title,
                    // or result true, gives false.
                    if (title != null && !title.isEmpty() && !booleanValue) {
                        showTitle = true;
                    }
                    if (showTitle) {
                        host.titleDisplayed = true;
                    }
                    host.histograms.set(HistogramKeys.HAS_TITLE, showTitle);
                    long now = SystemClock.elapsedRealtime();
                    // Only a positive pendingSince enters this block: with no registry or no
                    // pending callback the loading state is shown, otherwise visibleSince is
                    // stamped with now the first time, while it is still 0.
                    if (host.pendingSince > 0) {
                        if (host.callbackRegistry == null) {
                            host.showLoadingState();
                        } else if (host.pendingCallback == null) {
                            host.showLoadingState();
                        } else if (host.visibleSince == 0) {
                            host.visibleSince = now;
                        }
                    }
                }
                break;
            }
            default: {
                TabGroupHost host = this.host;
                Profile profile = (Profile) obj;
                // A null profile counts as not incognito.
                boolean incognito = profile != null && profile.isOffTheRecord();
                host.histograms.set(HistogramKeys.INCOGNITO, incognito);
                ToolbarState state = host.toolbarState;
                Activity activity = host.activity;
                state.backgroundColor = ThemeColors.getPrimaryBackgroundColor(activity, incognito);
                state.incognito = incognito;
                ToolbarDelegate delegate = host.toolbarDelegate;
                if (delegate != null) {
                    delegate.setIncognito(incognito);
                }
                // Leaving incognito neither resets the UI nor restores a destroyed overlay; the
                // return here ends the call just as break would.
                if (incognito) {
                    host.resetUi();
                    Overlay overlay = host.overlay;
                    if (overlay != null) {
                        overlay.destroy();
                        host.overlay = null;
                        return;
                    }
                }
                break;
            }
        }
    }
}
