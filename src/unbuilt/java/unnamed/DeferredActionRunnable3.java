/*
 * Runs one deferred task against target. The task is chosen by the action byte fixed at
 * construction. Actions 0 to 4 cast target to ObserverHost2, and any other value casts it to
 * ChromeActivityRef, so target must match the action. Each case checks its condition or null value
 * first and returns without doing anything when it is not met.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.contextualsearch.ContextualSearchManager;
import org.chromium.chrome.browser.partnercustomizations.PartnerBrowserCustomizations;
import org.chromium.chrome.browser.prefs.LocalStatePrefs;

public final class DeferredActionRunnable3 implements Runnable {
    public final byte action;
    public SelectionTarget target;

    public DeferredActionRunnable3(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0 : {
                ObserverHost2 observerHost = (ObserverHost2) target;
                // The sheet is hidden only after startup has completed and the supplier holds a
                // sheet manager.
                if (observerHost.isStartupComplete()) {
                    Object sheetManager = observerHost.sheetSupplier.value;
                    if (sheetManager != null) {
                        ((SheetManager) sheetManager).hide(1, false);
                    }
                }
                return;
            }
            case 1 : {
                ObserverHost2 observerHost = (ObserverHost2) target;
                // Partner customizations are applied only when the PartnerBrowserCustomizations
                // flag read here is set.
                if (PartnerBrowserCustomizations.b().b) {
                    observerHost.applyPartnerCustomizations();
                }
                return;
            }
            case 2 : {
                ObserverHost2 observerHost = (ObserverHost2) target;
                View view = observerHost.findViewById(android.R.id.content);
                // contentHidden is cleared so the flag matches the view.
                view.setVisibility(View.VISIBLE);
                // Runs after the content view has been made visible again.
                observerHost.contentHidden = false;
                return;
            }
            case 3 : {
                ObserverHost2 observerHost = (ObserverHost2) target;
                observerHost.startupTasks.start();
                return;
            }
            case 4 : {
                ObserverHost2 observerHost = (ObserverHost2) target;
                // Shows the dialog only when the user is not signed in and the
                // profile.force_browser_signin local-state pref is set.
                if (observerHost.isSignedIn()) {
                    return;
                }
                if (!LocalStatePrefs.a().b("profile.force_browser_signin")) {
                    return;
                }
                DialogCoordinator dialogCoordinator = DialogCoordinator.instance;
                GmsRecoveryDialogController controller = new GmsRecoveryDialogController();
                controller.activity = observerHost;
                // getClass() only throws if instance is null, before the static show call.
                dialogCoordinator.getClass();
                DialogCoordinator.show(controller);
                return;
            }
            default : {
                // Any other action value reads the contextual search manager from the activity's
                // supplier and does nothing when it is not yet available.
                ContextualSearchManager contextualSearchManager = (ContextualSearchManager) ((ChromeActivityRef) target).managerSupplier.value;
                if (contextualSearchManager == null) {
                    return;
                }
                contextualSearchManager.e(0);
                return;
            }
        }
    }
}
