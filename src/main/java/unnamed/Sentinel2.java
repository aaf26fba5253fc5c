/*
 * Empty marker type with one shared INSTANCE created when the class loads.
 */
package unnamed;

public final class Sentinel2 {
    public static final Sentinel2 INSTANCE = new Sentinel2();
}
