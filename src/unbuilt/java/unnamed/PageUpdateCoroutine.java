/*
 * A coroutine body that records a newly known page size and its form entries in a PDF view's
 * layout state. invoke creates a fresh copy bound to the given continuation and runs it at once.
 * invokeSuspend validates the index and size, fills the pagination model's size array, passes the
 * size to the layout strategy and stores the entries in the form filling state.
 */
package unnamed;

import android.graphics.Point;

import androidx.pdf.view.PdfFormFillingState;
import androidx.pdf.view.layout.PaginationModel;

import java.util.List;

public final class PageUpdateCoroutine extends TypedNode implements BinaryFunction {
    public final int pageIndex;
    public final EntryListRecord pageData;
    public final Point pageSize;
    public final PdfPageLayoutManager view;

    public PageUpdateCoroutine(PdfPageLayoutManager manager, int i, Point point, EntryListRecord entryListRecord, TaskContinuation continuation) {
        super(2, continuation);
        view = manager;
        pageIndex = i;
        pageSize = point;
        pageData = entryListRecord;
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuation) {
        CoroutineScope3 scope = (CoroutineScope3) scopeValue;
        // A new instance per call keeps the captured page data tied to that continuation.
        PageUpdateCoroutine coroutine = (PageUpdateCoroutine) create((TaskContinuation) continuation, scope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.TypedNode
    public final TaskContinuation create(TaskContinuation continuation, Object obj) {
        Point point = pageSize;
        return new PageUpdateCoroutine(view, pageIndex, point, pageData, continuation);
    }

    @Override // unnamed.TypedNode
    public final Object invokeSuspend(Object obj) {
        // A failed earlier result is rethrown before any state changes.
        ResultChecks.throwOnFailure(obj);
        PdfPageLayoutManager manager = view;
        PaginationModel model = manager.paginationModel;
        Point[] sizes = model.W;
        UnitValue result = null;
        int index = pageIndex;
        // The index must be below model.U and neither side of the size may be negative; either
        // failure throws before any state is touched.
        if (index >= 0 && index < model.U) {
            Point size = pageSize;
            if (size.y >= 0 && size.x >= 0) {
                // Pages before this one that are still unknown take this page's size.
                for (int page = Math.max(model.V, 0); page < index; page++) {
                    // Only slots still equal to PaginationModel.X are overwritten, so known sizes
                    // are kept; for example, with V at 2 and index 5, slots 2 to 4 that still hold
                    // X take this size.
                    if (EqualityUtils.areEqual(sizes[page], PaginationModel.X)) {
                        sizes[page] = size;
                    }
                }
                sizes[index] = size;
                // V only grows, so a page that arrives out of order never moves it back; for
                // example, V at 5 and index 3 keep 5.
                model.V = Math.max(model.V, index);
                manager.layoutStrategy.setPageSize(index, size);
                PdfFormFillingState formState = manager.formFillingState;
                List entries = pageData.entries;
                // The form state has its own bound, formState.U; if this check fails, the
                // pagination and layout updates above have already been applied.
                if (index >= 0 && index < formState.U) {
                    formState.V[index] = entries;
                    result = UnitValue.INSTANCE;
                } else {
                    ArgumentErrors.throwIllegalArgument("Page number out of range");
                }
            } else {
                ArgumentErrors.throwIllegalArgument("Negative size page");
            }
        } else {
            ArgumentErrors.throwIllegalArgument("Page out of range");
        }
        return result;
    }
}
