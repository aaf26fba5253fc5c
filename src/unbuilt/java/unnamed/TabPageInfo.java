/*
 * Wraps a BaseIntentHolder and answers page queries from it. Metadata fields are read again on
 * every call, while page info is fetched once and cached. Absent size limits come back as
 * Integer.MAX_VALUE + 1, that is 2147483648, one more than any int limit can be.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TabPageInfo {

    public final BaseIntentHolder tabSource;
    public PageInfo cachedPageInfo;

    public TabPageInfo(BaseIntentHolder pageInfo) {
        tabSource = pageInfo;
    }

    /**
     * Returns null for a null holder instead of a wrapper.
     */
    public static TabPageInfo wrap(BaseIntentHolder pageInfo) {
        return pageInfo == null ? null : new TabPageInfo(pageInfo);
    }

    public final long getWidthLimit() {
        Integer maxWidth = tabSource.getMetadata().widthLimit;
        return maxWidth != null ? maxWidth : Integer.MAX_VALUE + 1L;
    }

    public final long getHeightLimit() {
        return tabSource.getHeightLimit().hasValue() ? tabSource.getHeightLimit().getValue() : Integer.MAX_VALUE + 1L;
    }

    public final int getStatus() {
        return tabSource.getMetadata().status;
    }

    public final PageInfo getPageInfo() {
        if (cachedPageInfo == null) {
            cachedPageInfo = tabSource.getPageInfo();
            // When the holder has no page info, a default with empty headers and an empty list is
            // built and cached. Later calls return that default without asking the holder again,
            // even if the holder gains page info later.
            if (cachedPageInfo == null) {
                cachedPageInfo = new PageInfo(null, new IconImage(), false, 0, null, null, null, null, 2, new HashMap<>(), null, false, new ArrayList<>(), 0, 0L, false);
            }
        }
        return cachedPageInfo;
    }

    public IconImage getPolicy() {
        return tabSource.getMetadata().policy;
    }

    public Map getHeaders() {
        return getPageInfo().headers;
    }

    public final String getName() {
        return tabSource.getMetadata().name;
    }

    /**
     * Tests the heading field, not title, and is false for both null and empty text.
     */
    public final boolean hasTitle() {
        return !TextUtils.isEmpty(getPageInfo().heading);
    }

    public boolean isSecure() {
        return tabSource.getMetadata().secure;
    }

    public boolean isCachable() {
        return tabSource.getMetadata().cachable;
    }

    public final boolean isLoadable() {
        int i = tabSource.getMetadata().loadState;
        // Load states 5, 9, 13, 14 and 15 are not loadable; every other value is.
        return i != 5 && i != 9 && i != 14 && i != 13 && i != 15;
    }

    public final String getDisplayName() {
        // Falls back to fallbackName when displayName is null or empty.
        return TextUtils.isEmpty(getPageInfo().displayName) ? getPageInfo().fallbackName : getPageInfo().displayName;
    }

    public String getContentType() {
        return tabSource.getMetadata().contentType;
    }

    public final String getUrl() {
        return tabSource.getMetadata().url;
    }

    public String getEncoding() {
        return tabSource.getMetadata().encoding;
    }

    public final long getMaxWidth() {
        return tabSource.getMaxWidth().hasValue() ? tabSource.getMaxWidth().getValue() : Integer.MAX_VALUE + 1L;
    }

    public String getTitle() {
        return getPageInfo().title;
    }
}
