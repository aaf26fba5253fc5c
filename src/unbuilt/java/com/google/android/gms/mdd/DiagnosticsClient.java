/*
 * Context-only client on MddApiHolder.API, the same descriptor MobileDataDownloadClient uses, with
 * no options.
 */
package com.google.android.gms.mdd;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.MddApiHolder;

public class DiagnosticsClient extends GoogleApi {
    public DiagnosticsClient(Context context) {
        super(context, MddApiHolder.API, null, ApiSettings.DEFAULT);
    }
}
