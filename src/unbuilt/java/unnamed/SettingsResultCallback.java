/*
 * Callback whose behavior is set by an action byte fixed at construction. The result object is
 * cast to a different type for each action and applied to a MessageHost. Actions 0 and 3 fill the
 * host's rows from a NavigationState, and action 2 replaces the host's items with a
 * CombinedItemList. Action 1 shows a message in an Activity, and any other value opens settings in
 * the context of the payment authentication controller's frame.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class SettingsResultCallback implements Callback {
    public MessageHost fragment;
    public final byte actionType;

    public SettingsResultCallback(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onResult(Object result) {
        byte action = this.actionType;
        MessageHost host = this.fragment;
        // The cast applied to result depends on the action, so pairing an action with the wrong
        // result type throws ClassCastException.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        // Only the controller's frame host decides the context here; the cast view
                        // is not read further.
                        View view = (View) result;
                        PaymentAuthnController controller = host.config.authnController;
                        Context context = ChromeContextResolver.resolve(controller.renderFrameHost);
                        // Without a context, the controller reports failure code 8 and aborts, and
                        // settings are not opened.
                        if (context == null) {
                            controller.secureContext.reportFailure(8);
                            controller.abort(1, "Unable to find Chrome context.");
                            return;
                        }
                        SettingsNavigationFactory.a.j(context);
                        return;
                    }
                    // Unlike action 0, this path leaves loadPending unchanged and copies row 4's
                    // store value into the panel. It also sets no notice, and it adds a layout
                    // listener after updateVisibility(false).
                    NavigationState navigationState = (NavigationState) result;
                    host.getClass();
                    host.setItems(navigationState.meta);
                    HostConfig hostSettings = host.config;
                    // Rows 1 and 2 are set only when the config shows primary rows, and row 3 only
                    // when it shows the tertiary row; row 4 is set unconditionally.
                    if (hostSettings.showsPrimaryRows()) {
                        host.setRow(1, navigationState.primary);
                        host.setRow(2, navigationState.secondary);
                    }
                    if (hostSettings.showsTertiaryRow()) {
                        host.setRow(3, navigationState.tertiary);
                    }
                    HostPanel resultState = host.panel;
                    SettingsStore2 store = navigationState.quaternary;
                    resultState.selectedValue = store.value;
                    host.setRow(4, store);
                    host.refreshLayout();
                    host.updateVisibility(false);
                    host.contentView.addOnLayoutChangeListener(new HostLayoutListener(host, false));
                } else {
                    // Action 2 replaces the host's items and then runs the host's items-updated
                    // step.
                    host.setItems((CombinedItemList) result);
                    host.onItemsUpdated();
                }
            } else {
                Activity activity = (Activity) result;
                // Action 1 reads the message text from the activity's string resources and passes
                // null as the third argument.
                DialogManager.forHost(host.dialogOwner).showMessage(activity, activity.getString(2132019760), null);
            }
        } else {
            NavigationState navigationState = (NavigationState) result;
            // loadPending is cleared before the rows are rebuilt from the navigation state.
            host.loadPending = false;
            host.setItems(navigationState.meta);
            HostConfig hostSettings = host.config;
            if (hostSettings.showsPrimaryRows()) {
                host.setRow(1, navigationState.primary);
                host.setRow(2, navigationState.secondary);
            }
            if (hostSettings.showsTertiaryRow()) {
                host.setRow(3, navigationState.tertiary);
            }
            host.setRow(4, navigationState.quaternary);
            SettingsStore2 defaultStore = host.store;
            // The host's notice is shown only when a default store exists and the lookup of its
            // own key returns null; otherwise the notice is cleared.
            if (defaultStore != null && defaultStore.lookup(defaultStore.key) == null) {
                host.setNotice(host.notice);
            } else {
                host.setNotice(null);
            }
            // The layout is refreshed last, after the items, rows and notice are all in place.
            host.refreshLayout();
        }
    }
}
