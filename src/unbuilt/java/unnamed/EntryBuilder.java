/*
 * Collects pending fields for one entry. flushPending packages them with the shared header into an
 * Entry and appends it to entries.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryBuilder extends EntryBuilderBase {

    public Header header;
    public ArrayList entries;
    public Time pendingStart;
    public Time pendingEnd;
    public Item pendingItem;
    public Extra pendingExtra;
    public Label pendingLabel;

    public final void flushPending() {
        Item item = pendingItem;
        // Nothing is emitted without a pending item. Start, end, extra and label set without an
        // item stay pending for the next flush that has one.
        if (item != null) {
            ArrayList itemsList = entries;
            Header header = this.header;
            ItemWithHeader itemWithHeader = new ItemWithHeader();
            itemWithHeader.header = header;
            itemWithHeader.item = item;
            Extra extra = pendingExtra;
            Time start = pendingStart;
            Time end = pendingEnd;
            Label label = pendingLabel;
            Entry entry = new Entry();
            entry.source = itemWithHeader;
            entry.extra = extra;
            entry.start = start;
            entry.end = end;
            entry.label = label;
            itemsList.add(entry);
            // The pending slots are reset after the entry is added. extra returns to the base
            // class default rather than null, so the next entry starts from that default.
            pendingItem = null;
            pendingExtra = EntryBuilderBase.DEFAULT_EXTRA;
            pendingStart = null;
            pendingEnd = null;
            pendingLabel = null;
        }
    }
}
