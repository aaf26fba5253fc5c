/*
 * Holds one shared SentinelObject, created at class load.
 */
package unnamed;

public final class SharedObjectHolder {
    public static final Object sharedObject = new SentinelObject();
}
