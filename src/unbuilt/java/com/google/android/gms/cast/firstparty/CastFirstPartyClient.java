/*
 * Client whose Activity and Context constructors both bind to CastFirstPartyApiHolder.API with no
 * options and ApiSettings.DEFAULT; it adds no methods of its own.
 */
package com.google.android.gms.cast.firstparty;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiSettings;
import unnamed.CastFirstPartyApiHolder;

public class CastFirstPartyClient extends GoogleApi {
    public CastFirstPartyClient(Activity activity) {
        super(activity, CastFirstPartyApiHolder.API, null, ApiSettings.DEFAULT);
    }

    public CastFirstPartyClient(Context context) {
        super(context, CastFirstPartyApiHolder.API, null, ApiSettings.DEFAULT);
    }
}
