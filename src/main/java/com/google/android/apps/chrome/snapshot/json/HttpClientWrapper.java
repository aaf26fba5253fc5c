package com.google.android.apps.chrome.snapshot.json;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Wraps an http client.
 *
 */
public interface HttpClientWrapper {

    /**
     * Executes an http request.
     *
     * @param request The request to execute.
     * @return the HTTP response
     * @throws IOException If an error occurs during execution.
     */
    public HttpResponse execute(HttpUriRequest request) throws IOException;

    /**
     * Closes the client.
     */
    public void close();

}
