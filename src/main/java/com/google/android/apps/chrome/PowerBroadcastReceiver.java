package com.google.android.apps.chrome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Runs the main activity's resume actions once the screen is on: at once when it resumes with
 * the screen on, else when the screen comes on while it is resumed.
 */
public class PowerBroadcastReceiver extends BroadcastReceiver {
    /**
     * The resume actions.
     */
    public abstract static class ServiceRunnable implements Runnable {
        protected final Context mContext;

        public ServiceRunnable(Context context) {
            mContext = context;
        }

        @Override
        public void run() {
            runAdditionalActions();
        }

        protected abstract void runAdditionalActions();
    }

    private final ServiceRunnable mServiceRunnable;

    public PowerBroadcastReceiver(ServiceRunnable serviceRunnable) {
        mServiceRunnable = serviceRunnable;
    }

    public void registerReceiver(Context context) {
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_ON));
    }

    public void unregisterReceiver(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        runActions(context, false);
    }

    /**
     * Runs the resume actions when the screen is on.
     * @param fromResume Whether the activity is resuming.
     */
    public void runActions(Context context, boolean fromResume) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm.isInteractive()) mServiceRunnable.run();
    }
}
