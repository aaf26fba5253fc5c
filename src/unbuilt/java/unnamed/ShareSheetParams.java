/*
 * Plain holder for share-sheet inputs: URL, title, profile, flags, thumbnail with its size,
 * timing, tab, share type and origin.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.profiles.OtrProfileId;
import org.chromium.url.GURL;

public final class ShareSheetParams {
    public boolean isDeepLink;
    public boolean isIncognito;
    public boolean isImage;
    public OtrProfileId otrProfileId;
    public GURL url;
    public String title;
    public boolean includeScreenshot;
    public Bitmap thumbnail;
    public int width;
    public int height;
    public int sizeBytes;
    public long durationMs;
    public long startTimeMs;
    public long endTimeMs;
    public StringPair2 tab;
    public int shareType;
    public ShareOrigin shareSource;
}
