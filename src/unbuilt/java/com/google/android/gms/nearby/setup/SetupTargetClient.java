/*
 * Client on NearbySetupApiHolder.API for Context or Activity callers, set up exactly as
 * SetupInitiatorClient is.
 */
package com.google.android.gms.nearby.setup;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.NearbySetupApiHolder;
import unnamed.NearbySetupSupport;

public class SetupTargetClient extends GoogleApi {
    public SetupTargetClient(Context context) {
        super(context, NearbySetupApiHolder.API, null, ApiSettings.DEFAULT);
        // Runs after the base constructor in both constructors, so each new target client triggers
        // it again.
        NearbySetupSupport.ensureInitialized();
    }

    public SetupTargetClient(Activity activity) {
        super(activity, NearbySetupApiHolder.API, null, ApiSettings.DEFAULT);
        NearbySetupSupport.ensureInitialized();
    }
}
