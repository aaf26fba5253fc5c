/*
 * Interface for a page drawn by the browser's own UI rather than web content, plus static helpers
 * that classify a GURL as an integer page type. Most default methods return neutral values (0,
 * null, false, true, or the argument unchanged), so implementers override only what they need,
 * while isPinned and isTabLike test the implementing class. isNativeUrl calls getNativeUrlType,
 * which drops frozen pages, handles the restricted and pdf cases and otherwise defers to the host
 * checks in getNativePageType. isNativeUrl treats type 0 as not native.
 */
package unnamed;

import android.view.View;

import org.chromium.base.DeviceInfo;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public interface NativePage {

    int getPageId();

    String getHost();

    View getView();

    String getTitle();

    String getUrl();

    void setUrl(String url);

    void destroy();

    /**
     * True only for instances of PinnedPage.
     */
    default boolean isPinned() {
        return this instanceof PinnedPage;
    }

    default void updateForTabOnCurrentScreen() {
    }

    default int getScrollOffset() {
        return 0;
    }

    default void onHide() {
    }

    /**
     * Returns the height unchanged unless overridden.
     */
    default int getAdjustedHeight(int height) {
        return height;
    }

    /**
     * True only for instances of PdfTab.
     */
    default boolean isTabLike() {
        return this instanceof PdfTab;
    }

    default int getSuppliedSize(int def) {
        return def;
    }

    default boolean shouldShowTabStrip() {
        return true;
    }

    default Origin getOrigin() {
        return null;
    }

    default void setOrigin(Origin origin) {
    }

    default String getDisplayHost() {
        return null;
    }

    default boolean isFrozen() {
        return false;
    }

    default int getOffset() {
        return 0;
    }

    default boolean isSelectable() {
        return false;
    }

    default boolean isInBackground() {
        return false;
    }

    default ViewTransition getDelegate() {
        return null;
    }

    default void onShow() {
    }

    default boolean shouldRestore() {
        return false;
    }

    /**
     * The default never allows reuse, so the restricted branch of getNativeUrlType returns 9
     * unless an implementation overrides this.
     */
    default boolean canReuseForUrl(String type, String criteria,
            boolean allowUrlMatch) {
        return false;
    }

    /**
     * Checks run in order and the first match wins: a non-native scheme gives 0, then a page whose
     * host equals the URL host gives 1 even for hosts listed below, then each known host maps to
     * its own type. For example, a newtab URL yields 1 when the given page's host is newtab and 2
     * when no page is given. Hosts that match nothing, or whose extra condition fails, end at 0.
     */
    static int getNativePageType(GURL gurl, NativePage nativePage, boolean isOnTheRecord) {
        if (!UrlPatterns.isNativeUrlScheme(gurl)) return 0;
        String host = gurl.e();
        if (nativePage != null && nativePage.getHost().equals(host)) {
            return 1;
        }
        if ("newtab".equals(host)) {
            return 2;
        }
        if ("bookmarks".equals(host)) {
            return 3;
        }
        if ("downloads".equals(host)) {
            return 5;
        }
        if ("history".equals(host)) {
            // history yields 6 unless both DeviceInfo.e() and the history flag are true, in which
            // case it yields 0.
            if (!DeviceInfo.e() || !FeatureFlags17.HISTORY_FLAG.isEnabled()) {
                return 6;
            }
            return 0;
        }
        // When isOnTheRecord is true, recent-tabs matches no later check and ends at 0.
        if ("recent-tabs".equals(host) && !isOnTheRecord) {
            return 4;
        }
        if ("explore".equals(host)) {
            return 7;
        }
        if ("management".equals(host)) {
            if (!FeatureFlags17.MANAGEMENT_FLAG.isEnabled()) {
                return 8;
            }
            return 0;
        }
        // With the named feature off, both bricks hosts fall past the settings check to 0.
        if ("bricks".equals(host) || "bricks-java".equals(host)) {
            FeatureRegistry registry = FeatureFlags17.REGISTRY;
            if (FeatureMaps.CHROME.isEnabledByName("AndroidBricksNativePage")) {
                return 10;
            }
        }
        // settings yields 11 only with a tablet layout and isOnTheRecord false.
        if ("settings".equals(host) && DeviceLayoutUtils.useTabletLayout() && !isOnTheRecord) {
            return 11;
        }
        return 0;
    }

    /**
     * A frozen page is treated as no page at all. In the restricted case the result is 1 when the
     * page agrees to reuse for its own URL, the GURL's k() string and checkData, and 9 otherwise,
     * including when there is no page. Outside that case a pdf host gives 0 before the host table
     * is consulted.
     */
    static int getNativeUrlType(GURL gurl, NativePage data, boolean isOnTheRecord, boolean checkData,
            boolean isRestricted) {
        if (data != null && data.isFrozen()) {
            data = null;
        }
        if (isRestricted) {
            String criteria = data != null ? data.getUrl() : null;
            String urlObj = gurl.k();
            return data != null && data.canReuseForUrl(criteria, urlObj, checkData) ? 1 : 9;
        }

        if ("pdf".equals(gurl.e())) {
            return 0;
        }
        return getNativePageType(gurl, data, isOnTheRecord);
    }

    /**
     * A null URL is not native. No page is passed and checkHidden becomes the restricted flag, so
     * with checkHidden true every non-null URL gets type 9 and the result is true; with it false
     * the answer follows getNativePageType.
     */
    static boolean isNativeUrl(GURL gurl, boolean isOnTheRecord, boolean checkHidden) {
        boolean nativeUrl = false;
        if (gurl != null && getNativeUrlType(gurl, null, isOnTheRecord, false, checkHidden) != 0) {
            nativeUrl = true;
        }
        return nativeUrl;
    }
}
