/*
 * Function that loads one page of annotations from a PdfPageDocument and converts each
 * KeyedPdfAnnotation into the app's model type through AnnotationConverter. The page number and
 * page size are set on the fields before invoke is called.
 */
package unnamed;

import androidx.pdf.annotation.models.KeyedPdfAnnotation;
import androidx.pdf.annotation.models.PaginatedAnnotations;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class AnnotationPageLoader implements Function1 {
    public int pageNumber;
    public int pageSize;

    @Override
    public final Object invoke(Object obj) {
        int page = this.pageNumber;
        int size = this.pageSize;
        // The argument to invoke must be a PdfPageDocument, and the two fields select which slice
        // of annotations is requested.
        PaginatedAnnotations annotations = ((PdfPageDocument) obj).getPageAnnotations(page, size);
        Object result;
        if (annotations != null) {
            Iterable iterable = annotations.U;
            // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 as the
            // fallback.
            ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            result = list;
            for (KeyedPdfAnnotation annotation : (Iterable<KeyedPdfAnnotation>) iterable) {
                list.add(AnnotationConverter.toModel(annotation));
            }
        } else {
            // A null page result becomes the shared empty list, so callers always receive a list
            // and never null.
            result = EmptyList.INSTANCE;
        }
        return result;
    }
}
