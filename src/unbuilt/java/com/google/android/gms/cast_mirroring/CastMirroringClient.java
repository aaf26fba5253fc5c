/*
 * Declares the "CastMirroring.API" descriptor and builds a GoogleApi client on it for Activity or
 * Context callers, with no options.
 */
package com.google.android.gms.cast_mirroring;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiClientBuilder;
import unnamed.ApiDescriptor;
import unnamed.ApiSettings;
import unnamed.CastMirroringClientBuilder;
import unnamed.CastMirroringKeys;

public class CastMirroringClient extends GoogleApi {
    public static final ApiClientBuilder CLIENT_BUILDER = new CastMirroringClientBuilder();
    /**
     * The key comes from CastMirroringKeys rather than from this class; CLIENT_BUILDER is declared
     * first so it is non-null when this initialiser reads it.
     */
    public static final ApiDescriptor API = new ApiDescriptor("CastMirroring.API", CastMirroringClient.CLIENT_BUILDER,
            CastMirroringKeys.CLIENT_KEY);

    public CastMirroringClient(Activity activity) {
        super(activity, API, null, ApiSettings.DEFAULT);
    }

    public CastMirroringClient(Context context) {
        super(context, API, null, ApiSettings.DEFAULT);
    }
}
