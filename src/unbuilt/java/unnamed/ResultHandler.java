/*
 * Acts on the annotation held in item.value. A LinkUrlAnnotation opens its url through opener, and
 * an IllegalArgumentException from open is caught and dropped. A ClickableLinkAnnotation resolves
 * its color modifier's deferred only when that modifier exists and has no pending change. Any
 * other value does nothing, and every path returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ResultHandler implements Supplier2 {
    public SortableItem item;
    public LinkOpener opener;

    @Override // unnamed.Supplier2
    public final Object get() {
        SortableItem sortableItem = this.item;
        LinkOpener linkOpener = this.opener;
        AnnotationBase annotationBase = (AnnotationBase) sortableItem.value;
        if (annotationBase instanceof LinkUrlAnnotation) {
            try {
                linkOpener.open(((LinkUrlAnnotation) annotationBase).url);
            } catch (IllegalArgumentException unused) {
            }
        } else if (annotationBase instanceof ClickableLinkAnnotation) {
            PendingState3 pendingState3 = ((ClickableLinkAnnotation) annotationBase).colorModifier;
            if (pendingState3 != null && !pendingState3.hasPendingChange) {
                pendingState3.state.deferred.resolve();
            }
        }
        return UnitValue.INSTANCE;
    }
}
