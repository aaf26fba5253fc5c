/*
 * Binds a GoogleApi subclass to a descriptor named "UncertifiedDeviceService.API". getStatus
 * submits a new UncertifiedDeviceStatusCall through the inherited b method.
 */
package com.google.android.gms.auth.uncertifieddevice;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiClientBuilder;
import unnamed.ApiClientKey;
import unnamed.ApiDescriptor;
import unnamed.ApiSettings;
import unnamed.ApiTask;
import unnamed.UncertifiedDeviceClientBuilder;
import unnamed.UncertifiedDeviceStatusCall;

public class UncertifiedDeviceServiceClient extends GoogleApi {
    public static final ApiClientKey CLIENT_KEY = new ApiClientKey();
    public static final ApiClientBuilder CLIENT_BUILDER = new UncertifiedDeviceClientBuilder();
    /**
     * Static initialisers run in textual order, so CLIENT_BUILDER and CLIENT_KEY are already set
     * when this descriptor reads them; moving this line above them would pass nulls.
     */
    public static final ApiDescriptor API = new ApiDescriptor("UncertifiedDeviceService.API",
            UncertifiedDeviceServiceClient.CLIENT_BUILDER, UncertifiedDeviceServiceClient.CLIENT_KEY);

    public UncertifiedDeviceServiceClient(Activity activity) {
        super(activity, API, null, ApiSettings.DEFAULT);
    }

    public UncertifiedDeviceServiceClient(Context context) {
        super(context, API, null, ApiSettings.DEFAULT);
    }

    public ApiTask getStatus() {
        return b(new UncertifiedDeviceStatusCall());
    }
}
