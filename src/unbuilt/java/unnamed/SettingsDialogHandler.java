/*
 * Handles two menu items of a settings dialog and the result of the confirmation dialog that one
 * of them can open. The confirm item shows a non-dismissible confirmation dialog when a title, a
 * message and a button text id are all set and the activity can supply a controller handle. When
 * one of the three is missing, it confirms and dismisses at once. The dialog's result comes back
 * through onDialogResult on a new handler bound to the same settings dialog. The other item passes
 * the activity to activityCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class SettingsDialogHandler implements MenuEventHandler, DialogResultListener {
    public SettingsDialogController dialog;

    @Override
    public int onDialogResult(CompoundButtonController buttonController, int buttonType, boolean isDismissed) {
        SettingsDialogController dialog = this.dialog;
        dialog.confirmationCallback.onResult(buttonType == 1);

        if (buttonType == 1) {
            dialog.dismiss();
        }
        return 0;
    }

    @Override
    public boolean handleEvent(EventInfo eventInfo) {
        SettingsDialogController dialog = this.dialog;
        Activity activity = dialog.activity;
        int eventCode = eventInfo.itemId;

        // The item id is compared with fixed resource values; an id that matches neither still
        // makes the method return true.
        if (eventCode == 2130773005) {
            String title = dialog.confirmTitle;
            // The title, the message and a non-zero button text id must all be present before a
            // confirmation dialog is offered; if any is missing, control falls through to the
            // direct confirm below.
            if (title != null) {
                CharSequence message = dialog.confirmMessage;
                if (message != null) {
                    int positiveButtonTextId = dialog.confirmButtonTextId;
                    if (positiveButtonTextId != 0) {
                        // If the activity cannot supply a controller handle, no dialog is shown
                        // and nothing is confirmed, but the event still counts as handled.
                        if (activity instanceof ControllerHandleProvider) {
                            ControllerHandle controllerHandle =
                                    ((ControllerHandleProvider) activity).getControllerHandle();
                            Context context = dialog.context;

                            ConfirmationDialog dialogBuilder = new ConfirmationDialog(controllerHandle, context);
                            // A new handler bound to the same settings dialog receives the button
                            // press, so the press reaches onDialogResult above.
                            SettingsDialogHandler handler = new SettingsDialogHandler();
                            handler.dialog = dialog;

                            String positiveButton = context.getString(positiveButtonTextId);
                            String negativeButton = context.getString(2132018741);

                            DialogRequest request = new DialogRequest();
                            request.title = title;
                            request.message = message;
                            request.positiveButtonText = positiveButton;
                            request.negativeButtonText = negativeButton;
                            // Asks for a dialog that cannot be dismissed, so the result is
                            // expected to come from one of its two buttons.
                            request.dismissible = false;

                            dialogBuilder.show(request, handler);
                        }
                        return true;
                    }
                }
            }

            // Reached only when title, message or button text id is missing: confirms with true
            // and closes without asking the user.
            dialog.confirmationCallback.onResult(Boolean.TRUE);
            dialog.dismiss();
        } else if (eventCode == 2130773644) {
            dialog.activityCallback.onResult(activity);
        }

        return true;
    }
}
