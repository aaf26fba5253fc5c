/*
 * Handles the buttons and dismissal of the caret browsing dialog. Action 0 flips the model's
 * checked option, enables caret browsing for the profile and dispatches 1 to the listener, while
 * action 1 dispatches 2 and records a histogram sample. Dismissal records the same sample as
 * action 1, whatever the dismissal cause.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Handles the actions of the caret browsing prompt and records the selected action.
 */
public final class CaretBrowsingMenuController implements ModelChangeListener {
    public ControllerHandle listener;
    public PropertyModel model;
    public Profile profile;

    @Override
    public final void onDialogDismissed(PropertyModel model, int dismissalCause) {
        HistogramRecorder.recordEnumeration(
                2, 3,
                "Accessibility.Android.CaretBrowsing.SelectedAction");
    }

    @Override
    public final void onDialogAction(PropertyModel model, int action) {
        final ControllerHandle payload = this.listener;
        final int state = action;
        final Profile profile = this.profile;

        if (state == 0) {
            // The stored option is negated before use, so the value passed on is the opposite of
            // what the model held.
            boolean newState = !this.model.i(FieldDescriptors.optionChecked);
            if (profile != null) {
                // This call is skipped without a profile, but the settings call below runs in
                // either case.
                N.VOZ(2, profile, newState);
            }
            CaretBrowsingSettings.setEnabled(profile, true);
            payload.dispatch(model, 1);
        } else if (state == 1) {
            // Any action other than 0 or 1 is ignored.
            payload.dispatch(model, 2);
            HistogramRecorder.recordEnumeration(2,
                    3,
                    "Accessibility.Android.CaretBrowsing.SelectedAction");
        }
    }
}
