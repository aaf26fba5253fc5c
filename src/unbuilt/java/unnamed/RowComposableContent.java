/*
 * Compose page callback that takes the pager scope, page index, composer and change flags, then
 * either skips the group or brings the pager state to that page and renders it. To render, it
 * marks scrolling true, records the requested page, notifies the listener, loads the page if it
 * lies in the loaded window, and resets scrolling to false. It then passes renderBadgeLabel a
 * TabStripContent built from the page, the optional itemList entry and the stored fields. Both
 * paths return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class RowComposableContent implements ValueCombiner {
    public PagerContentState itemProvider;
    public List itemList;
    public Modifier itemKey;
    public JoinUiState stateSaver;

    @Override
    public final Object combine(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4) {
        PageItem item;
        List list;
        Modifier modifier;
        TabStripContent content;
        int pageIndex;
        ParcelableIntStatePair pagerScope = (ParcelableIntStatePair) obj;
        pageIndex = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Integer) obj4).intValue();
        // If neither 0x10 nor 0x20 is set, one is added from composer.changed(pageIndex): 0x20 for
        // a change, 0x10 otherwise.
        if ((flags & 0x30) == 0) {
            flags |= composer.changed(pageIndex) ? 0x20 : 0x10;
        }
        // Only bits 0x91 are compared, so flags 0x90 pass false as the second argument and flags
        // 0xA0 pass true.
        if (!composer.shouldCompose((flags & 1), ((flags & 0x91) != 0x90))) {
            composer.skipToGroupEnd();
        } else {
            PagerScrollState scrollState = this.itemProvider.scrollState;
            // Mark the pager as scrolling while the requested page is brought into place.
            MutableValueFlow scrolling = scrollState.scrolling;
            Object current;
            // The loop retries until its compare-and-set installs TRUE over the value it read.
            do {
                current = scrolling.getValue();
            } while (!scrolling.compareAndSet(current, Boolean.TRUE));
            scrollState.scrollRequested = true;
            scrollState.requestedPage = pageIndex;
            PageChangeListener listener = scrollState.pageChangeListener;
            if (listener != null) {
                listener.onPageChanged(scrollState.pages.keyAt(pageIndex));
            }
            PagedItemList pages = scrollState.pages;
            if (pageIndex < 0 || pageIndex >= pages.size()) {
                ExceptionThrowers.throwIndexOutOfBounds(pageIndex, pages.size(), ", Size: ", "Index: ");
                return null;
            }
            // With offset 10 and loadedCount 5, page 12 loads at position 2, while page 16 is
            // outside the window and skipped.
            int loadedIndex = pageIndex - pages.offset;
            if (loadedIndex >= 0 && loadedIndex < pages.loadedCount) {
                pages.load(loadedIndex);
            }
            scrolling = scrollState.scrolling;
            do {
                current = scrolling.getValue();
            } while (!scrolling.compareAndSet(current, Boolean.FALSE));
            PageItem page = (PageItem) ((ItemList) this.itemProvider.items
                    .getValue()).get(pageIndex);
            list = this.itemList;
            if (list != null) {
                item = (PageItem) list.get(pageIndex);
            } else {
                item = null;
            }
            modifier = this.itemKey;
            Long boxedPageIndex = (long) pageIndex;
            content = new TabStripContent();
            content.state = modifier;
            content.index = pageIndex;
            content.pagerState = this.itemProvider;
            content.pageContent = page;
            content.scope = this.stateSaver;
            content.onClick = item;
            ComposeHelper.renderBadgeLabel(194320, boxedPageIndex,
                    SubscriptionUtils.updateSubscription(496335306, content, composer), composer, 3078,
                    2);
        }
        return UnitValue.INSTANCE;
    }
}
