/*
 * Sends one transport request as a gzip-compressed JSON POST and turns the outcome into an
 * HttpResponse. upload takes the URL, cookie, API key and payload from the request, and the read
 * timeout and encoder from the shared UploaderConfig, then reads the status code. A redirect
 * returns the Location URL, a 200 returns a value parsed from the body plus any NID cookie, and
 * any other code comes back with no URL, value 0 and no cookie. Connection and encoding failures
 * while writing become 500 and 400 responses instead of exceptions.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CctHttpRequestSender {
    public UploaderConfig config;

    /**
     * Only failures while writing the body are caught; an IOException from reading the status or
     * the body reaches the caller.
     */
    public final HttpResponse upload(TransportRequest transportRequest) throws IOException {
        UploaderConfig uploaderConfig = this.config;
        URL url = transportRequest.url;
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // config.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(uploaderConfig.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 reaches the check below, which returns
        // the Location URL to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/4.1.2_1p android/");
        // These headers describe the body written below, which is gzip-compressed JSON; a gzip
        // response is decompressed further down.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String cookie = transportRequest.cookie;
        if (cookie != null) {
            // The value is sent as the NID cookie, e.g. "abc" becomes "NID=abc".
            connection.setRequestProperty("Cookie", "NID=".concat(cookie));
        }
        String apiKey = transportRequest.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Write the gzip-compressed request body.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            EventEncoder eventEncoder = uploaderConfig.encoder;
            UploadPayload payload = transportRequest.payload;
            OutputStreamWriter writer = new OutputStreamWriter(gzipStream);
            // Leaving the try block closes the gzip stream, which writes the gzip trailer, before
            // the response code is read.
            eventEncoder.encode(payload, new BufferedWriter(writer));
        } catch (ConnectException | UnknownHostException exception) {
            RuntimeLogger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
            return new HttpResponse(500, null, 0L, null);
        } catch (EncodingException | IOException exception) {
            RuntimeLogger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
            return new HttpResponse(400, null, 0L, null);
        }
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", responseCode));
        }
        connection.getHeaderField("Content-Type");
        RuntimeLogger.buildTag("CctTransportBackend");
        connection.getHeaderField("Content-Encoding");
        RuntimeLogger.buildTag("CctTransportBackend");
        // For 301, 302 and 307 the Location header becomes the redirect URL; a missing or
        // malformed header makes new URL throw MalformedURLException, which reaches the caller.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            URL redirectUrl = new URL(location);
            return new HttpResponse(responseCode, redirectUrl, 0L, null);
        }
        // Any other non-200 code, e.g. 404 or 503, is returned without a URL, value or cookie.
        if (responseCode != 200) return new HttpResponse(responseCode, null, 0L, null);
        // The body is decompressed only when the server labels it gzip; otherwise it is read as
        // is.
        try (InputStream inputStream = connection.getInputStream();
                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream) : inputStream) {
            InputStreamReader reader = new InputStreamReader(responseStream);
            // The parsed body supplies the long value returned with a 200 response.
            long value = ResponseParser.parse(new BufferedReader(reader)).value;
            String setCookie = connection.getHeaderField("Set-Cookie");
            String nid = null;
            if (setCookie != null) {
                // Set-Cookie is split on ';' and each part on its first '=', so "NID=xyz; Path=/"
                // yields name "NID" and value "xyz"; parts without '=' are skipped and the first
                // NID found wins.
                for (String part : setCookie.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2) {
                        String name = pair[0];
                        String pairValue = pair[1];
                        if (name.equals("NID")) {
                            nid = pairValue;
                            break;
                        }
                    }
                }
            }
            // nid stays null when the response set no NID cookie.
            return new HttpResponse(responseCode, null, value, nid);
        }
    }
}
