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
    private final Context mContext;

    public PowerBroadcastReceiver(Context context) {
        mContext = context;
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
     * Runs the resume actions once the screen is on. The page engine stand-in keeps no timers
     * or connections to wake, so there are none yet.
     * @param fromResume Whether the activity is resuming.
     */
    public void runActions(Context context, boolean fromResume) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!pm.isInteractive()) return;
    }
}
