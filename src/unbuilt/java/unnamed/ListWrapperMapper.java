/*
 * Wraps a list into an ItemPage together with a preset page size and timestamp, and returns it as
 * an already completed future.
 */
package unnamed;

import java.util.List;

public final class ListWrapperMapper implements ApplyFunction {
    public int pageSize;
    public long timestamp;

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = this.pageSize;
        long j = this.timestamp;
        List list = (List) obj;
        ItemPage itemPage = new ItemPage();
        // The input list is copied into an immutable list, so later changes to the source list do
        // not reach the page.
        itemPage.items = ImmutableList3.copyOf(list);
        itemPage.pageSize = i;
        itemPage.timestamp = j;
        return Futures.immediate(itemPage);
    }
}
