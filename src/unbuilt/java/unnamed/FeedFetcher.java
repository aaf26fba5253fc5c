/*
 * Sends feed network requests through an asynchronous fetcher and converts raw replies into
 * Response objects. fetch checks the URI (https scheme, host in allowedHosts) and the method and
 * body pairing, then copies headers and body into a FetchRequest. It returns a pending holder that
 * is handed to a FeedResourceResponder as its presenter. convertResponse and buildHeaders work in
 * the other direction, turning a raw response and its header list into a Response with headers
 * grouped by name. The fetcher field must be set before fetch is called.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.chromium.chrome.browser.feed.FeedResourceFetcher$FeedResponse;

public final class FeedFetcher {
    /**
     * Hosts that fetch accepts, matched as whole strings against uri.getHost().
     */
    public static final ImmutableHashSet allowedHosts = ImmutableHashSet.of("discover-pa.googleapis.com", "", "searchpromo-pa.googleapis.com");
    public HostDelegate2 fetcher;

    /**
     * Missing raw data becomes AnyDetail.EMPTY rather than null. success is true only for statuses
     * 200 through 299, so 204 gives true and 304 gives false. encoding and redirectLocation are
     * always empty, while headers is always present, even when the response has no header list.
     */
    public static Response convertResponse(FeedResourceFetcher$FeedResponse response) {
        ByteArrayDetail data;
        byte[] rawData = response.getRawData();
        if (rawData != null) {
            rawData = response.getRawData();
            ByteArrayDetail empty = AnyDetail.EMPTY;
            data = AnyDetail.fromBytes(0, rawData, rawData.length);
        } else {
            data = AnyDetail.EMPTY;
        }

        int statusCode = response.getStatusCode();
        Optional encoding = Optional.empty();
        Optional.empty();
        Optional redirectLocation = Optional.empty();
        Response result;
        if (data != null) {
            boolean success;
            if (statusCode >= 200 && statusCode < 300) {
                success = true;
            } else {
                success = false;
            }

            Optional headers = Optional.of(buildHeaders(response.getHeaders()));
            result = new Response();
            result.encoding = encoding;
            result.rawData = data;
            result.success = success;
            result.status = statusCode;
            result.headers = headers;
            result.redirectLocation = redirectLocation;
        } else {
            Failures.throwNullPointer("Null rawData");
            result = null;
        }
        return result;
    }

    /**
     * Groups headers by name. Each name becomes a HeaderKey, and values that share a key are
     * appended in list order to one list, created with an expected size of four. For example,
     * headers (a,1), (b,2), (a,3) give a→[1,3] and b→[2]. A null list adds nothing to the builder.
     */
    public static DefaultListMultimap buildHeaders(List headers) {
        MatchCountBuilder builder = new MatchCountBuilder();
        if (headers != null) {
            Iterator iterator = headers.iterator();

            while (iterator.hasNext()) {
                HttpHeader header = (HttpHeader) iterator.next();
                Optional key = Optional.of(HeaderKey.of(header.name));
                String value = header.value;
                MapPreconditions.checkEntry(key, value);
                Accumulator2 existing = (Accumulator2) ((KeyIndex)builder.backingMap()).get(key);
                Accumulator2 values;
                if (existing != null) {
                    values = existing;
                } else {
                    values = ImmutableList3.withExpectedSize(4);
                    ((KeyIndex)builder.backingMap()).put(key, values);
                }

                values.copyWith(value);
            }
        }

        return builder.buildMatchSummary();
    }

    public final EmptyHolder4 fetch(Uri uri, DefaultListMultimap headers, AnyDetail body, int method) {
        // The data fetcher is obtained before any check, so fetcher must be non-null even for
        // requests that are then rejected.
        ContentFetcher asyncDataFetcher = this.fetcher.getAsyncDataFetcher();
        // The scheme comparison is exact and case-sensitive, so only the string https passes.
        if (!uri.getScheme().equals("https")) {
            Failures.throwIllegalArgument("Non-https scheme not allowed");
            return null;
        } else if (!allowedHosts.contains(uri.getHost())) {
            Failures.throwIllegalArgument("Host not allowed");
            return null;
        } else if (body != null && method != 2) {
            Failures.throwIllegalArgument("Post data not allowed for non-post method");
            return null;
        } else {
            FetchRequest request = new FetchRequest();
            request.url = uri.toString();
            // method is mapped through BehaviorUtils.toIndex. Only indexes 0, 1 and 4 are
            // accepted, as GET, POST and HEAD, and every other index reaches the illegal-argument
            // path.
            switch (BehaviorUtils.toIndex(method)) {
                case 0:
                    request.method = "GET";
                    break;
                case 1:
                    request.method = "POST";
                    break;
                case 4:
                    request.method = "HEAD";
                    break;
                default:
                    Failures.throwIllegalArgument("httpMethod other than GET, POST and HEAD is not supported");
                    return null;
            }

            // Every key and value entry becomes its own HttpHeader, so a name with several values
            // is sent as repeated headers.
            if (headers != null) {
                request.headers = new ArrayList();
                EntryCollection entries = new EntryCollection(headers);
                NestedEntryIterator entryIterator = entries.source.entryIterator();

                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    request.headers.add(new HttpHeader(((HeaderKey) entry.getKey()).key, (String) entry.getValue()));
                }
            }

            if (body != null) {
                request.body = body.toBytes();
            }

            // The holder is returned at once, and the responder keeps it as its presenter for the
            // fetch's result.
            EmptyHolder4 pending = new EmptyHolder4();
            FeedResourceResponder responder = new FeedResourceResponder();
            responder.presenter = pending;
            asyncDataFetcher.fetch(request, responder);
            return pending;
        }
    }
}
