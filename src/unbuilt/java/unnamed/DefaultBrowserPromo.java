/*
 * Shows the system role-request dialog for the browser role: it records a bucket in a histogram,
 * builds the request intent and passes it to the window together with a callback that carries this
 * promo and the same bucket.
 */
package unnamed;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;

import org.chromium.ui.base.WindowAndroid;

/**
 * Asks the user to choose the default browser through the role manager.
 */
public final class DefaultBrowserPromo {
    public final Activity mActivity;
    public final WindowAndroid mWindowAndroid;
    public final Integer mPromoSource;

    public DefaultBrowserPromo(
            Activity activity, WindowAndroid windowAndroid, Integer promoSource) {
        mActivity = activity;
        mWindowAndroid = windowAndroid;
        mPromoSource = promoSource;
    }

    /**
     * Displays the role manager dialog for the browser role.
     */
    public final void requestRoleDialog() {
        // Fixed at false, so the bucket is always the one getBucket returns for false.
        boolean isDefaultBefore = false;

        RoleManager roleManager = (RoleManager) mActivity.getSystemService(Context.ROLE_SERVICE);

        int bucket = DefaultBrowserUtils.getBucket(isDefaultBefore);

        HistogramRecorder.recordEnumerated(bucket, 4, "Android.DefaultBrowserPromo.RoleManagerShown");
        final Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_BROWSER);

        // The callback's fields are filled in before the intent is handed on, so they are already
        // set whenever the callback is invoked.
        final RoleRequestCallback callback = new RoleRequestCallback();
        callback.promo = this;
        callback.bucket = bucket;
        mWindowAndroid.S(intent, callback, null);
    }

}
