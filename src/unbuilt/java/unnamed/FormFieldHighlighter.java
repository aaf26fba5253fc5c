/*
 * Refreshes the area of a PDF page covered by a list of form-field rects, then relaunches that
 * page's form-field loading job. The rects are unioned and clipped to the page's cached bounds.
 * The result goes, with the view's zoom, to the page's tile loader. The page's previous job is
 * then handed to a new FormFieldsLoader coroutine, which replaces it in the page data. Each stage
 * returns early when the layout manager, view state holder, widget info loader or page data is
 * missing.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.pdf.models.FormEditInfo;
import androidx.pdf.view.PdfView;

import java.util.ArrayList;
import java.util.List;

public final class FormFieldHighlighter implements Runnable {
    public PdfViewHolder2 viewHolder;
    public FormEditInfo formEditInfo;
    public List fieldRects;

    @Override
    public final void run() {
        PdfViewHolder2 holder = viewHolder;
        int pageIndex = formEditInfo.U;
        List<Rect> fieldBounds = fieldRects;

        PdfView pdfView = holder.pdfView;
        PdfPageLayoutManager layoutManager = pdfView.C0;
        if (layoutManager == null) {
            return;
        }
        ViewStateHolder viewStateHolder = pdfView.D0;
        if (viewStateHolder == null) {
            return;
        }

        RectF pageBounds = (RectF) layoutManager.pageBoundsCache.get(pageIndex);
        float zoom = pdfView.n0;

        List<RectF> scaledBounds = new ArrayList<>(CollectionSizes.sizeOrDefault(fieldBounds, 10));
        for (Rect rect : fieldBounds) {
            scaledBounds.add(new RectF(rect));
        }

        // With no field rects the tile update is skipped, but the form-field reload below still
        // runs.
        if (!scaledBounds.isEmpty()) {
            RectF unionRect;
            if (scaledBounds.isEmpty()) {
                unionRect = new RectF();
            } else {
                // Starting from an empty RectF is harmless because RectF.union copies the first
                // non-empty rect; for example, (10,10,20,20) and (30,5,40,15) give (10,5,40,20).
                unionRect = new RectF();
                int size = scaledBounds.size();
                for (int i = 0; i < size; i++) {
                    unionRect.union((RectF) scaledBounds.get(i));
                }
            }
            // intersect both tests and clips: unionRect is narrowed to the page bounds, and a
            // union lying wholly off the page skips the tile update.
            if (unionRect.intersect(pageBounds)) {
                PageData pageData = (PageData) viewStateHolder.viewStates.get(pageIndex);
                if (pageData != null) {
                    TiledBitmapLoader bitmapLoader = pageData.bitmapLoader;
                    if (bitmapLoader != null) {
                        bitmapLoader.updateTiles(zoom, unionRect, true);
                    }
                }
            }
        }

        PdfWidgetInfoLoader widgetInfoLoader = pdfView.G0;
        if (widgetInfoLoader == null) {
            return;
        }

        viewStateHolder = pdfView.D0;
        if (viewStateHolder == null) {
            return;
        }

        PageData pageData2 = (PageData) viewStateHolder.viewStates.get(pageIndex);
        if (pageData2 == null) {
            return;
        }

        Job job = pageData2.formFieldsJob;
        // Start reloading the page's form fields, handing over the previous job.
        pageData2.formFieldsJob =
                Coroutines.launch(
                        pageData2.coroutineScope,
                        null,
                        0,
                        new FormFieldsLoader(job, pageData2, widgetInfoLoader, null),
                        3);
    }
}
