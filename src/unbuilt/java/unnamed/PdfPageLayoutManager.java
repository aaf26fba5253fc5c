package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Range;
import android.util.SparseArray;

import androidx.pdf.view.PdfFormFillingState;
import androidx.pdf.view.layout.LayoutStrategy;
import androidx.pdf.view.layout.PaginationModel;

import java.util.List;

/**
 * Lays out PDF pages for the view, emitting known pages to pageFlow and loading later pages' info
 * on demand.
 */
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
    public SparseArray pageRectCache;
    public boolean isDirty;
    public Job layoutJob;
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
        // Pages 0 through V inclusive are already paginated, so each is emitted now. A negative V
        // emits none.
        int i = paginationModel.V;
        this.lastPageIndex = i;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                List list;
                // A page without form-filling entries gets an empty list.
                this.pageFlow.add(new EntryListRecord(i2, this.paginationModel.e(i2).y, this.paginationModel.e(i2).x, (list = this.formFillingState.V[i2]) != null ? CollectionUtils.toList(list) : EmptyItemList.INSTANCE));
                if (i2 == i) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        // Starts loading the pages after V up to index 4, or fewer when the document is shorter.
        extendLayoutTo(4);
    }

    /**
     * Returns the first visible page that contains the point, in page-local coordinates. For
     * example, (120, 340) on a page at left 20, top 300 gives (100, 40). An empty range returns
     * null.
     */
    public static final HitResult findPageAt(PdfPageLayoutManager pdfPageLayoutManager, float f, float f2, RectF rectF) {
        int intValue = ((Number) pdfPageLayoutManager.visiblePageRange.getLower()).intValue();
        int intValue2 = ((Number) pdfPageLayoutManager.visiblePageRange.getUpper()).intValue();
        if (intValue > intValue2) {
            return null;
        }
        while (true) {
            RectF pageBounds = pdfPageLayoutManager.getPageBounds(rectF, intValue);
            HitResult hitResult = pageBounds.contains(f, f2) ? new HitResult(intValue, new PointF(f - pageBounds.left, f2 - pageBounds.top)) : null;
            if (hitResult != null) {
                return hitResult;
            }
            if (intValue == intValue2) {
                return null;
            }
            intValue++;
        }
    }

    public final RectF pageToViewRect(PdfRect pdfRect, RectF rectF) {
        int i = pdfRect.page;
        // Pages past V have no layout yet, so there is no view rect for them.
        if (i > this.paginationModel.V) {
            return null;
        }
        RectF pageBounds = getPageBounds(rectF, i);
        RectF rectF2 = new RectF(pdfRect.left, pdfRect.top, pdfRect.right, pdfRect.bottom);
        rectF2.offset(pageBounds.left, pageBounds.top);
        return rectF2;
    }

    public final RectF getPageBounds(RectF rectF, int i) {
        // A cached rect takes precedence; otherwise the bounds come from the layout strategy.
        RectF rectF2 = (RectF) this.pageRectCache.get(i);
        return rectF2 == null ? this.layoutStrategy.d1(rectF, i, this.paginationModel.e(i)) : rectF2;
    }

    /**
     * Extends loading up to page i, clamped to U - 1. It does nothing when i is below
     * lastPageIndex.
     */
    public final void extendLayoutTo(int i) {
        int i2 = this.lastPageIndex;
        if (i < i2) {
            return;
        }
        int i3 = i2 + 1;
        int min = Math.min(i, this.paginationModel.U - 1);
        if (i3 <= min) {
            while (true) {
                // lastPageIndex advances before each launch, so repeated calls never relaunch a
                // page. Each loader receives the previously launched job.
                this.lastPageIndex = i3;
                this.layoutJob = Coroutines.launch(this.scope, null, 0, new PageInfoLoader(this.layoutJob, this, i3, null), 3);
                if (i3 == min) {
                    return;
                } else {
                    i3++;
                }
            }
        }
    }
}
