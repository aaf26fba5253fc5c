/*
 * Suspend block that records a measured page size and the page's form widgets. invoke builds a
 * fresh copy bound to the given continuation and runs setPageSize on it at once. setPageSize
 * checks the index against model.U and rejects negative sizes. It then writes the size into
 * model.W, fills earlier slots still equal to PaginationModel.X, raises model.V, notifies the
 * owner's size listener, and finally stores the form widgets in the form state's V array.
 */
package unnamed;

import android.graphics.Point;

import androidx.pdf.view.PdfFormFillingState;
import androidx.pdf.view.layout.PaginationModel;

import java.util.List;

public final class SetPageSizeCoroutine
        extends SuspendBlock
        implements Action2
{
    public final PageOwner owner;
    public final int pageIndex;
    public final Point pageSize;
    public final PageContent content;

    public SetPageSizeCoroutine(final PageOwner owner, final int pageIndex, final Point pageSize, final PageContent content, final Resumable continuation) {
        super(2, continuation);
        this.owner = owner;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object input, final Object result) {
        // The second argument is the continuation. create ignores the scope argument and copies
        // the four fields.
        final SetPageSizeCoroutine coroutine = (SetPageSizeCoroutine)this.create((Resumable)result, (CoroutineScope)input);
        final UnitResult instance = UnitResult.INSTANCE;
        coroutine.setPageSize(instance);
        return instance;
    }

    public final Resumable create(final Resumable continuation, final Object o) {
        return new SetPageSizeCoroutine(this.owner, this.pageIndex, this.pageSize, this.content, continuation);
    }

    public final Object setPageSize(final Object o) {
        // Rethrows if the resumed value carries a failure, before any state is touched.
        ResultsKt.throwOnFailure(o);
        final PageOwner owner = this.owner;
        final PaginationModel model = owner.paginationModel;

        final Point[] points;
        points = model.W;

        final int pageIndex;
        pageIndex = this.pageIndex;
        UnitResult instance = null;

        if (pageIndex >= 0 && pageIndex < model.U) {

            final Point pageSize;
            pageSize = this.pageSize;
            if (pageSize.y >= 0 && pageSize.x >= 0) {
                // Pages before this one that are still unsized take this page's size.
                for (int i = Math.max(model.V, 0); i < pageIndex; ++i) {
                    // Example: with V = 2 and pageIndex 5, slots 2, 3 and 4 that still equal X
                    // take the size. A later call for page 3 leaves V at 5.
                    if (Equality.areEqual(points[i], PaginationModel.X)) {
                        points[i] = pageSize;
                    }
                }
                points[pageIndex] = pageSize;
                model.V = Math.max(model.V, pageIndex);
                // The listener runs after W and V are updated, so it sees the new size in the
                // model.
                owner.sizeListener.onPageSized(pageIndex, pageSize);

                final PdfFormFillingState state = owner.formState;

                final List form;
                form = this.content.formWidgets;

                // The form state's bound U is checked separately from the model's bound.
                if (pageIndex >= 0 && pageIndex < state.U) {
                    state.V[pageIndex] = form;

                    instance = UnitResult.INSTANCE;
                }
                else {
                    Checks.fail("Page number out of range");
                }
                // Each failed check calls Checks.fail, and if that call returns, the method
                // returns null. UnitResult is returned only after both arrays are written.
                return instance;
            }
            else {
                Checks.fail("Negative size page");
                return instance;
            }
        }
        else {
            Checks.fail("Page out of range");
            return instance;
        }
    }
}
