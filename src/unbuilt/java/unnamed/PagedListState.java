/*
 * Tracks the pages, index bounds and load states seen so far so they can be replayed as one event
 * list. applyEvent folds each incoming insert or load-state event into the deque and fields.
 * buildEvents later condenses that state into a single refresh insert, or into a load-state update
 * when no pages are held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PagedListState {
	public int firstIndex;
	public SlotStore loadStates;
	public int lastIndex;
	public SlotSnapshot refreshState;
	public BoundedDeque pages;
	public boolean hasSent;

	public final void applyEvent(PageRequest2 event) {
		BoundedDeque deque = this.pages;
		SlotStore slotStore = this.loadStates;
		// Set before the event is inspected, so buildEvents returns data once any event has been
		// applied.
		this.hasSent = true;
		SlotSnapshot snapshot;
		if (event instanceof PageInsert) {
			PageInsert pageInsert = (PageInsert)event;
			snapshot = pageInsert.snapshot;
			int firstIndexIn = pageInsert.firstIndex;
			int lastIndexIn = pageInsert.lastIndex;
			List pages = pageInsert.pages;
			slotStore.restore(snapshot);
			this.refreshState = pageInsert.refreshState;
			// Ordinal 0 replaces all pages and both indexes. Ordinal 1 prepends and updates only
			// firstIndex. Ordinal 2 appends and updates only lastIndex.
			switch (pageInsert.type.ordinal()) {
				case 0:
					deque.clear();
					this.lastIndex = lastIndexIn;
					this.firstIndex = firstIndexIn;
					deque.addAll(pages);
					return;
				case 1:
					this.firstIndex = firstIndexIn;
					// Example: pages [A, B, C] are added at the front as C, then B, then A,
					// leaving A B C ahead of the older pages.
					int lastPosition = pages.size() - 1;
					int end = StepAligner.alignEndToStep(lastPosition, 0, -1);
					// Walks the pages backwards so they are prepended in order.
					IndexIterator it = new IndexIterator();
					it.step = -1;
					it.last = end;
					boolean hasNext = lastPosition < end ? false : true;
					it.hasNext = hasNext;
					int start;
					if (hasNext) {
						start = lastPosition;
					} else {
						start = end;
					}

					it.current = start;
					while (it.hasNext) {
						deque.addFirst(pages.get(it.nextInt()));
					}

					return;
				case 2:
					this.lastIndex = lastIndexIn;
					deque.addAll(pages);
					return;
				default:
					Assertions.unreachable();
					return;
			}
		} else if (event instanceof AbstractCounter) {
			slotStore.setSlot(null, NotLoadingState.notReachedEnd);
			throw null;
		} else if (event instanceof LoadStateUpdateEvent) {
			LoadStateUpdateEvent loadStateUpdate = (LoadStateUpdateEvent)event;
			snapshot = loadStateUpdate.sourceLoadStates;
			slotStore.restore(snapshot);
			this.refreshState = loadStateUpdate.mediatorLoadStates;
		} else {
			Assertions.unreachable();
		}
	}

	public final List buildEvents() {
        BoundedDeque boundedDeque = this.pages;
        // Until some event has been applied there is nothing to replay.
        if (!this.hasSent) {
            return EmptyLists.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        SlotSnapshot slotSnapshot = this.loadStates.snapshot();
        if (!boundedDeque.isEmpty()) {
            List list2 = CollectionUtils.toList(boundedDeque);
            int n = this.firstIndex;
            int n2 = this.lastIndex;
            SlotSnapshot slotSnapshot2 = this.refreshState;
            // All held pages collapse into one REFRESH insert, even if they arrived through
            // several prepends and appends.
            arrayList.add(new PageInsert(LoadType.REFRESH, list2, n, n2, slotSnapshot, slotSnapshot2));
        } else {
            arrayList.add(new LoadStateUpdateEvent(slotSnapshot, this.refreshState));
        }
        return arrayList;
    }
}
