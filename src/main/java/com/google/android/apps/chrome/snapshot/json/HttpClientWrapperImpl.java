package com.google.android.apps.chrome.snapshot.json;

import android.content.Context;
import android.net.http.AndroidHttpClient;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Implementation of HttpClientWrapper.
 *
 */
public class HttpClientWrapperImpl implements HttpClientWrapper {

    /**
     * This wrapper owns the client, so close() releases it and no requests should be run
     * afterwards.
     */
    private final AndroidHttpClient httpClient;

    /**
     * Creates a new HttpClientWrapperImpl.
     *
     * @param appAndVersion The app and version text used for User-Agent.
     * @param context The context to use for creating the {@link AndroidHttpClient}.
     */
    public HttpClientWrapperImpl(String appAndVersion, Context context) {
        // The appAndVersion text, such as "Chrome/" plus the version name, becomes the User-Agent
        // on every request.
        httpClient = AndroidHttpClient.newInstance(appAndVersion, context);
    }

    /**
     * Creates a new HttpClientWrapperImpl.
     *
     * @param appAndVersion The app and version text used for User-Agent.
     * @param context The context to use for creating the {@link AndroidHttpClient}.
     */
    public static HttpClientWrapperImpl newInstance(String appAndVersion, Context context) {
        return new HttpClientWrapperImpl(appAndVersion, context);
    }

    @Override
    public HttpResponse execute(HttpUriRequest request) throws IOException {
        // Any IOException from the client reaches the caller unchanged.
        return httpClient.execute(request);
    }

    @Override
    public void close() {
        httpClient.close();
    }

}
