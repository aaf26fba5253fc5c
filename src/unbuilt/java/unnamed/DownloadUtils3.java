/*
 * Static download helpers: a length-bounded display string for a URL, byte counts in decimal
 * units, and checks on OfflineItem fields and state codes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public abstract class DownloadUtils3 {
    /**
     * Three entries, the count formatByteSize needs in formatResIds.
     */
    public static final int[] sizeUnitStringIds = new int[]{
        2132019352,
        2132019353,
        2132019350
    };

    /**
     * shortRequestOrigin acts as the maximum length; null is returned when GURL.m(uRL) or
     * Origin.a(uRL).d is true, or when no candidate string fits the limit.
     */
    public static String getShortDisplayName(int shortRequestOrigin, GURL uRL) {
        String urlString;
        boolean zM = GURL.m(uRL);
        if (!zM && !Origin.a(uRL).d) {
            urlString = UrlNativeBridge.nativeGurlToString(1, uRL);
            // The full string is returned as is when non-empty and within the limit; otherwise a
            // shorter form is tried.
            if (TextUtils.isEmpty(urlString)
                || urlString.length() > shortRequestOrigin) {

                GURL gURLF = uRL.f();
                if (GURL.m(gURLF) && uRL.j().equals("blob")) {
                    Origin originA = Origin.a(uRL);
                    if (!originA.d) {
                        gURLF = new GURL((!originA.d ? originA.a : "") + "://" + (!originA.d ? originA.b : "") + ":" + (!originA.d ? Short.toUnsignedInt(originA.c) : 0));
                    }
                }
                zM = GURL.m(gURLF);
                // Uses UrlPatterns.formatUrl on k() when GURL.m(gURLF) is false and e() is
                // non-empty, otherwise the raw field a.
                String strK = ((!zM && !gURLF.e().isEmpty() ? UrlPatterns.formatUrl(gURLF.k(), true) : gURLF.a));
                if (!TextUtils.isEmpty(strK) && strK.length() <= shortRequestOrigin) {
                    return strK;
                }
                return null;
            }
        } else {
            urlString = null;
        }
        return urlString;
    }

    public static String formatByteSize(Context context, int[] formatResIds, long bytes) {
        float value;
        float divisor;
        int formatResId;
        // Decimal bands: 500 bytes gives 0.5 with formatResIds[0], and 1,500,000 gives 1.5 with
        // formatResIds[1].
        if (bytes < 1000000) {
            formatResId = formatResIds[0];
            value = (float) bytes;
            divisor = 1000.0f;
        } else if (bytes < 1000000000) {
            formatResId = formatResIds[1];
            value = (float) bytes;
            divisor = 1000000.0f;
        } else {
            // Everything from 1,000,000,000 up lands here, so exactly 1e9 gives 1.0; negative
            // counts fall into the first band, and formatResIds needs at least three entries.
            formatResId = formatResIds[2];
            value = (float) bytes;
            divisor = 1.0E9f;
        }
        // The float quotient is passed as the format argument, so the resource's pattern decides
        // rounding.
        return context.getString(formatResId, value / divisor);
    }

    public static boolean isRecoverable(OfflineItem offlineItem) {
        // True only when s0 is 5, A0 is 10 and y0 is one of the six listed codes.
        return offlineItem.s0 == 5 && offlineItem.A0 == 10 &&
                (offlineItem.y0 == 11 || offlineItem.y0 == 12 || offlineItem.y0 == 14 || offlineItem.y0 == 23 || offlineItem.y0 == 24 || offlineItem.y0 == 25);
    }

    public static boolean isLeavingState(int oldState, int newState) {
        // E.g. (3, 4) gives true while (3, 3) and (2, 4) give false.
        return oldState == 3 && newState != 3;
    }
}
