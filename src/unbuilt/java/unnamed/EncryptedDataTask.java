/*
 * Gathers everything about a tab page record and hands it to one native call together with the
 * callback. computeInBackground only turns the record's icon and its page's icon into byte arrays
 * and returns them as a Pair. onCompleted takes that Pair and flattens the headers map, the
 * related items, the launch params, the stored integers and many record fields into arrays and
 * primitives. The icon conversion writes a base64 string back onto an icon that lacked one, so
 * these IconImage objects are shared, changing state.
 */
package unnamed;

import J.N;

import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.chromium.base.Callback;

public final class EncryptedDataTask extends AsyncTaskBase {
    public final String accountName;
    public final Callback callback;
    /**
     * Boxed integers that onCompleted unboxes into an int array; each element must be an Integer
     * or the cast fails.
     */
    public final ArrayList intValues;
    public final TabOwner owner;
    public final TabPageInfo request;
    public final String packageName;
    public final String sessionId;
    public final boolean enabled;

    /**
     * Only stores the arguments; no conversion or native work happens until the task runs.
     */
    public EncryptedDataTask(TabOwner owner, TabPageInfo request, String accountName, String packageName,
            String sessionId, boolean enabled, ArrayList intValues, Callback callback) {
        this.request = request;
        this.accountName = accountName;
        this.packageName = packageName;
        this.sessionId = sessionId;
        this.enabled = enabled;
        this.intValues = intValues;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * Returns the record icon's bytes as the Pair's first element and the page icon's bytes as its
     * second.
     */
    @Override // unnamed.AsyncTaskBase
    public final Object computeInBackground() {
        byte[] iconBytes;
        byte[] pageIconBytes;
        TabPageInfo record = this.request;
        IconImage icon = record.getIcon();
        byte[] rawIcon = icon.rawBytes;
        // Raw bytes are used as they are. Otherwise the base64 form is decoded, and if that is
        // also missing it is built from the bitmap and stored on the icon so later conversions
        // reuse it.
        if (rawIcon == null) {
            String base64 = icon.base64Data;
            if (base64 == null) {
                base64 = BitmapCodec.toBase64(icon.getBitmap());
                icon.base64Data = base64;
            }
            iconBytes = Base64.decode(base64, 0);
        } else {
            iconBytes = rawIcon;
        }
        // The page icon goes through the same raw, base64, then bitmap fallback.
        PageInfo page = record.getPageInfo();
        IconImage pageIcon = page.icon;
        byte[] rawPageIcon = pageIcon.rawBytes;
        if (rawPageIcon == null) {
            String base642 = pageIcon.base64Data;
            if (base642 == null) {
                base642 = BitmapCodec.toBase64(pageIcon.getBitmap());
                pageIcon.base64Data = base642;
            }
            pageIconBytes = Base64.decode(base642, 0);
        } else {
            pageIconBytes = rawPageIcon;
        }
        return Pair.create(iconBytes, pageIconBytes);
    }

    @Override // unnamed.AsyncTaskBase
    public final void onCompleted(Object type) {
        // Unpacks the Pair in the order computeInBackground built it.
        Pair pair = (Pair) type;
        byte[] iconBytes = (byte[]) pair.first;
        byte[] pageIconBytes = (byte[]) pair.second;
        final TabPageInfo record = this.request;
        PageInfo page = record.getPageInfo();
        ObserverListm start = record.tabSource;
        int count = page.itemCount;
        // Header names and values go into two parallel arrays in the map's iteration order, so
        // index i of each array belongs to the same entry.
        int headerCount = record.getHeaders().size();
        String[] headerNames = new String[headerCount];
        String[] headerValues = new String[headerCount];
        int id = 0;
        Iterator iterator = record.getHeaders().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            headerNames[id] = (String) entry.getKey();
            String value = (String) entry.getValue();
            // A null header value is sent as an empty string, so the values array holds no nulls.
            if (value == null) {
                value = "";
            }
            headerValues[id] = value;
            id++;
        }
        // Each related item becomes a five-string row (key, title, subtitle, url, extra) plus its
        // image bytes at the same index. Images use the same raw, base64, bitmap fallback as the
        // two icons.
        String[][] relatedItemTexts = new String[page.relatedItems.size()][];
        byte[][] relatedImageBytes = new byte[page.relatedItems.size()][];
        for (int id2 = 0; id2 < page.relatedItems.size(); id2++) {
            String[] element = new String[5];
            RelatedItem item = (RelatedItem) page.relatedItems.get(id2);
            element[0] = item.key;
            element[1] = item.title;
            element[2] = item.subtitle;
            element[3] = item.url;
            element[4] = item.extra;
            relatedItemTexts[id2] = element;
            IconImage itemImage = item.image;
            byte[] itemBytes = itemImage.rawBytes;
            if (itemBytes == null) {
                String base64 = itemImage.base64Data;
                if (base64 == null) {
                    base64 = BitmapCodec.toBase64(itemImage.getBitmap());
                    itemImage.base64Data = base64;
                }
                itemBytes = Base64.decode(base64, 0);
            }
            relatedImageBytes[id2] = itemBytes;
        }
        // With no launch params the three strings are empty, both flags are false and the
        // secondary icon arrays stay empty rather than null.
        String[] secondaryIconUrls = new String[0];
        String[][] secondaryIconData = new String[0][];
        LaunchParams launch = page.launchParams;
        String siteUrl;
        String name;
        String shortName;
        boolean isPwa;
        boolean isSatellite;
        if (launch != null) {
            String[] icons = launch.icons;
            // The first three entries of the icons array become site URL, name and short name, so
            // the array needs at least three elements.
            String siteUrl2 = icons[0];
            String name2 = icons[1];
            String shortName2 = icons[2];
            boolean isPwa2 = launch.isPwa;
            boolean isSatellite2 = launch.isSatellite;
            secondaryIconUrls = launch.secondaryIconUrls;
            secondaryIconData = launch.secondaryIconData;
            siteUrl = siteUrl2;
            name = name2;
            shortName = shortName2;
            isSatellite = isPwa2;
            isPwa = isSatellite2;
        } else {
            siteUrl = "";
            name = "";
            shortName = "";
            isPwa = false;
            isSatellite = false;
        }
        ArrayList intValues = this.intValues;
        int[] primaryColors = new int[intValues.size()];
        for (int id3 = 0; id3 < intValues.size(); id3++) {
            primaryColors[id3] = ((Integer) intValues.get(id3)).intValue();
        }
        String originalUrl = page.originalUrl;
        String url = record.getUrl();
        String contentType = record.getContentType();
        String encoding = record.getEncoding();
        boolean isScreenshot = page.isScreenshot;
        String filename = record.getDisplayName();
        String title = record.getTitle();
        boolean isNavigable = record.isSecure();
        boolean renderFullPage = page.renderFullPage;
        int httpStatus = record.getStatus();
        int immersiveModeEnabled = start.getConfig().immersiveMode;
        long contentLength = record.getMaxWidth();
        long maxContentLength = record.getWidthLimit();
        long minContentLength = record.getHeightLimit();
        // A null config limit is replaced by a fixed long default before the call.
        Integer num = start.getConfig().limit;
        // The argument order must match the native method's signature. The last flag is always
        // true.
        N.VIIIJJJJOOOOOOOOOOOOOOOOOOOOOOOOZZZZZZZ(httpStatus, immersiveModeEnabled, count, contentLength,
                maxContentLength, minContentLength, num != null ? num.intValue() : 2147483648L,
                this.accountName, originalUrl, url, contentType, encoding, filename, title,
                this.packageName, iconBytes, this.sessionId, pageIconBytes,
                headerNames, headerValues, siteUrl, name, shortName, secondaryIconUrls,
                secondaryIconData, relatedItemTexts, relatedImageBytes, page.secondaryText, page.primaryText,
                primaryColors, this.callback, isScreenshot, isNavigable, renderFullPage, isSatellite, isPwa,
                this.enabled, true);
    }
}
