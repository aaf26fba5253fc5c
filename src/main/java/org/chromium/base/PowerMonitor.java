package org.chromium.base;

import android.content.Context;
import android.content.IntentFilter;

import unnamed.PowerDisconnectReceiver;

/** Keeps whether the device runs on battery, as the power broadcasts tell it. */
public class PowerMonitor {
    /** 1 after the charger was disconnected, 2 after it was connected, 0 before either. */
    public static int b;

    public static void create(Context context) {
        IntentFilter filter = new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        context.registerReceiver(new PowerDisconnectReceiver(), filter);
    }
}
