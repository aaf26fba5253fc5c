/*
 * Exposes one shared constant, DEFAULT_VALUE, bound to the Sentinel2.INSTANCE object.
 */
package unnamed;

public interface DefaultsHolder {

    Sentinel2 DEFAULT_VALUE = Sentinel2.INSTANCE;
}
