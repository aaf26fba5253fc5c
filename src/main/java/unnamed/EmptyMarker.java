/*
 * Marker object whose only behavior is reporting the text Empty as its string form.
 */
package unnamed;

public final class EmptyMarker {
    @Override
    public final String toString() {
        return "Empty";
    }
}
