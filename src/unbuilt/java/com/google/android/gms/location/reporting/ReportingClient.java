/*
 * Client bound to ReportingApiHolder.API with no options, built from either a Context or an
 * Activity; each constructor gives the base class its own new ApiErrorMapper.
 */
package com.google.android.gms.location.reporting;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiErrorMapper;
import unnamed.ReportingApiHolder;

public class ReportingClient extends GoogleApi {
    public ReportingClient(Context context) {
        super(context, ReportingApiHolder.API, null, new ApiErrorMapper());
    }

    public ReportingClient(Activity activity) {
        super(activity, ReportingApiHolder.API, null, new ApiErrorMapper());
    }
}
