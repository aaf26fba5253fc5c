/*
 * Context-only client on PeopleApiHolder.API that forwards the caller's PeopleOptions and default
 * settings to GoogleApi.
 */
package com.google.android.gms.people;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.PeopleApiHolder;
import unnamed.PeopleOptions;

public class GalProviderClient extends GoogleApi {
    public GalProviderClient(Context context, PeopleOptions options) {
        super(context, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }
}
