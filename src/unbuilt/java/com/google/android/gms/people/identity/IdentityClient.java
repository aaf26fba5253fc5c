/*
 * Wraps PeopleApiHolder.API for Context or Activity callers, forwarding the given PeopleOptions
 * and default settings, the same setup used by the other People clients.
 */
package com.google.android.gms.people.identity;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.PeopleApiHolder;
import unnamed.PeopleOptions;

public class IdentityClient extends GoogleApi {
    public IdentityClient(Context context, PeopleOptions options) {
        super(context, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }

    public IdentityClient(Activity activity, PeopleOptions options) {
        super(activity, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }
}
