/*
 * Mutable pair that holds a session reference and a sortable-item delegate.
 */
package unnamed;

public final class SessionHolder5 {
    public AnnotatedTextRenderer session;

    public SortableItem delegate;
}
