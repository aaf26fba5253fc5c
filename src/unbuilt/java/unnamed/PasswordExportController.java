/*
 * Holds the state of a password CSV export flow. One method records the flow's last step to a
 * histogram named for the Google Play services support level and then clears a global holder. The
 * other builds and shows an error dialog whose button listener refers back to this controller.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.pwm_disabled.ExportErrorDialogFragment;

public final class PasswordExportController {
    public Profile profile;
    public ExportDialogHost exportDialogHost;
    public FragmentActivity activity;
    public Runnable finishCallback;
    public byte resultCode;
    public byte gmsVersion;
    public PasswordCsvDownloadParams exporter;
    public ReauthenticatorBridge reauthBridge;

    public final void recordDownloadLastStep() {
        String gmsVersion = null;
        // Any value other than 0, 1 or 2 leaves the name null, and string concatenation then puts
        // the text "null" into the histogram name.
        switch (this.gmsVersion) {
            case 0:
                gmsVersion = "NoGms";
                break;
            case 1:
                gmsVersion = "OldGms";
                break;
            case 2:
                gmsVersion = "FullUpmSupportGms";
                break;
        }
        // resultCode is the recorded sample, and 7 is passed along with it as the enum bound.
        HistogramRecorder.recordEnumerated(resultCode, 7, "PasswordManager.UPM." + gmsVersion + ".DownloadCsvFlowLastStep");
        // The global holder is cleared only after the sample is recorded.
        GlobalHolder2.current = null;
    }

    public final void showExportErrorDialog() {
        ExportErrorDialogFragment fragment = new ExportErrorDialogFragment();
        ErrorDialogParams builder = new ErrorDialogParams();
        // The message is read from the activity's resources, so activity must be set before this
        // call.
        builder.message = activity.getResources().getString(R.string.password_settings_export_no_app);
        fragment.dialogParams = builder;
        ExportErrorDialogListener listener = new ExportErrorDialogListener();
        listener.controller = this;
        // The listener is attached before b2 shows the fragment, so the dialog has it from the
        // start.
        fragment.buttonListener = listener;
        fragment.b2(activity.k0(), null);
    }
}
