/*
 * Loads an annotation list lazily through a SafeLazy whose ListProducer is bound to this loader.
 * It then serves one page at a time as PaginatedAnnotations, which carry the page's list, its
 * index and the page count.
 */
package unnamed;

import androidx.pdf.annotation.models.PaginatedAnnotations;

import java.util.List;

public final class PaginatedAnnotationLoader {
    public final int sourceId;
    public final AnnotationsSource source;
    public final SafeLazy lazyAnnotations;
    
    public PaginatedAnnotationLoader(int sourceId, AnnotationsSource source) {
        this.sourceId = sourceId;
        this.source = source;
        ListProducer producer = new ListProducer();
        producer.loader = this;
        this.lazyAnnotations = new SafeLazy(producer);
    }
    
    public final PaginatedAnnotations getPaginatedAnnotations(int index) {
        try {
            List v = (List)this.lazyAnnotations.getValue();
            // Returns null for an empty list, an index past the end, or any exception while
            // loading or reading; a negative index throws inside the try and so also yields null.
            if (!v.isEmpty() && index < v.size()) {
                return new PaginatedAnnotations((List)v.get(index), index, v.size());
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
