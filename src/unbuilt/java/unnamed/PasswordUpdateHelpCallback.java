/*
 * Click callback that opens a fixed help page in the browser through
 * CustomTabLauncher.openUrlInBrowser with the host's activity; the clicked View is only cast and
 * not read.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.chromium.base.Callback;

public final class PasswordUpdateHelpCallback implements Callback {
    public PasswordCsvDownloadParams host;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        PasswordCsvDownloadParams passwordCsvDownloadParams = this.host;
        View view = (View) obj;
        CustomTabLauncher launcher = passwordCsvDownloadParams.model;
        FragmentActivity activity = passwordCsvDownloadParams.activity;
        // This dereference makes a null model throw NullPointerException, even though the call
        // that follows is static.
        launcher.getClass();
        CustomTabLauncher.openUrlInBrowser(activity, "https://support.google.com/chrome/?p=password_manager_update");
    }
}
