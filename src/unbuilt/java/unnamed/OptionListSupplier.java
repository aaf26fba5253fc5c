/*
 * Returns either a resource from CompatResources or a list of three row models from the
 * BookmarkRowViewFactory in state, chosen by the mode byte fixed at construction; state must be
 * assigned before get().
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class OptionListSupplier implements Supplier {
    public final byte mode;
    public BookmarkRowViewFactory state;

    public OptionListSupplier(byte mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        BookmarkRowViewFactory bookmarkRowViewFactory = this.state;
        // Any nonzero mode takes the resource branch, and only 0 builds the list.
        if (this.mode != 0) {
            return CompatResources.get(bookmarkRowViewFactory.context, 2131297286);
        }
        int visibilityState = SortOrderResolver.resolveVisibilityState(bookmarkRowViewFactory.context, bookmarkRowViewFactory.rowDelegate.getModel(false).getProfile(), (Boolean) bookmarkRowViewFactory.folderDelegate.value);
        ArrayList arrayList = new ArrayList(3);
        // Rows are flagged when the resolved state equals 2, 0 and 1 in turn; state 0 flags only
        // the second row, and any other value flags none.
        arrayList.add(bookmarkRowViewFactory.buildRowModel(2130772478, 2132020331, visibilityState == 2));
        arrayList.add(bookmarkRowViewFactory.buildRowModel(2130772479, 2132020332, visibilityState == 0));
        arrayList.add(bookmarkRowViewFactory.buildRowModel(2130772480, 2132020333, visibilityState == 1));
        return arrayList;
    }
}
