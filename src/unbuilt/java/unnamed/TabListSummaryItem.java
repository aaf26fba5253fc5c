/*
 * Summarizes a held tab list. A null list and an empty list both count as no tabs, giving false,
 * an empty summary and no flag.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;

public final class TabListSummaryItem extends SummaryItemBase {
    public ArrayList tabs;
    public Tab activeTab;

    @Override
    public final boolean hasTabs() {
        ArrayList list = tabs;
        return list != null && !list.isEmpty();
    }

    @Override
    public final String getSummary(Context context) {
        ArrayList list = tabs;
        // For a non-empty list, the summary is TabCountStrings' text for the list size; e.g. three
        // tabs yields the string for a count of 3.
        return (list != null && !list.isEmpty()) ? TabCountStrings.getTabCountString(context, list.size()) : "";
    }

    @Override
    public final boolean isFirstTabFlagged() {
        ArrayList list = tabs;
        // Only the first tab's e() result is used.
        return (list != null && !list.isEmpty()) && ((Tab) list.get(0)).e();
    }

    public TabListSummaryItem(SummaryItemOwner summaryItemOwner) {
        super(summaryItemOwner);
    }
}
