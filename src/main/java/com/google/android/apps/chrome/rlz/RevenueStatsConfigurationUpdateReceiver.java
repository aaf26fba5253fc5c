/*
 * Listens for the partner setup configuration-update broadcast and, when its list of affected keys
 * names "chrome_client_id", marks the shared TabHandler.instance as needing a refresh. If no
 * instance exists yet, the receiver creates a DefaultTabHandler and stores it in that static
 * field.
 */
package com.google.android.apps.chrome.rlz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

import unnamed.DefaultTabHandler;
import unnamed.TabHandler;

/**
 * Receives broadcast intents regarding changes to the RevenueStats Partner Setup configuration.
 */
public class RevenueStatsConfigurationUpdateReceiver extends BroadcastReceiver {
    private static final String CONFIGURATION_UPDATE_ACTION =
            "com.google.android.partnersetup.action.CONFIGURATION_UPDATE";
    private static final String AFFECTED_KEYS_EXTRA = "AFFECTED_KEYS";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action does nothing; TextUtils.equals also copes with a null
        // action.
        if (intent != null && TextUtils.equals(intent.getAction(), CONFIGURATION_UPDATE_ACTION)) {
            ArrayList<String> affectedKeys = intent.getStringArrayListExtra(AFFECTED_KEYS_EXTRA);
            // A broadcast without the extra gives a null list and is ignored.
            if (affectedKeys != null && affectedKeys.contains("chrome_client_id")) {
                TabHandler instance = TabHandler.instance;
                if (instance == null) {
                    instance = new DefaultTabHandler();
                    TabHandler.instance = instance;
                }
                // The flag is set only when DefaultTabHandler.isAvailable() is true and the stored
                // instance is a DefaultTabHandler; any other TabHandler subclass already installed
                // is left untouched.
                if (DefaultTabHandler.isAvailable() && instance instanceof DefaultTabHandler) {
                    ((DefaultTabHandler) instance).setNeedsRefresh(true);
                }
            }
        }
    }
}
