/*
 * Client on PeopleApiHolder.API that forwards caller-supplied PeopleOptions to the base class; its
 * two constructors differ only in the first argument.
 */
package com.google.android.gms.people;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.PeopleApiHolder;
import unnamed.PeopleOptions;

public class AutocompleteClient extends GoogleApi {
    public AutocompleteClient(Context context, PeopleOptions options) {
        super(context, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }

    public AutocompleteClient(Activity activity, PeopleOptions options) {
        super(activity, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }
}
