/*
 * Dialog click handler that opens the system application-details settings screen for the host
 * activity's own package, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener{
    public ImageLaunchState host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri.Builder builder = new Uri.Builder().scheme("package");
        FragmentActivity fragmentActivity = host.activity;
        // The data URI is the package scheme with the package name as its opaque part, which is
        // how the app-details settings action picks the target app.
        intent.setData(builder.opaquePart(fragmentActivity.getPackageName()).build());
        fragmentActivity.startActivity(intent);
    }

}
