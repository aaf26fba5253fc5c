/*
 * Wraps PeopleApiHolder.API for Context or Activity callers, passing the given PeopleOptions and
 * default settings through; it shares this setup with the other People clients and defines no
 * calls.
 */
package com.google.android.gms.people;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.PeopleApiHolder;
import unnamed.PeopleOptions;

public class GraphClient extends GoogleApi {
    public GraphClient(Context context, PeopleOptions options) {
        super(context, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }

    public GraphClient(Activity activity, PeopleOptions options) {
        super(activity, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }
}
