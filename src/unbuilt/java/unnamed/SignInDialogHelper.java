/*
 * Shows sign-in confirmation and sync-warning dialogs for a profile through a modal dialog
 * launcher, and can put a dialog into a waiting state while sync starts. Results reach the
 * caller's callback through ConfirmResultHandler or SyncWarningCallback objects, which carry the
 * key, origin and preference name they need. When the named preference is set, the sync warning is
 * skipped and the callback receives 0 at once.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.components.sync.SyncService;

public final class SignInDialogHelper {
    public final Profile mProfile;
    public final Context mContext;
    public final ControllerHandle mModalDialogLauncher;

    /**
     * @param modalDialogLauncher Used to show the dialogs.
     * @param context The context to read resources from.
     * @param profile The profile showing the dialog.
     */
    public SignInDialogHelper(ControllerHandle modalDialogLauncher, Context context, Profile profile) {
        mProfile = profile;
        mContext = context;
        mModalDialogLauncher = modalDialogLauncher;
    }

    /**
     * Without a spinner, the callback gets a TabIdentity with no runnable and 0 is returned. With
     * a spinner, the dialog shows progress and hides its buttons, and a DeferredNotifier2 becomes
     * the pending action. SpinnerTasks of kind 0 and 1 are posted to run after 300 ms and 10 s, a
     * wrapped kind-2 task goes to the callback as the runnable, and 1 is returned.
     */
    public static int waitForSyncInit(int requestId, boolean showSpinnerInDialog, CompoundButtonController controller, int mode, Callback callback) {
        DelayedTaskFactory taskFactory = controller.dialogCallback;
        int result = 0;
        if (!showSpinnerInDialog) {
            callback.onResult(new TabIdentity(requestId, null));
        } else {
            controller.model.o(FieldDescriptors.PROGRESS_VISIBLE, true);
            controller.model.o(FieldDescriptors.BUTTONS_VISIBLE, false);
            DeferredNotifier2 notifier = new DeferredNotifier2();
            notifier.owner = controller;
            notifier.mode = (byte) mode;
            controller.pendingAction = notifier;
            controller.items = new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(0), Integer.valueOf(1)}));
            SpinnerTask firstTask = new SpinnerTask((byte) 0);
            firstTask.controller = controller;
            // Every task is wrapped by the controller's dialogCallback factory before it is posted
            // or handed out.
            PostTask.b(7, taskFactory.wrap(firstTask), 300L);
            SpinnerTask timeoutTask = new SpinnerTask((byte) 1);
            timeoutTask.controller = controller;
            PostTask.b(7, taskFactory.wrap(timeoutTask), 10000L);
            SpinnerTask finishTask = new SpinnerTask((byte) 2);
            finishTask.controller = controller;
            ClickAction3 runnable = taskFactory.wrap(finishTask);
            callback.onResult(new TabIdentity(requestId, runnable));
            result = 1;
        }
        return result;
    }

    /**
     * The message resource is formatted with messageArg, the title and positive text come from
     * fixed resources, and the positive button is not emphasized. The handler passes key and
     * callback on to the dialog result.
     */
    public final void showConfirmDialog(String key, int messageId, String messageArg, int negativeTextId,
                                        Callback callback) {
        Object[] formatArgs = {messageArg};
        Context context = mContext;
        String message = context.getString(messageId, formatArgs);
        ConfirmResultHandler resultHandler = new ConfirmResultHandler((byte) 1);
        resultHandler.key = key;
        resultHandler.callback = callback;
        ConfirmationDialog dialog = new ConfirmationDialog(mModalDialogLauncher, context);
        String title = context.getString(2132020025);
        String positiveText = context.getString(2132020023);
        String negativeText = context.getString(negativeTextId);
        DialogContent content = new DialogContent();
        content.title = title;
        content.message = message;
        content.positiveText = positiveText;
        content.negativeText = negativeText;
        content.emphasizePositive = false;
        dialog.show(content, resultHandler);
    }

    public final void showSyncWarning(String origin, String prefName, int titleId,
                                      int accountAlertPromptMessageId,
                                      int noAccountAlertPromptMessageId,
                                      int positiveTextId, Callback callback) {
        Profile profile = mProfile;
        SyncService syncService = SyncServiceFactory.getForProfile(profile);
        // The condition is true only when a sync service exists and its z() set contains 39; with
        // no service it is false.
        boolean isTypeSynced = syncService != null ? syncService.z().contains(Integer.valueOf(39)) : false;
        SigninServices.get().getClass();
        IdentityManager identityManager = SigninServices.getIdentityManager(profile);

        CoreAccountInfo accountInfo = identityManager != null ? identityManager.getPrimaryAccountInfo() : null;
        Context context = mContext;
        // The account-specific prompt, formatted with the primary account's b field, needs both
        // that condition and a primary account; otherwise the no-account prompt is used.
        String message = isTypeSynced && accountInfo != null
                ? context.getString(accountAlertPromptMessageId, accountInfo.b)
                : context.getString(noAccountAlertPromptMessageId);

        // The message is built before this check, but when the preference is true no dialog is
        // shown and the callback gets 0 directly.
        if (isAccountRestricted(prefName)) {
            callback.onResult(0);
        } else {
            SyncWarningCallback dialogCallback = new SyncWarningCallback();
            dialogCallback.helper = this;
            dialogCallback.origin = origin;
            dialogCallback.prefName = prefName;
            dialogCallback.callback = callback;
            ConfirmationDialog dialog = new ConfirmationDialog(mModalDialogLauncher, context);
            String title = context.getString(titleId);
            String positiveText = context.getString(positiveTextId);
            String negativeText = context.getString(2132018741);
            DialogContent content = new DialogContent();
            content.title = title;
            content.message = message;
            content.positiveText = positiveText;
            content.negativeText = negativeText;
            // Unlike showConfirmDialog, this dialog emphasizes the positive button.
            content.emphasizePositive = true;
            dialog.show(content, dialogCallback);
        }
    }

    /**
     * Reads the named boolean preference from the profile's PrefServiceBridge.
     */
    public final boolean isAccountRestricted(String prefName) {
        return PrefServiceBridge.forProfile(mProfile).getBoolean(prefName);
    }
}
