/*
 * Context-only client on PeopleApiHolder.API that passes the caller's PeopleOptions and default
 * settings to GoogleApi and defines no calls of its own.
 */
package com.google.android.gms.people;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.PeopleApiHolder;
import unnamed.PeopleOptions;

public class SyncRequestClient extends GoogleApi {
    public SyncRequestClient(Context context, PeopleOptions options) {
        super(context, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }
}
