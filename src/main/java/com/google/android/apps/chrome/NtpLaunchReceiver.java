/*
 * Broadcast receiver that answers any received intent by posting an incognito new-tab-page launch
 * to Main's handler, ignoring the intent's contents.
 */
package com.google.android.apps.chrome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NtpLaunchReceiver extends BroadcastReceiver {
    final Main main;
    NtpLaunchReceiver(Main main) {
        this.main = main;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        main.mHandler.post(new NtpLaunchRunnable(this));
    }
}
