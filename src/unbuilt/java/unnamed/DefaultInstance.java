/*
 * Exposes one shared ResourceItem instance, with no fields, through INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements ResourceItem {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
