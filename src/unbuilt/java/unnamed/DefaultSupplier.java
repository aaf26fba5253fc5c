/*
 * Holds one shared instance of this Marker implementation in INSTANCE.
 */
package unnamed;

public final class DefaultSupplier implements Marker {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();
}
