package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public abstract class DownloadUtils3 {
    /**
     * Three string resource ids, one for each size band that formatByteSize indexes.
     */
    public static final int[] sizeUnitStringIds = new int[]{
        2132019352,
        2132019353,
        2132019350
    };

    /**
     * shortRequestOrigin is a maximum length. Returns null when GURL.m(uRL) is true or the
     * origin's d is set. When the full string is empty or too long, it falls back to a shorter
     * form that must also fit.
     */
    public static String getShortDisplayName(int shortRequestOrigin, GURL uRL) {
        String urlString;
        boolean zM = GURL.m(uRL);
        if (!zM && !Origin.a(uRL).d) {
            urlString = UrlNativeBridge.nativeGurlToString(1, uRL);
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

    public static String formatByteSize(Context context, int[] iArr, long j) {
        float fLongValue;
        float f;
        int i;
        // Decimal bands: 500 bytes gives 0.5 with iArr[0], and 1,500,000 gives 1.5 with iArr[1].
        if (j < 1000000) {
            i = iArr[0];
            fLongValue = (float) j;
            f = 1000.0f;
        } else if (j < 1000000000) {
            i = iArr[1];
            fLongValue = (float) j;
            f = 1000000.0f;
        } else {
            i = iArr[2];
            fLongValue = (float) j;
            f = 1.0E9f;
        }
        return context.getString(i, fLongValue / f);
    }

    public static boolean isRecoverable(OfflineItem offlineItem) {
        return offlineItem.s0 == 5 && offlineItem.A0 == 10 &&
                (offlineItem.y0 == 11 || offlineItem.y0 == 12 || offlineItem.y0 == 14 || offlineItem.y0 == 23 || offlineItem.y0 == 24 || offlineItem.y0 == 25);
    }

    /**
     * True only when leaving state 3 for any other state.
     */
    public static boolean isLeavingState(int oldState, int newState) {
        return oldState == 3 && newState != 3;
    }
}
