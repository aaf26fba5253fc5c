/*
 * Client on NearbySetupApiHolder.API, created from a Context or an Activity with no options and
 * default settings.
 */
package com.google.android.gms.nearby.setup;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.NearbySetupApiHolder;
import unnamed.NearbySetupSupport;

public class SetupInitiatorClient extends GoogleApi {
    public SetupInitiatorClient(Context context) {
        super(context, NearbySetupApiHolder.API, null, ApiSettings.DEFAULT);
        // Runs after the base constructor in both constructors, so every new client triggers it
        // once more.
        NearbySetupSupport.ensureInitialized();
    }

    public SetupInitiatorClient(Activity activity) {
        super(activity, NearbySetupApiHolder.API, null, ApiSettings.DEFAULT);
        NearbySetupSupport.ensureInitialized();
    }
}
