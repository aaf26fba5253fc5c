/*
 * Client on PeopleApiHolder.API with caller-supplied PeopleOptions. Its one call, listImages,
 * hands the object returned by the inherited a() and the request arguments to the shared
 * PeopleApiHolder.IMAGES implementation.
 */
package com.google.android.gms.people;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiClient;
import unnamed.ApiSettings;
import unnamed.PendingApiResult;
import unnamed.PeopleApiHolder;
import unnamed.PeopleImages;
import unnamed.PeopleImagesImpl;
import unnamed.PeopleOptions;

public class ImagesClient extends GoogleApi {
    public ImagesClient(Context context, PeopleOptions options) {
        super(context, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }

    public PendingApiResult listImages(String accountName, String packageName, int width, int height) {
        PeopleImages images = PeopleApiHolder.IMAGES;
        ApiClient client = a();
        // The cast assumes IMAGES is a PeopleImagesImpl; any other PeopleImages would throw
        // ClassCastException here.
        return ((PeopleImagesImpl) images).loadImages(client, accountName, packageName, width, height);
    }

    public ImagesClient(Activity activity, PeopleOptions options) {
        super(activity, PeopleApiHolder.API, options, ApiSettings.DEFAULT);
    }
}
