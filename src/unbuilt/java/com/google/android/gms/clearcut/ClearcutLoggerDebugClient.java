/*
 * Context-only GoogleApi client bound to ClearcutDebugApiHolder.API with no options and default
 * settings, exposing nothing beyond GoogleApi.
 */
package com.google.android.gms.clearcut;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.ClearcutDebugApiHolder;

public class ClearcutLoggerDebugClient extends GoogleApi {
    public ClearcutLoggerDebugClient(Context context) {
        super(context, ClearcutDebugApiHolder.API, null, ApiSettings.DEFAULT);
    }
}
