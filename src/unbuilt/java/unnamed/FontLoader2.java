/*
 * Resolves a list of font queries to a Typeface synchronously, caching results in a bounded cache
 * of 16 entries under a key the caller supplies. loadFont returns a cached typeface right away.
 * Otherwise it fetches font records, turns the fetch outcome into a status code, and builds the
 * typeface from the single record group or, when there are several groups, with fallback.
 * buildCacheKey forms such keys from query ids and a style int.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Synchronous font loading with a typeface cache.
 */

public abstract class FontLoader2 {

    // Cache for loaded Typefaces.
    public static final BoundedCache typefaceCache = new BoundedCache(16);

    public static final ArraySet2 loadCounter = new ArraySet2(0);

    public static final Object loadLock = new Object();

    // Single-thread pool for async loading.
    public static final ThreadPoolExecutor fontExecutor;

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        // Core size zero, at most one thread, and allowCoreThreadTimeOut together mean the single
        // worker exits after 10 seconds idle. The deque is unbounded, so extra tasks wait in the
        // queue and are not rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
    }


    /**
     * Builds a cache key of the form "id-i;id-i;..." from the ids of the given requests.
     */
    public static String buildCacheKey(int i, List<FontQuery> list) {
        // Example: ids "a" and "b" with i=400 give "a-400;b-400". An empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int s = 0; s < list.size(); s++) {
            FontQuery fontInfo = (FontQuery) list.get(s);
            sb.append(fontInfo.id);
            sb.append("-");
            sb.append(i);
            if (s < list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    /**
     * Synchronously loads and caches a Typeface for the given font requests.
     * The result holds either the typeface or a status code.
     */
    public static FontSpec loadFont(String str, Context context, List<FontQuery> list, int i) {
        BoundedCache cache = typefaceCache;
        // This section is closed by the outer finally, so every return path, including the early
        // cache hit, ends it.
        TraceSections.begin("getFontSync");
        try {
            // str is the cache key; a hit skips fetching entirely.
            Typeface typeface = (Typeface) cache.get(str);
            if (typeface != null) {
                return new FontSpec(typeface);
            }

            ResultHolder3 fontRequestResult;
            try {
                fontRequestResult = FontRequestFetcher.fetch(context, list);
            } catch (PackageManager.NameNotFoundException unused) {
                return new FontSpec(-1);
            }
            List uriRecordsList = fontRequestResult.items;
            int errorCode;
            // When found is set, status -2 is returned without reading items.
            if (fontRequestResult.found) {
                errorCode = -2;
            } else {
                // Only the first group decides the status. A null or empty group gives 1.
                UriRecord[] firstGroup = (UriRecord[]) uriRecordsList.get(0);
                if (firstGroup == null || firstGroup.length == 0) {
                    errorCode = 1;
                } else {
                    // The first non-zero code decides; negative codes are reported as -3.
                    errorCode = 0;
                    // Example: codes 0, 5, -1 give 5; codes 0, -4 give -3; all zeros leave 0, and
                    // loading continues.
                    for (UriRecord uriRecord : firstGroup) {
                        int retryCount = uriRecord.retryCount;
                        if (retryCount != 0) {
                            errorCode = retryCount < 0 ? -3 : retryCount;
                            break;
                        }
                    }
                }
            }

            if (errorCode != 0) {
                return new FontSpec(errorCode);
            }
            Typeface createFromFontInfo;
            // Several groups go through fallback creation inside their own trace section, which
            // the inner finally closes. A single group is created directly.
            if (uriRecordsList.size() > 1) {
                TraceSections.begin("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    createFromFontInfo = TypefaceFactory.impl.createFromFontInfoWithFallback(context, uriRecordsList, i);
                } finally {
                    Trace.endSection();
                }
            } else {
                createFromFontInfo = TypefaceFactory.createFromFontInfo(context, (UriRecord[]) uriRecordsList.get(0), i);
            }

            // Only a non-null typeface is cached. A null result returns -3 and stores nothing, so
            // a later call tries again.
            if (createFromFontInfo != null) {
                cache.put(str, createFromFontInfo);
                return new FontSpec(createFromFontInfo);
            }
            return new FontSpec(-3);
        } finally {
            Trace.endSection();
        }
    }
}
