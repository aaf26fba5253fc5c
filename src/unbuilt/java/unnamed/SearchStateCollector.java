/*
 * Collects search status values for a PdfDocumentViewModel and updates its state; each value's
 * type picks how textSearchUiState, searchResultState and the saved-state handle change. A
 * DefaultInstance clears both states, a TaggedSettingsEntry saves the query and shows it with no
 * results, and a SearchResultsState saves query and match position, publishes a 1-based position
 * and total count, and flattens every page's matches into highlight bounds. For results, a change
 * of query or match then stores both on the view model and emits a HitResult for the match's
 * top-left corner through immersiveEvents, the only step that can suspend.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/* Updates the search ui based upon updates to search status. */
public final class SearchStateCollector implements ResultMapper2 {
    public PdfDocumentViewModel viewModel;

    @Override
    public final Object emit(Object obj, uk6 continuation) {
        ResourceItem resourceItem = (ResourceItem) obj;
        PdfDocumentViewModel pdfDocumentViewModel = this.viewModel;
        // NO_RESULT is the value used to clear the highlights in every branch but the results one.
        HighlightData highlightData = PdfDocumentViewModel.NO_RESULT;
        AtomicStateRef atomicStateRef = pdfDocumentViewModel.searchResultState;
        AtomicStateRef atomicStateRef2 = pdfDocumentViewModel.textSearchUiState;
        SavedStateHandleWrapper savedStateHandleWrapper = pdfDocumentViewModel.savedState;
        if (resourceItem instanceof DefaultInstance) {
            Object value;
            // The new value does not depend on the one read, so each compareAndSet loop only
            // retries the write until no concurrent update intervenes.
            do {
                value = atomicStateRef2.getValue();
                TextSearchState textSearchState = (TextSearchState) value;
            }
            while (!atomicStateRef2.compareAndSet(value, NoOpFactory.INSTANCE));
            Object value2;
            do {
                value2 = atomicStateRef.getValue();
                HighlightData highlightData2 = (HighlightData) value2;
            }
            while (!atomicStateRef.compareAndSet(value2, highlightData));
        } else if (resourceItem instanceof TaggedSettingsEntry) {
            QueryState taggedSettingsEntry = (TaggedSettingsEntry) resourceItem;
            String query = taggedSettingsEntry.name;
            // The query is saved, and the UI shows it with position 0 of 0 until results arrive.
            savedStateHandleWrapper.set("searchQuery", query);
            Object value3;
            boolean enabled;
            do {
                value3 = atomicStateRef2.getValue();
                TextSearchState textSearchState2 = (TextSearchState) value3;
                enabled = taggedSettingsEntry.enabled;
            }
            while (!atomicStateRef2.compareAndSet(value3, new SearchRequest(query, enabled, 0, 0)));
            Object value4;
            do {
                value4 = atomicStateRef.getValue();
                HighlightData highlightData3 = (HighlightData) value4;
            }
            while (!atomicStateRef.compareAndSet(value4, highlightData));
        } else if (resourceItem instanceof SearchResultsState) {
            SearchResultsState searchResultsState = (SearchResultsState) resourceItem;
            SparseArray sparseArray = searchResultsState.pages;
            String resultQuery = searchResultsState.query;
            SearchMatch searchMatch = searchResultsState.match;
            int matchPage = searchMatch.pageNum;
            savedStateHandleWrapper.set("searchQuery", resultQuery);
            int matchIndex = searchMatch.index;
            savedStateHandleWrapper.set("queryResultPageNum", matchPage);
            savedStateHandleWrapper.set("queryResultIndex", matchIndex);
            // count the matches on the pages before the current match's page
            int size = sparseArray.size();
            int matchesBefore = 0;
            for (int page = 0; page < size; page++) {
                int pageKey = sparseArray.keyAt(page);
                if (pageKey >= matchPage) {
                    break;
                }
                matchesBefore += ((List) sparseArray.valueAt(page)).size();
            }
            int currentIndex = matchIndex + matchesBefore;
            // With no pages at all the index is forced to 0.
            if (sparseArray.size() == 0) {
                currentIndex = 0;
            }
            int size2 = sparseArray.size();
            int totalMatches = 0;
            for (int page = 0; page < size2; page++) {
                totalMatches += ((List) sparseArray.valueAt(page)).size();
            }
            // The position shown is currentIndex + 1, or 0 when there are no matches; the example
            // above shows 5 of 9.
            Object value5;
            boolean resultEnabled;
            do {
                value5 = atomicStateRef2.getValue();
                TextSearchState textSearchState3 = (TextSearchState) value5;
                resultEnabled = searchResultsState.enabled;
            }
            while (!atomicStateRef2.compareAndSet(value5, new SearchRequest(resultQuery, resultEnabled, totalMatches > 0 ? currentIndex + 1 : 0, totalMatches)));
            Object value6;
            ArrayList arrayList;
            // The highlight list is rebuilt on each retry, presized to the total match count, and
            // holds matches page by page in ascending page order so list positions line up with
            // currentIndex.
            do {
                value6 = atomicStateRef.getValue();
                HighlightData highlightData4 = (HighlightData) value6;
                int size3 = sparseArray.size();
                int capacity = 0;
                for (int page = 0; page < size3; page++) {
                    capacity += ((List) sparseArray.valueAt(page)).size();
                }
                arrayList = new ArrayList(capacity);
                int size4 = sparseArray.size();
                for (int page = 0; page < size4; page++) {
                    int pageKey = sparseArray.keyAt(page);
                    List pageMatches = (List) sparseArray.valueAt(page);
                    int matchCount = pageMatches.size();
                    for (int match = 0; match < matchCount; match++) {
                        ItemsHolder itemsHolder = (ItemsHolder) pageMatches.get(match);
                        HighlightBound bound = new HighlightBound();
                        bound.pageNum = pageKey;
                        bound.pageMatchBounds = itemsHolder;
                        arrayList.add(bound);
                    }
                }
            }
            while (!atomicStateRef.compareAndSet(value6, new HighlightData(currentIndex, arrayList)));
        } else {
            Assertions.unreachable();
            return null;
        }
        // obj is the same value as resourceItem, so this applies only to results.
        if (obj instanceof SearchResultsState) {
            PdfDocumentViewModel pdfDocumentViewModel2 = this.viewModel;
            String currentQuery = pdfDocumentViewModel2.searchQuery;
            SearchResultsState searchResultsState2 = (SearchResultsState) obj;
            SearchMatch searchMatch2 = searchResultsState2.match;
            int hitPage = searchMatch2.pageNum;
            String newQuery = searchResultsState2.query;
            // Query and match are compared null-safely with the values last stored on the view
            // model, so repeated identical results emit no second event.
            if (!RuntimeUtils.equalsNullSafe(currentQuery, newQuery) || !RuntimeUtils.equalsNullSafe(pdfDocumentViewModel2.searchResult, searchMatch2)) {
                pdfDocumentViewModel2.searchQuery = newQuery;
                pdfDocumentViewModel2.searchResult = searchMatch2;
                HitResult hitResult = null;
                // No event is emitted when the match page has no list, getOrNull returns null for
                // the index, or the match has no bounds.
                List list = (List) searchResultsState2.pages.get(hitPage);
                if (list != null) {
                    ItemsHolder itemsHolder2 = (ItemsHolder) CollectionUtils.getOrNull(searchMatch2.index, list);
                    if (itemsHolder2 != null) {
                        RectF rectF = (RectF) CollectionUtils.getBounds(itemsHolder2.items);
                        if (rectF != null) {
                            hitResult = new HitResult(hitPage, new PointF(rectF.left, rectF.top));
                        }
                    }
                }
                if (hitResult != null) {
                    Object o = pdfDocumentViewModel2.immersiveEvents.emit(hitResult, continuation);
                    // COROUTINE_SUSPENDED is passed up when emit suspends; otherwise the result is
                    // UnitValue.INSTANCE.
                    return o == vn6.COROUTINE_SUSPENDED ? o : UnitValue.INSTANCE;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
