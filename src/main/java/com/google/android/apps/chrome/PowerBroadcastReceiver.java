package com.google.android.apps.chrome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Waits for the screen to come on before running the main activity's resume actions.
 */
public class PowerBroadcastReceiver extends BroadcastReceiver {
    /**
     * A resume action: runs its additional actions when the receiver runs its actions.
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

    private final Context mContext;
    private final ServiceRunnable mServiceRunnable;

    public PowerBroadcastReceiver(Context context, ServiceRunnable serviceRunnable) {
        mContext = context;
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
     * Runs the resume actions once the screen is on.
     * @param fromResume Whether the activity is resuming.
     */
    public void runActions(Context context, boolean fromResume) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!pm.isInteractive()) return;
        mServiceRunnable.run();
    }
}
