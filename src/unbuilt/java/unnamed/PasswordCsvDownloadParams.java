/*
 * Mutable holder for the activity, anchor view, model, callback and dialog fragment used by the
 * password CSV download UI; each field is null until assigned.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.pwm_disabled.PasswordCsvDownloadDialogFragment;

/** Parameters for the Password CSV Download UI. */
public final class PasswordCsvDownloadParams {
    public FragmentActivity activity;
    public View anchorView;
    public CustomTabLauncher model;
    public Callback callback;
    public PasswordCsvDownloadDialogFragment dialog;
}
