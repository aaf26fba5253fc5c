/*
 * Deprecated client for the "Fido.U2F_PRIVILEGED_API" descriptor; like only a few clients here, it
 * passes a new ApiErrorMapper instead of ApiSettings.DEFAULT.
 */
package com.google.android.gms.fido.u2f;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiClientKey;
import unnamed.ApiDescriptor;
import unnamed.ApiErrorMapper;
import unnamed.U2fPrivilegedClientBuilder;

@Deprecated
public class U2fPrivilegedApiClient extends GoogleApi {
    public static final ApiClientKey CLIENT_KEY = new ApiClientKey();
    /**
     * The builder is created inline rather than kept in a field, so only the key is reachable from
     * outside.
     */
    public static final ApiDescriptor API = new ApiDescriptor("Fido.U2F_PRIVILEGED_API",
            new U2fPrivilegedClientBuilder(), U2fPrivilegedApiClient.CLIENT_KEY);

    public U2fPrivilegedApiClient(Activity activity) {
        super(activity, API, null, new ApiErrorMapper());
    }

    public U2fPrivilegedApiClient(Context context) {
        super(context, API, null, new ApiErrorMapper());
    }
}
