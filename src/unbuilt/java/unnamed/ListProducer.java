/*
 * Loads the annotations of the loader's current page through the source's renderer, with a
 * converter set to that same page index. A null result is replaced by the shared empty list, and
 * the list is then split into batches.
 */
package unnamed;

import java.util.List;

public final class ListProducer implements Supplier2 {
    public PaginatedAnnotationLoader state;

    @Override
    public final Object produce() {
        PaginatedAnnotationLoader loader = this.state;
        AnnotationSource source = loader.source;
        int index = loader.index;
        PdfRendererHandle renderer = source.renderer;
        PdfAnnotationConverter converter = new PdfAnnotationConverter();
        converter.pageNumber = index;
        List list = (List) renderer.useRenderer(index, converter);
        List items = list == null ? EmptyLists.INSTANCE : list;
        return ParcelBatcher.splitIntoBatches(items);
    }
}
