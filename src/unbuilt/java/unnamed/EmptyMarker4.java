/*
 * Marker implementation with no members; instances carry only their type.
 */
package unnamed;

public final class EmptyMarker4 implements Marker {
}
