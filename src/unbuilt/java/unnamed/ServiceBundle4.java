/*
 * Plain holder grouping four public collaborator references, with no behavior.
 */
package unnamed;

public final class ServiceBundle4 {
    public SelectionClearer primary;
    public DeferredActionHolder secondary;
    public ScrollController tertiary;
    public PendingResponse quaternary;
}
