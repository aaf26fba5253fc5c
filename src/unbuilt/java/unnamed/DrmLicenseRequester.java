/*
 * Fetches a DRM license by sending request data to a URL through a byte-counting data source. It
 * follows a limited number of 307 and 308 redirects and wraps any failure in
 * MediaDrmCallbackException. The two predicates match NoSuchMethodError messages that name a media
 * exception constructor, and only on API level 34.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class DrmLicenseRequester {
    public static LicenseResult executeLicenseRequest(MediaDataSource dataSource, String url, byte[] data, Map requestProperties) throws MediaDrmCallbackException {
        // The wrapper lets the failure path report the response URI, headers and byte count even
        // when a read fails partway through.
        ByteCountingDataSource byteCountingSource = new ByteCountingDataSource(dataSource);
        // dataSpec always stays the first request's spec. Only currentSpec changes on a redirect,
        // and both the load record and any exception report dataSpec.
        nb7 dataSpec = new nb7(Uri.parse(url), 2, data, requestProperties, 0L, -1L, null, 1);
        nb7 currentSpec = dataSpec;
        int redirects = 0;

        try {
            while (true) {
                DataSpecRequest request = new DataSpecRequest();
                request.opened = false;
                request.closed = false;
                request.source = byteCountingSource;
                request.spec = currentSpec;
                request.singleByteBuffer = new byte[1];

                try {
                    byte[] responseBody = dt3.b(request);
                    long elapsedRealtime = SystemClock.elapsedRealtime();

                    Uri responseUri = byteCountingSource.responseUri;
                    Map responseHeaders = byteCountingSource.responseHeaders;
                    long length = responseBody.length;
                    MediaSourceRecord record = new MediaSourceRecord();
                    record.sessionId = -1L;
                    record.source = dataSpec;
                    // The record's uri is the final responding URI while its source is the
                    // original spec, so after a redirect the two differ.
                    record.uri = responseUri;
                    record.headers = responseHeaders;
                    record.startOffset = elapsedRealtime;
                    record.endOffset = 0L;
                    record.length = length;
                    LicenseResult result = new LicenseResult();
                    result.data = responseBody;
                    result.loadInfo = record;
                    return result;
                } catch (HttpDataSource$InvalidResponseCodeException e) {
                    String location = null;
                    int responseCode = e.W;
                    // Only 307 and 308 are followed, and only while fewer than five redirects have
                    // been taken. With redirects at 5, a sixth 307 leaves location null and is
                    // rethrown, so at most six requests are made in all.
                    if ((responseCode == 307 || responseCode == 308) && redirects < 5) {
                        Map headerFields = e.X;
                        if (headerFields != null) {
                            List locations = (List) headerFields.get("Location");
                            if (locations != null && !locations.isEmpty()) {
                                location = (String) locations.get(0);
                            }
                        }
                    }
                    if (location == null) {
                        throw e;
                    }
                    redirects++;
                    // The builder copies the current spec, so the method, body, headers and range
                    // carry over and only the URI is replaced.
                    DataSpecBuilder builder = currentSpec.a();
                    builder.uri = Uri.parse(location);
                    currentSpec = new nb7(builder.uri, builder.method, builder.body, builder.headers, builder.position, builder.length, builder.key, builder.flags);
                } finally {
                    String platformName = PlatformInfo.name;
                    try {
                        // Runs after every attempt, whether it succeeded or not, so the result or
                        // pending exception that leaves the block is never replaced by a close
                        // error.
                        request.close();
                    } catch (IOException e) {
                        // Failures while closing are ignored.
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, including a rethrown response error, leaves as
            // MediaDrmCallbackException carrying the original spec and whatever the counting
            // source recorded.
            throw new MediaDrmCallbackException(dataSpec, byteCountingSource.responseUri, byteCountingSource.upstream.getResponseHeaders(), byteCountingSource.bytesRead, e);
        }
    }

    /**
     * Returns true only on API level 34, for a NoSuchMethodError whose non-null message names the
     * NotProvisionedException constructor. Any other release or error type gives false.
     */
    public static boolean isNotProvisionedError(Throwable e) {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (e instanceof NoSuchMethodError) && e.getMessage() != null && e.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    /**
     * Same test, but for the ResourceBusyException constructor.
     */
    public static boolean isResourceBusyError(Throwable e) {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (e instanceof NoSuchMethodError) && e.getMessage() != null && e.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }
}
