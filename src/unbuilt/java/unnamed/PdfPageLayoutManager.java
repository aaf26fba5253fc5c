/*
 * Keeps page layout for a paginated PDF view, mapping view points to page-local points and
 * page-local rectangles to view rectangles, and queues per-page loading work. The constructor adds
 * one EntryListRecord per page already covered by the pagination model, with any form-field list,
 * and then launches loaders for the following pages up to index 4. Page bounds come from
 * pageRectCache when it has an entry and from the layout strategy otherwise. Hit tests search only
 * visiblePageRange.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Range;
import android.util.SparseArray;

import androidx.pdf.view.PdfFormFillingState;
import androidx.pdf.view.layout.LayoutStrategy;
import androidx.pdf.view.layout.PaginationModel;

import java.util.List;

public final class PdfPageLayoutManager {
    public final PdfDocumentClient documentModel;
    public final LaunchScope scope;
    public final PaginationModel paginationModel;
    public LayoutStrategy layoutStrategy;
    public final PdfFormFillingState formFillingState;
    public final Channel2 pageFlowState;
    public final Supplier2 pageSource;
    public final Channel2 pageFlow;
    public Range visiblePageRange;
    public Range cachedPageRange;
    public SparseArray pageBoundsCache;
    /**
     * Per-page bounds returned ahead of the layout strategy in getPageBounds; pages with no entry
     * are recomputed on every call.
     */
    public SparseArray pageRectCache;
    public boolean isDirty;
    public Job layoutJob;
    /**
     * Highest page index already added or handed to a loader; extendLayoutTo resumes from the next
     * index.
     */
    public int lastPageIndex;

    public PdfPageLayoutManager(PdfDocumentClient pdfDocumentClient, LaunchScope launchScope, PaginationModel paginationModel, LayoutStrategy layoutStrategy, PdfFormFillingState pdfFormFillingState, Channel2 channel2, Supplier2 supplier2) {
        this.documentModel = pdfDocumentClient;
        this.scope = launchScope;
        this.paginationModel = paginationModel;
        this.layoutStrategy = layoutStrategy;
        this.formFillingState = pdfFormFillingState;
        this.pageFlowState = channel2;
        this.pageSource = supplier2;
        this.pageFlow = SlotUtil.createChannel(pdfDocumentClient.pageCount, 0, 6);
        Integer num = 0;
        this.visiblePageRange = new Range(num, num);
        this.cachedPageRange = new Range(num, num);
        this.pageBoundsCache = new SparseArray(1);
        this.pageRectCache = new SparseArray(1);
        // The loop runs from 0 through V inclusive; a negative V skips it, and V = 2 adds records
        // for pages 0, 1 and 2.
        int lastPaginated = paginationModel.V;
        this.lastPageIndex = lastPaginated;
        if (lastPaginated >= 0) {
            int pageIndex = 0;
            while (true) {
                List list;
                // Each record takes y then x from the pagination model's entry for the page, and
                // EmptyItemList.INSTANCE when formFillingState holds no list at that index.
                this.pageFlow.add(new EntryListRecord(pageIndex, this.paginationModel.e(pageIndex).y, this.paginationModel.e(pageIndex).x, (list = this.formFillingState.V[pageIndex]) != null ? CollectionUtils.toList(list) : EmptyItemList.INSTANCE));
                if (pageIndex == lastPaginated) {
                    break;
                } else {
                    pageIndex++;
                }
            }
        }
        // E.g. with V = 2 and U = 10 this launches loaders for pages 3 and 4; with V = -1 it
        // launches pages 0 through 4.
        extendLayoutTo(4);
    }

    /**
     * Walks visiblePageRange from lower to upper and returns the first page whose bounds contain
     * (x, y), so earlier pages win where bounds overlap; the point is shifted to the page's
     * top-left, e.g. bounds at left 0, top 500 turn (30, 520) into (30, 20); null when no page
     * matches.
     */
    public static final HitResult findPageAt(PdfPageLayoutManager pdfPageLayoutManager, float x, float y, RectF rectF) {
        int page = ((Number) pdfPageLayoutManager.visiblePageRange.getLower()).intValue();
        int lastPage = ((Number) pdfPageLayoutManager.visiblePageRange.getUpper()).intValue();
        if (page > lastPage) {
            return null;
        }
        while (true) {
            RectF pageBounds = pdfPageLayoutManager.getPageBounds(rectF, page);
            HitResult hitResult = pageBounds.contains(x, y) ? new HitResult(page, new PointF(x - pageBounds.left, y - pageBounds.top)) : null;
            if (hitResult != null) {
                return hitResult;
            }
            if (page == lastPage) {
                return null;
            }
            page++;
        }
    }

    public final RectF pageToViewRect(PdfRect pdfRect, RectF rectF) {
        int i = pdfRect.page;
        // Pages past V give null; otherwise the rect is shifted by the page's left and top, e.g.
        // (10, 20) on a page starting at (0, 800) becomes (10, 820).
        if (i > this.paginationModel.V) {
            return null;
        }
        RectF pageBounds = getPageBounds(rectF, i);
        RectF rectF2 = new RectF(pdfRect.left, pdfRect.top, pdfRect.right, pdfRect.bottom);
        rectF2.offset(pageBounds.left, pageBounds.top);
        return rectF2;
    }

    public final RectF getPageBounds(RectF rectF, int i) {
        // rectF is used only on a cache miss; a cached rect is returned as the cached object
        // itself, not a copy.
        RectF rectF2 = (RectF) this.pageRectCache.get(i);
        return rectF2 == null ? this.layoutStrategy.d1(rectF, i, this.paginationModel.e(i)) : rectF2;
    }

    /**
     * Extends loading up to targetPage, clamped to U - 1. It does nothing when targetPage is
     * below lastPageIndex.
     */
    public final void extendLayoutTo(int targetPage) {
        int lastIndex = this.lastPageIndex;
        // When targetPage equals lastPageIndex this return is skipped, but the loop then does
        // nothing because the first index is already past min.
        if (targetPage < lastIndex) {
            return;
        }
        int pageIndex = lastIndex + 1;
        int min = Math.min(targetPage, this.paginationModel.U - 1);
        if (pageIndex <= min) {
            while (true) {
                this.lastPageIndex = pageIndex;
                // Each loader receives the previous layoutJob and then replaces it; lastPageIndex
                // moves forward before each launch, so a later call will not launch the same page
                // again.
                this.layoutJob = Coroutines.launch(this.scope, null, 0, new PageInfoLoader(this.layoutJob, this, pageIndex, null), 3);
                if (pageIndex == min) {
                    return;
                } else {
                    pageIndex++;
                }
            }
        }
    }
}
