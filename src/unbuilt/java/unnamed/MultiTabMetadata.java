/*
 * Captures a snapshot of a list of tabs: their ids, URL values and pinned flags in list order,
 * plus one incognito flag. fromTabs builds the snapshot, and equals, hashCode and toString all
 * cover the same four fields. Two snapshots therefore match only when tab order and pin flags
 * agree as well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.chromium.chrome.browser.tab.Tab;

public final class MultiTabMetadata {
    public boolean[] isPinned;
    public ArrayList tabIds;
    public ArrayList urls;
    public boolean isIncognito;

    public static MultiTabMetadata fromTabs(List tabs) {
        MultiTabMetadata metadata = new MultiTabMetadata();
        metadata.tabIds = new ArrayList();
        metadata.urls = new ArrayList();
        // A null or empty list yields empty lists, a zero-length pinned array and isIncognito
        // false.
        if (tabs == null || tabs.isEmpty()) {
            metadata.isIncognito = false;
            metadata.isPinned = new boolean[0];
        } else {
            metadata.isPinned = new boolean[tabs.size()];
            for (int i = 0; i < tabs.size(); ++i) {
                Tab tab = (Tab) tabs.get(i);
                metadata.tabIds.add(Integer.valueOf(tab.getId()));
                metadata.urls.add(tab.getUrl().k());
                metadata.isPinned[i] = tab.getIsPinned();
            }
            // Incognito comes from the first tab only; later tabs are not checked.
            metadata.isIncognito = ((Tab) tabs.get(0)).isIncognito();
        }
        return metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiTabMetadata)) {
            return false;
        }
        MultiTabMetadata metadata = (MultiTabMetadata) other;
        // Arrays.equals is needed because the boolean array would otherwise compare by identity.
        return Objects.equals(tabIds, metadata.tabIds) && Objects.equals(urls, metadata.urls) && Arrays.equals(isPinned, metadata.isPinned) && isIncognito == metadata.isIncognito;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tabIds, urls, Arrays.hashCode(isPinned), Boolean.valueOf(isIncognito));
    }

    @Override
    public final String toString() {
        return "MultiTabMetadata{tabIds=" + tabIds + ", urls=" + urls + ", isPinned=" + Arrays.toString(isPinned) + ", isIncognito=" + isIncognito + "}";
    }
}
