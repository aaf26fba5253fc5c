/*
 * Decides whether and how an operating-system default choice dialog is shown. It works from a
 * stored count of blocked attempts and from a dialog type combined with a choice scope.
 * getEscapeHatchState reads the count from shared preferences. updateDialogType2 pushes a layout,
 * title, message, flag, text and action options into the dialog controller and the property model.
 * The public fields hold all the state and must be set before updateDialogType2 runs.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Objects;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.ui.modelutil.PropertyModel;

public final class ChoiceDialogCoordinator {
    public Context context;
    public DialogController dialogController;
    public ChoiceDialogMediator dialogDelegate;
    public PropertyModel propertyModel;
    public ControllerHandle scopeObserver;
    public ModelObserver metricsRecorder;
    public BaseOption dialogActions;

    /**
     * Returns 2 once at least 10 attempts are recorded and 0 otherwise, with a missing preference
     * read as 0. For example, 9 attempts give 0 and 10 give 2.
     */
    public static int getEscapeHatchState() {
        SharedPreferencesManager prefs = ChromeSharedPreferences.getInstance();
        int attempts = prefs.readInt("Chrome.SearchEngineChoice.PendingOsChoiceDialogShownAttempts", 0);
        int result = 0;
        if (attempts >= 10) {
            Objects.requireNonNull(CommandLineFlags.getInstance());
            // Logging happens only when the debug switch is on, and the returned state does not
            // depend on it.
            if (CommandLineFlags.isChoiceApisDebugEnabled()) {
                Log.i("cr_ChoiceDialogCoordntr", "The dialog is suppressed: Escape Hatch triggered, blocked " + attempts + " times (limit=" + 10 + ").");
            }
            result = 2;
        }
        return result;
    }

    public final void updateDialogType2(int dialogType, int choiceScope) {
        BaseOption dialogActions = this.dialogActions;
        Context context = this.context;
        DialogController dialogController = this.dialogController;
        PropertyModel propertyModel = this.propertyModel;
        Objects.requireNonNull(CommandLineFlags.getInstance());
        if (CommandLineFlags.isChoiceApisDebugEnabled()) {
            Log.i("cr_ChoiceDialogCoordntr", "updateDialogType(" + dialogType + ", choiceScope=" + choiceScope + ")");
        }
        // Only choiceScope 1 selects the second pair of title and message resources; every other
        // scope uses the first pair.
        int scopeFlag = choiceScope == 1 ? 1 : 0;
        // Type 0 throws, types 2 and 3 configure the dialog, and any other type leaves the dialog
        // and model unchanged.
        if (dialogType != 0) {
            PropertyKey titleKey = FieldDescriptors.textDescriptor;
            NamedKey boolKey = FieldDescriptors.flagDescriptor;
            if (dialogType != 2) {
                if (dialogType == 3) {
                    int titleRes;
                    int messageRes;
                    if (scopeFlag != 0) {
                        titleRes = 2132018612;
                        messageRes = 2132018610;
                    } else {
                        titleRes = 2132018611;
                        messageRes = 2132018609;
                    }
                    // Unlike type 2, this branch sets the flag key true, refreshes the existing
                    // actions and records an unblocked event.
                    dialogController.showDialog(2131296599, titleRes, messageRes);
                    propertyModel.set(boolKey, true);
                    propertyModel.set(titleKey, context.getString(2132019272));
                    dialogActions.refresh();
                    EventLogger.logEvent("OsDefaultsChoiceDialogUnblocked");
                }
            } else {
                int titleRes;
                int messageRes;
                if (scopeFlag != 0) {
                    titleRes = 2132018608;
                    messageRes = 2132018606;
                } else {
                    titleRes = 2132018607;
                    messageRes = 2132018605;
                }
                dialogController.showDialog(2131296600, titleRes, messageRes);
                // Type 2 sets the flag false and installs the action options object in the model
                // instead of refreshing it.
                propertyModel.set(boolKey, false);
                propertyModel.set(FieldDescriptors.optionDescriptor, dialogActions);
                propertyModel.set(titleKey, context.getString(2132020617));
            }
        } else {
            Failures.throwEmptyIllegalState();
        }
    }
}
