/*
 * List provider that asks its delegate for values and, when the table has a valid position, puts
 * one entry built from the table in front.
 */
package unnamed;

import java.util.List;

public final class PrependingListProvider implements ActionCallback {
    public ActionCallback delegate;
    public LayoutBuffer table;

    @Override
    public final List getValues(Integer num) {
        // The delegate is always asked with null; num is used only for the prepended entry.
        List values = this.delegate.getValues(null);
        LayoutBuffer layoutBuffer = this.table;
        // A negative position returns the delegate's list unchanged.
        if (layoutBuffer.position >= 0) {
            return CollectionAppenders.prepend(LayoutEntries.create(layoutBuffer, num, layoutBuffer.position, Integer.valueOf(layoutBuffer.entryAt(layoutBuffer.entries, layoutBuffer.position))), values);
        }
        return values;
    }

    @Override
    public final boolean hasMore() {
        return this.delegate.hasMore();
    }
}
