/*
 * Marker interface that adds no members to BaseMarker2.
 */
package unnamed;

public interface MarkerInterface extends BaseMarker2 {
}
