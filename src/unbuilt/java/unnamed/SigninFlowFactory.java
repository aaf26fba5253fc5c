/*
 * Builds the entry object for a given result type, wiring the callback, the host and delayed tasks
 * into it. Types 6, 12, 13 and 18 just hold the callback and host. Types 7, 8, 9 and 19 wrap the
 * callback in a task that points back to its entry, and the entry keeps what the delayed task
 * factory makes of that task. Type 10 builds a sign-in entry that also observes identity and sync
 * services. Type 11 and any unlisted type return null, so callers must handle a missing entry.
 */
package unnamed;

import java.util.Set;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;

public abstract class SigninFlowFactory {
    public static ClickAction2 createFlow(int activityResultType, Runnable callback, DelayedTaskFactory delayedTaskFactory, TabbedActivityDialogFactory host, Runnable onError) {
        switch (activityResultType) {
            case 6:
                DefaultBrowserPromoCard defaultBrowserPromoCard = new DefaultBrowserPromoCard();
                defaultBrowserPromoCard.onDismissAction = callback;
                defaultBrowserPromoCard.promoHost = host;
                return defaultBrowserPromoCard;
            case 7:
                SettingsMenuEntry settingsMenuEntry = new SettingsMenuEntry();
                settingsMenuEntry.host = host;
                // The task holds its owner and the callback, and the entry holds the factory's
                // result for the task, so each can reach the other.
                SettingsMenuEntryTask settingsMenuEntryTask = new SettingsMenuEntryTask();
                settingsMenuEntryTask.owner = settingsMenuEntry;
                settingsMenuEntryTask.callback = callback;
                settingsMenuEntry.action = delayedTaskFactory.createTask(settingsMenuEntryTask);
                return settingsMenuEntry;
            case 8:
                DeferredPromoEntry deferredPromoEntry = new DeferredPromoEntry();
                deferredPromoEntry.host = host;
                DeferredPromoTask deferredPromoTask = new DeferredPromoTask();
                deferredPromoTask.owner = deferredPromoEntry;
                deferredPromoTask.callback = callback;
                deferredPromoEntry.task = delayedTaskFactory.createTask(deferredPromoTask);
                return deferredPromoEntry;
            case 9:
                DeferredDialogEntry deferredDialogEntry = new DeferredDialogEntry();
                deferredDialogEntry.host = host;
                DeferredDialogTask deferredDialogTask = new DeferredDialogTask();
                deferredDialogTask.owner = deferredDialogEntry;
                deferredDialogTask.callback = callback;
                deferredDialogEntry.task = delayedTaskFactory.createTask(deferredDialogTask);
                return deferredDialogEntry;
            case 10:
                AccountSigninEntry signinEntry = new AccountSigninEntry();
                signinEntry.host = host;
                // onError is used twice: wrapped alone as the error task, and passed to the main
                // sign-in task below.
                signinEntry.errorTask = delayedTaskFactory.createTask(onError);
                // With this feature flag on, the entry also registers an adapter with the activity
                // through i3 with code 81 and keeps the returned registration.
                if (FeatureFlags.sInstance.isEnabled("EnableActivitylessSigninAllEntryPoint")) {
                    ActionCallbackAdapter actionCallbackAdapter = new ActionCallbackAdapter();
                    actionCallbackAdapter.U = signinEntry;
                    ChromeTabbedActivity chromeTabbedActivity = host.activity;
                    Set set = ChromeTabbedActivity.P3;
                    signinEntry.resultRegistration = chromeTabbedActivity.i3(actionCallbackAdapter, 81);
                }
                AccountSigninTask signinTask = new AccountSigninTask();
                signinTask.owner = signinEntry;
                signinTask.onError = onError;
                signinTask.callback = callback;
                signinEntry.task = delayedTaskFactory.createTask(signinTask);
                // The profile comes from the host's registry, which is cast to ProfileSupplier.
                Profile profile = ((ProfileSupplier) host.getRegistry()).get().getProfile();
                SigninServices.get();
                signinEntry.identityManager = SigninServices.getIdentityManager(profile);
                // The entry adds itself as an observer of both the identity manager and the sync
                // service for that profile and keeps references to both.
                signinEntry.identityManager.addObserver(signinEntry);
                signinEntry.syncService = SyncServices.getForProfile(profile);
                signinEntry.syncService.addObserver(signinEntry);
                return signinEntry;
            // Type 11 has no entry and falls through to the default null.
            case 11:
            default:
                return null;
            case 12:
                SafeBrowsingSettingsItem safeBrowsingSettingsItem = new SafeBrowsingSettingsItem();
                safeBrowsingSettingsItem.onOpenedAction = callback;
                safeBrowsingSettingsItem.activityHolder = host;
                return safeBrowsingSettingsItem;
            case 13:
                SimpleHostedAction simpleHostedAction = new SimpleHostedAction();
                simpleHostedAction.action = callback;
                simpleHostedAction.host = host;
                return simpleHostedAction;
            case 18:
                ActionDialogModel actionDialogModel = new ActionDialogModel();
                actionDialogModel.action = callback;
                actionDialogModel.host = host;
                return actionDialogModel;
            case 19:
                ConfirmDialogItem confirmDialogItem = new ConfirmDialogItem();
                confirmDialogItem.mHost = host;
                // Type 19 follows the same pattern as 7, but stores the task in mAction.
                ChromeTabbedStartTask chromeTabbedStartTask = new ChromeTabbedStartTask();
                chromeTabbedStartTask.owner = confirmDialogItem;
                chromeTabbedStartTask.callback = callback;
                confirmDialogItem.mAction = delayedTaskFactory.createTask(chromeTabbedStartTask);
                return confirmDialogItem;
        }
    }
}
