/*
 * GoogleApi subclass with three constructors taking an ActivityHost or Context, a descriptor,
 * options and, in two of them, a Looper; each supplies a new ApiErrorMapper. It overrides a() to
 * return the inherited field g directly.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import unnamed.ActivityHost;
import unnamed.ApiClient;
import unnamed.ApiDescriptor;
import unnamed.ApiErrorMapper;
import unnamed.ApiOptions;

public class TestGoogleApi extends GoogleApi {
    public TestGoogleApi(ActivityHost context, ApiDescriptor api, ApiOptions optionsObj, Looper looper) {
        super(context, api, optionsObj, looper, new ApiErrorMapper());
    }

    @Override
    public ApiClient a() {
        return this.g;
    }

    public TestGoogleApi(Context context, ApiDescriptor api, ApiOptions optionsObj, Looper looper) {
        super(context, api, optionsObj, looper, new ApiErrorMapper());
    }

    public TestGoogleApi(ActivityHost context, ApiDescriptor api, ApiOptions optionsObj) {
        super(context, api, optionsObj, new ApiErrorMapper());
    }
}
