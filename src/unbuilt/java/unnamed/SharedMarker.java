/*
 * Holds three shared marker instances, each with its own MarkerTable queue.
 */
package unnamed;

public final class SharedMarker {
    public static final SharedMarker typeA = new SharedMarker();
    public static final SharedMarker typeB = new SharedMarker();
    public static final SharedMarker typeC = new SharedMarker();

    public final MarkerTable queue = new MarkerTable();
}
