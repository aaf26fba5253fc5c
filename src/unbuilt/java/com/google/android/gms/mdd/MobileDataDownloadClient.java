/*
 * Context-only client on MddApiHolder.API with default settings; it shares its descriptor with
 * DiagnosticsClient and adds no calls.
 */
package com.google.android.gms.mdd;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.MddApiHolder;

public class MobileDataDownloadClient extends GoogleApi {
    public MobileDataDownloadClient(Context context) {
        super(context, MddApiHolder.API, null, ApiSettings.DEFAULT);
    }
}
