package com.google.android.apps.chrome.snapshot.json;

import android.content.Context;

/**
 * Provides the http client factory.
 *
 */
public interface HttpClientFactory {

    /**
     * Provides an http client.
     *
     * @param context The context in which to get the client.
     * @return The http client.
     */
    HttpClientWrapper getHttpClient(Context context);

}
