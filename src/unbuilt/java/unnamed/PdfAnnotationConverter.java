/*
 * Turns the pairs returned by a page renderer's getFormFields into KeyedPdfAnnotation objects for
 * the stored page number. Each pair's first element becomes the string key. Its second element, a
 * platform PdfAnnotation, goes through either the stamp or the highlight converter. The result
 * list keeps the iteration order.
 */
package unnamed;

import android.graphics.pdf.component.HighlightAnnotation;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.component.StampAnnotation;
import android.util.Pair;

import androidx.pdf.annotation.models.KeyedPdfAnnotation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** Converts the annotations of a page into a list of keyed annotations. */
public final class PdfAnnotationConverter implements Function1 {
    public int pageNumber;

    @Override
    public final Object invoke(Object pageRenderer) {
        int pageNumber = this.pageNumber;
        Iterable iter = ((PdfPageRenderer) pageRenderer).getFormFields();
        // The capacity is only a starting size; the list grows as needed.
        ArrayList collection = new ArrayList(CollectionUtils.sizeOrDefault(iter, 10));
        Iterator itr = iter.iterator();
        while (itr.hasNext()) {
            Pair next = (Pair) itr.next();
            // String.valueOf turns a null key into the text "null" instead of failing.
            String id = String.valueOf(next.first);
            PdfAnnotation fwAnnotation = (PdfAnnotation) next.second;
            AnnotationConverter converter;
            if (fwAnnotation instanceof StampAnnotation) {
                converter = SharedHelpers.STAMP_CONVERTER;
            } else if (fwAnnotation instanceof HighlightAnnotation) {
                converter = SharedHelpers.HIGHLIGHT_CONVERTER;
            } else {
                // Any other annotation type ends the whole conversion, so no partial list is ever
                // returned.
                Preconditions2.throwUnsupportedOperation(
                        "PdfAnnotation :: ",
                        fwAnnotation.getClass().getSimpleName(),
                        " is not supported!");
                return null;
            }
            androidx.pdf.annotation.models.PdfAnnotation exchangeAnnotation =
                    (androidx.pdf.annotation.models.PdfAnnotation)
                            converter.convert(fwAnnotation, pageNumber);
            collection.add(new KeyedPdfAnnotation(id, exchangeAnnotation));
        }
        return collection;
    }
}
