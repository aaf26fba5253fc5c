/*
 * Holds one publicly writable static reference of its own type, assigned from outside.
 */
package unnamed;

public final class InstanceHolder {
    public static InstanceHolder sInstance;
}
