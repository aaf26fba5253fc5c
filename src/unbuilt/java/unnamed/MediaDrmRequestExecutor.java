package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Provides static helpers for DRM callbacks. Two checks recognise specific missing-constructor
 * errors on one platform level. A key-request executor posts a body through a counting data source
 * and follows up to five 307 or 308 redirects, rebuilding the request from the Location header. It
 * returns the full response with load details, or wraps any failure in a MediaDrmCallbackException
 * carrying the original request and the bytes read so far.
 */
public abstract class MediaDrmRequestExecutor {
    private static final int MAX_MANUAL_REDIRECTS = 5;

    /**
     * Returns true only on API level 34 when the error is a NoSuchMethodError whose message names
     * the NotProvisionedException constructor; a null message, another throwable or another level
     * gives false.
     */
    public static boolean isNotProvisionedError(Throwable th) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (th instanceof NoSuchMethodError) && th.getMessage() != null) {
            if (th.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isResourceBusyError(Throwable th) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (th instanceof NoSuchMethodError) && th.getMessage() != null) {
            if (th.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(")) {
                return true;
            }
        }
        return false;
    }

    public static DrmResponse executeKeyRequest(MediaDataSource dataSource, String url, byte[] body, Map headers) throws MediaDrmCallbackException {
        // Wraps the source so the last URI, the response headers and the byte count remain
        // readable after an error, for the exception built at the end.
        CountingDataSource statsSource = new CountingDataSource(dataSource);
        Uri parse = Uri.parse(url);
        DataRequestSpec spec = new DataRequestSpec(parse, 2, body, headers, 0L, -1L, null, 1);
        try {
            DataRequestSpec currentSpec = spec;
            int redirectCount = 0;
            while (true) {
                // A fresh stream is built on each pass so a redirect reads from the rebuilt spec;
                // the finally block closes it however the pass ends and discards any IOException
                // from closing.
                DataSourceStream stream = new DataSourceStream();
                stream.opened = false;
                stream.closed = false;
                stream.source = statsSource;
                stream.spec = currentSpec;
                stream.singleByte = new byte[1];
                try {
                    byte[] response = StreamUtil.readAll(stream);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Uri uri = statsSource.lastUri;
                    Map responseHeaders = statsSource.lastHeaders;
                    long length = response.length;
                    LoadInfo loadInfo = new LoadInfo();
                    loadInfo.id = -1L;
                    // Load info reports the original spec even after redirects, while its uri
                    // comes from the counting source.
                    loadInfo.spec = spec;
                    loadInfo.uri = uri;
                    loadInfo.headers = responseHeaders;
                    loadInfo.elapsedRealtimeMs = elapsedRealtime;
                    loadInfo.loadDurationMs = 0L;
                    loadInfo.bytesLoaded = length;
                    DrmResponse drmResponse = new DrmResponse();
                    drmResponse.data = response;
                    drmResponse.loadInfo = loadInfo;
                    return drmResponse;
                } catch (HttpDataSource$InvalidResponseCodeException e) {
                    int responseCode = e.responseCode;
                    String redirectUrl = null;
                    // Only 307 and 308 are followed, and only while fewer than five redirects have
                    // been taken: a sixth redirect arrives with redirectCount 5, fails this test
                    // and is rethrown.
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < MAX_MANUAL_REDIRECTS) {
                        Map headerFields = e.headerFields;
                        if (headerFields != null) {
                            List locations = (List) headerFields.get("Location");
                            if (locations != null && !locations.isEmpty()) {
                                // Only the first Location value is used; a missing header map or
                                // an empty list leaves redirectUrl null, so the error is rethrown.
                                redirectUrl = (String) locations.get(0);
                            }
                        }
                    }
                    if (redirectUrl == null) {
                        throw e;
                    }
                    redirectCount++;
                    // The new spec keeps every field of the current one except the URI.
                    DataRequestSpecBuilder builder = currentSpec.toBuilder();
                    builder.uri = Uri.parse(redirectUrl);
                    currentSpec = new DataRequestSpec(builder.uri, builder.method, builder.body, builder.headers,
                            builder.position, builder.length, builder.key, builder.flags);
                } finally {
                    String platform = PlatformInfo.description;
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (Exception e2) {
            Uri uri2 = statsSource.lastUri;
            Map responseHeaders = statsSource.source.responseHeaders();
            long bytesRead = statsSource.bytesRead;
            // Every exception from the loop, including rethrown HTTP errors, ends up here and is
            // wrapped with the initial spec and what the counting source recorded.
            throw new MediaDrmCallbackException(spec, uri2, responseHeaders, bytesRead, e2);
        }
    }
}
