/*
 * Click handler for PDF search arrows that moves the current match forward or back. Both
 * directions clear focus from the search view's field and require the view model's search
 * repository. They act only when the current state is SearchResultsState and page results exist.
 * The page results' cursor moves under its lock. A new SearchResultsState is then published that
 * copies query, range, pages and completeness and carries the new current match.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.pdf.view.search.PdfSearchView;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class SearchStepClickListener implements View.OnClickListener {
    /**
     * Any non-zero value steps forward, and zero steps backward.
     */
    public final byte direction;
    public PdfSearchView searchView;
    public PdfFragment searchHost;

    public SearchStepClickListener(final byte direction) {
        this.direction = direction;
    }

    @Override
    public final void onClick(final View it) {
        int currentIndex = 0;
        if (direction != 0) {
            // Step forward to the next match, wrapping to the next page.
            searchView.U.clearFocus();
            final SearchRepository searchRepository = searchHost.getViewModel().searchRepository;
            if (searchRepository == null) {
                RuntimeUtils.throwUninitializedProperty("searchRepository");
                throw null;
            }
            final StateHolder stateHolder = searchRepository.stateHolder;
            final ResourceItem resourceItem = (ResourceItem) FlowUtils.asReadOnly(stateHolder).flow.getValue();
            if (resourceItem instanceof SearchResultsState) {
                if (searchRepository.pageResults != null) {
                    final SearchResultsState searchResultsState = (SearchResultsState) resourceItem;
                    final String query = searchResultsState.query;
                    final mzd range = searchResultsState.range;
                    final SparseArray pages = searchResultsState.pages;
                    final PageResults pageResults = searchRepository.pageResults;
                    final SparseArray sparseArray = pageResults.pagesByKey;
                    // The lock keeps currentKey and currentIndex consistent while they change. The
                    // snapshot is taken before unlocking, so it matches the new cursor.
                    final ReentrantLock lock = pageResults.lock;
                    lock.lock();
                    SearchMatch next;
                    try {
                        // This index is the position of the current page's key in the sparse
                        // array, not a match index. Each page's list must hold at least one match
                        // for the modulo below.
                        currentIndex = sparseArray.indexOfKey(pageResults.currentKey);
                        final List list = (List) sparseArray.valueAt(currentIndex);
                        // With 3 matches on the page, index 2 becomes (2 + 1) % 3 = 0. The cursor
                        // then moves to the next page: with 4 pages at position 3, keyAt(4 % 4)
                        // wraps to the first page.
                        pageResults.currentIndex = (pageResults.currentIndex + 1) % list.size();
                        if (pageResults.currentIndex == 0) {
                            pageResults.currentKey = sparseArray.keyAt(++currentIndex % sparseArray.size());
                        }
                        next = pageResults.snapshot();
                    } finally {
                        lock.unlock();
                    }
                    final boolean complete = searchResultsState.complete;
                    final SearchResultsState searchResultsState2 = new SearchResultsState(query, range, pages, next, complete);
                    Object value;
                    // The new state is built before the loop and does not depend on the value
                    // read. The loop only retries until the swap succeeds, replacing whatever
                    // state is current.
                    do {
                        value = stateHolder.getValue();
                    } while (!stateHolder.compareAndSet(value, searchResultsState2));
                    return;
                }
                // A results state without page results only logs the message, and nothing changes.
                Assertions.log("Iteration not possible over empty results");
                return;
            }
            Assertions.log("Iteration not possible over empty results");
        } else {
            // Step back to the previous match, wrapping to the last match of the previous page.
            searchView.U.clearFocus();
            final SearchRepository searchRepository2 = searchHost.getViewModel().searchRepository;
            if (searchRepository2 == null) {
                RuntimeUtils.throwUninitializedProperty("searchRepository");
                throw null;
            }
            final StateHolder stateHolder2 = searchRepository2.stateHolder;
            final ResourceItem resourceItem2 = (ResourceItem) FlowUtils.asReadOnly(stateHolder2).flow.getValue();
            if (resourceItem2 instanceof SearchResultsState) {
                if (searchRepository2.pageResults != null) {
                    final SearchResultsState searchResultsState3 = (SearchResultsState) resourceItem2;
                    final String query2 = searchResultsState3.query;
                    final mzd range2 = searchResultsState3.range;
                    final SparseArray pages2 = searchResultsState3.pages;
                    final PageResults pageResults2 = searchRepository2.pageResults;
                    final SparseArray sparseArray2 = pageResults2.pagesByKey;
                    final ReentrantLock lock2 = pageResults2.lock;
                    lock2.lock();
                    SearchMatch next2;
                    try {
                        currentIndex = sparseArray2.indexOfKey(pageResults2.currentKey);
                        final List list2 = (List) sparseArray2.valueAt(currentIndex);
                        // With 3 matches, index 0 becomes (0 − 1 + 3) % 3 = 2, the last index.
                        // That triggers a move to the previous page: with 4 pages at position 0,
                        // (4 + −1) % 4 = 3 selects the last page.
                        pageResults2.currentIndex = (pageResults2.currentIndex - 1 + list2.size()) % list2.size();
                        if (pageResults2.currentIndex == list2.size() - 1) {
                            pageResults2.currentKey = sparseArray2.keyAt((sparseArray2.size() + (currentIndex + -1)) % sparseArray2.size());
                            // The index computed above is replaced by the previous page's own last
                            // index, because that page may hold a different number of matches.
                            pageResults2.currentIndex = ListUtils.lastIndex((List) sparseArray2.valueAt((sparseArray2.size() + (currentIndex - 1)) % sparseArray2.size()));
                        }
                        next2 = pageResults2.snapshot();
                    } finally {
                        lock2.unlock();
                    }
                    final boolean complete2 = searchResultsState3.complete;
                    final SearchResultsState searchResultsState4 = new SearchResultsState(query2, range2, pages2, next2, complete2);
                    Object value2;
                    do {
                        value2 = stateHolder2.getValue();
                    } while (!stateHolder2.compareAndSet(value2, searchResultsState4));
                    return;
                }
                Assertions.log("Iteration not possible over empty results");
                return;
            }
            Assertions.log("Iteration not possible over empty results");
        }
    }
}
