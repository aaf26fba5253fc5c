/*
 * Supplier that returns the PageLoader2 held in its field each time it is called.
 */
package unnamed;

public final class ValueProvider6 implements Supplier2 {
    public PageLoader2 loader;

    @Override
    public final Object get() {
        return this.loader;
    }
}
