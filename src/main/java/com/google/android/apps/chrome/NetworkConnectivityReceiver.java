/*
 * Keeps a connected flag current from connectivity broadcasts, which isConnected reports; the
 * owner pairs registerReceiver with unregisterReceiver.
 */
package com.google.android.apps.chrome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Follows the network connection while the main activity is resumed.
 */
public class NetworkConnectivityReceiver extends BroadcastReceiver {
    /**
     * Starts true, so it reports connected until the first broadcast arrives.
     */
    private boolean mConnected = true;

    public void registerReceiver(Context context) {
        context.registerReceiver(this,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterReceiver(Context context) {
        context.unregisterReceiver(this);
    }

    public boolean isConnected() {
        return mConnected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as disconnected.
        mConnected = info != null && info.isConnected();
    }
}
