/*
 * Runs one blocking HTTP request and turns a 200 response body into a JSONObject, or returns null
 * when anything goes wrong. The path runs from execute through executeAndFetchAsString, which gets
 * a client from the shared factory and routes the response either to handleError or to
 * parseDataFromResponse and copyStream. Failures are counted in the optional SyncResult: I/O
 * errors, parse errors and auth failures each add to their own counter. Only an auth failure
 * (status 401, 403 or 426) reaches the caller as an exception; every other failure is logged and
 * becomes null.
 */
package com.google.android.apps.chrome.snapshot.json;

import android.content.Context;
import android.content.SyncResult;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Performs synchronous HTTP requests and parses the responses into {@link JSONObject} instances.
 */
public final class HttpRequestExecutor {

    private static final String TAG = "HttpRequestExecutor";
    /**
     * Shared by every call in the process; replacing it changes which client all later requests
     * use.
     */
    private static HttpClientFactory sHttpClientFactory = new HttpClientFactoryImpl();

    /**
     * Only to be used by tests to override with a mock instance.
     */
    public static void setHttpClientFactoryForTest(HttpClientFactory factory) {
        sHttpClientFactory = factory;
    }

    private HttpRequestExecutor() {
        // Should never be instantiated.
    }

    /**
     * Executes the request and parses the response as a {@link JSONObject}.
     * @param request the request to execute
     * @param syncResult for tracking the status of a sync. if non-null this will be updated with
     * details if an error occurs.
     * @param context the context to use for any initialization that might be required.
     */
    public static JSONObject execute(HttpRequestBase request, SyncResult syncResult,
            Context context) throws AuthenticationException {
        // A null here means the failure was already logged, and counted where it applies, so only
        // a JSON parse failure is counted below.
        String jsonStr = executeAndFetchAsString(request, syncResult, context);
        JSONObject jsonObj = null;
        if (jsonStr != null) {
            try {
                // The body must be a JSON object; a top-level array or bare value throws
                // JSONException and yields null.
                jsonObj = new JSONObject(jsonStr);
            } catch(JSONException e) {
                if (syncResult != null) syncResult.stats.numParseExceptions++;
                Log.w(TAG, "Unable to parse JSON object");
            }
        }
        return jsonObj;
    }

    /**
     * Executes the request and fetches the response as a String.
     * @param request the request to execute
     * @param syncResult for tracking the status of a sync. if non-null this will be updated with
     * details if an error occurs.
     * @param context the context to use for any initialization that might be required.
     */
    private static String executeAndFetchAsString(HttpRequestBase request,
            SyncResult syncResult, Context context) throws AuthenticationException {
        // Each call obtains its own wrapper, which is always closed in the finally block, even
        // when handleError throws.
        HttpClientWrapper httpClient = sHttpClientFactory.getHttpClient(context);
        try {
            HttpResponse response = httpClient.execute(request);
            // Any status other than exactly 200 counts as an error, so a 201 or 204 response is
            // never parsed.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                return handleError(request, response, syncResult);
            } else {
                return parseDataFromResponse(request.getURI().toString(), response);
            }
        } catch (IOException e) {
            Log.e(TAG, "Request failed for '" + request.getURI() + "'.", e);
            if (syncResult != null) {
                // Only transport failures from execute land here; read failures inside
                // parseDataFromResponse are caught there and not counted.
                syncResult.stats.numIoExceptions++;
            }
            return null;
        } finally {
            httpClient.close();
        }
    }

    /**
     * Logs the error response from the server and possibly throws an
     * {@link AuthenticationException} if the status code is an auth failure.
     */
    private static String handleError(HttpRequestBase request, HttpResponse response,
            SyncResult syncResult) throws AuthenticationException {
        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_FORBIDDEN
                || response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED
                || response.getStatusLine().getStatusCode() == 426) {
            // The counter is bumped before the throw, because the exception skips the null return
            // that callers otherwise see.
            if (syncResult != null) syncResult.stats.numAuthExceptions++;
            throw new AuthenticationException("Unable to authorize HTTP request ("
                    + response.getStatusLine().getStatusCode() + "): "
                    + response.getStatusLine().getReasonPhrase());
        } else {
        Log.e(TAG, "Request failed for '" + request.getURI() + "', Server returned status code "
                + response.getStatusLine().getStatusCode() + " and reason: "
                + response.getStatusLine().getReasonPhrase());
        }
        // Non-auth errors such as 500 are logged but leave syncResult untouched.
        return null;
    }

    /**
     * Extracts the data from the HTTP response.
     * @param requestIdentifier The identifier for the request.
     * @param response The {@link HttpResponse} object containing the server response.
     * @return The data or null if can not find the data.
     */
    private static String parseDataFromResponse(String requestIdentifier, HttpResponse response) {
        InputStream is = null;
        try {
            is = response.getEntity().getContent();
            // The whole body is buffered in memory before it is decoded.
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            copyStream(is, outStream);
            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
            return outStream.toString();
        } catch (IOException e) {
            Log.e(TAG, "Request failed for '" + requestIdentifier + "', failed to read response.");
            return null;
        } finally {
            if (is != null) {
                try {
                    // The stream is closed even when reading failed; a close failure is only
                    // logged and does not change the returned data.
                    is.close();
                } catch (IOException e) {
                    Log.e(TAG, "Unable to close stream when fetching response from " + response, e);
                }
            }
        }
    }

    /**
     * Read from the {@link InputStream} and write to the {@link OutputStream}. Ends when the
     * {@link InputStream} is exhausted.
     */
    private static int copyStream(InputStream input, OutputStream output) throws IOException {
        // Reads at most 1024 bytes per pass and writes exactly the count read, so a short final
        // read copies no stale bytes.
        byte[] fileInput = new byte[1024];
        int length;
        while ((length = input.read(fileInput)) != -1) {
            output.write(fileInput, 0, length);
        }
        // The loop exits only when read returns -1, so this value is always -1.
        return length;
    }
}
