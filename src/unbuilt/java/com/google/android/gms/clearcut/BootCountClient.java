/*
 * Context-only GoogleApi client for the "BootCount.API" descriptor, whose key and builder are
 * static fields of this class.
 */
package com.google.android.gms.clearcut;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiClientBuilder;
import unnamed.ApiClientKey;
import unnamed.ApiDescriptor;
import unnamed.ApiSettings;
import unnamed.BootCountClientBuilder;

public class BootCountClient extends GoogleApi {
    public static final ApiClientKey CLIENT_KEY = new ApiClientKey();
    public static final ApiClientBuilder CLIENT_BUILDER = new BootCountClientBuilder();
    /**
     * Relies on CLIENT_KEY and CLIENT_BUILDER being initialised earlier in the class; reordering
     * these fields would hand null to the descriptor.
     */
    public static final ApiDescriptor API = new ApiDescriptor("BootCount.API", BootCountClient.CLIENT_BUILDER,
            BootCountClient.CLIENT_KEY);

    public BootCountClient(Context context) {
        super(context, API, null, ApiSettings.DEFAULT);
    }
}
