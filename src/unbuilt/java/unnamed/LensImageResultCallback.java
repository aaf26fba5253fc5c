/*
 * Receives the Uri made from a captured bitmap, then either launches Lens with details of the
 * current tab or logs a failure. The bitmap is recycled first in both cases, and the coordinator's
 * c(false) is called at the end of both branches. Account details are looked up only for a profile
 * that exists and is not off the record.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.lens.LensOverlayCoordinator;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.ui.base.WindowAndroid;

public final class LensImageResultCallback implements Callback {
    public LensOverlayCoordinator coordinator;
    public Bitmap bitmap;
    public WindowAndroid windowAndroid;

    @Override
    public void onResult(Object result) {
        LensOverlayCoordinator coordinator2 = coordinator;
        Bitmap bitmap2 = bitmap;
        WindowAndroid windowAndroid2 = windowAndroid;

        Uri uri = (Uri) result;

        // Recycling happens before the result is checked, so the bitmap must not be used after
        // this callback, whether or not processing succeeded.
        bitmap2.recycle();

        if (uri != null) {
            Tab currentTab = coordinator2.U;
            // A tab without a URL gives an empty page URL; otherwise the string from the URL's k()
            // is used.
            String pageUrl = currentTab.getUrl() != null ? currentTab.getUrl().k() : "";
            boolean incognito = currentTab.isIncognito();
            Profile profile = currentTab.getProfile();
            String accountName = null;
            // A missing profile, or an incognito or other off-the-record profile, leaves
            // accountName null, so no account goes with the launch.
            if (profile != null && !profile.isOffTheRecord()) {
                // Null check on the provider instance.
                IdentityServicesProvider.get().getClass();
                IdentityManager manager = IdentityServicesProvider.getIdentityManager(profile);
                if (manager != null) {
                    CoreAccountInfo accountInfo = manager.getPrimaryAccountInfo();
                    // A missing primary account also leaves accountName null.
                    accountName = accountInfo != null ? accountInfo.b : null;
                }
            }
            KeyEventType keyEventType =
                new KeyEventType();
            keyEventType.incognito = incognito;
            keyEventType.launchMode = 0;
            keyEventType.accountName = accountName;
            keyEventType.showOverlay = true;

            // Uri.EMPTY still launches Lens with the overlay flag set, but without an image Uri,
            // source title, description or page URL.
            if (!Uri.EMPTY.equals(uri)) {
                keyEventType.imageUri = uri;
                keyEventType.sourceTitle = "";
                keyEventType.sourceDescription = "";
                if (pageUrl != null) {
                    keyEventType.sourceUrl = pageUrl;
                }
            }

            LensLauncher.INSTANCE.launch(windowAndroid2, keyEventType);
            coordinator2.c(false);
        } else {
            Log.e("cr_LensOverlay", "Failed to process image for Lens Overlay");
            coordinator2.c(false);
        }
    }
}
