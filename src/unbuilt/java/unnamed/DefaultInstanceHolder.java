/*
 * Holds one shared BaseLayer subclass instance, created when the class initializes.
 */
package unnamed;

public final class DefaultInstanceHolder extends BaseLayer {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
