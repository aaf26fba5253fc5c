/*
 * Marker subtype for components; it declares no members of its own.
 */
package unnamed;

public interface ComponentMarker extends Marker {}
