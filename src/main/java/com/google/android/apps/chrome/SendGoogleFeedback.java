/*
 * Sends the stored screenshot bitmap to a service bound with the BUG_REPORT intent action, then
 * leaves the screen that hosted this fragment. A caller stores the bitmap with
 * setCurrentScreenshot, and onCreate then binds. The connection callback reads the static field
 * only when the binding completes, so the bitmap present at connect time is the one sent. onResume
 * closes the fragment, popping the back stack on the tablet preferences UI and finishing the
 * activity otherwise.
 */
package com.google.android.apps.chrome;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.apps.chrome.preferences.ChromeBasePreferenceActivity;

/**
 * A Fragment that delivers a screen shot of Chromium to the bug report service.
 */
public class SendGoogleFeedback extends Fragment {

    protected static final String LOG_TAG = "SendGoogleFeedback";
    /**
     * Shared by all instances and calls, and stays set until replaced; null means the parcel sent
     * to the service carries no bitmap.
     */
    private static Bitmap sCurrentScreenshot = null;

    public static Bitmap getCurrentScreenshot() {
        return sCurrentScreenshot;
    }

    /**
     * Set the static screenshot to be passed on to the bug report service.
     */
    public static void setCurrentScreenshot(final Bitmap currentScreenshot) {
        sCurrentScreenshot = currentScreenshot;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        final Context context = this.getActivity();

        launchGoogleFeedback(context);
    }

    /**
     * Use the Android service binding API to send a screenshot of the current screen to the
     * bug report service.
     * @param context The context (probably an activity's) used to bind to the service.
     */
    public static void launchGoogleFeedback(final Context context) {
        Intent intent = new Intent("android.intent.action.BUG_REPORT");
        // Services are bound by an explicit intent: the one service that takes bug reports. With
        // none on the device there is nothing to send to.
        ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
        if (service == null) return;
        intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName component, IBinder binder) {
                try {
                    Parcel data = Parcel.obtain();
                    Bitmap screenshot = getCurrentScreenshot();
                    // With no screenshot, the transaction below still goes out, but with an empty
                    // parcel.
                    if (screenshot != null) {
                        screenshot.writeToParcel(data, 0);
                    }
                    // A null reply parcel is passed, so nothing the service returns is read.
                    binder.transact(1, data, null, 0);
                } catch (RemoteException e) {
                    // A failed remote call is only logged at debug level, and nothing else is done
                    // about it.
                    Log.d(LOG_TAG, e.getMessage());
                } finally {
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName component) {}
        };
        // BIND_AUTO_CREATE creates the service if it is not already running.
        context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ChromeBasePreferenceActivity.isTabletPreferencesUi(this.getActivity())) {
            this.getFragmentManager().popBackStack();
        } else {
            this.getActivity().finish();
        }
    }
}
