/*
 * Supplier that defers building a bookmark context menu and passes the stored includeSortItems
 * flag to builder.build on each get.
 */
package unnamed;

import java.util.function.Supplier;

public final class FlyoutClick implements Supplier {
    public BookmarkContextMenuBuilder builder;
    public boolean includeSortItems;

    @Override
    public final Object get() {
        return this.builder.build(this.includeSortItems);
    }
}
