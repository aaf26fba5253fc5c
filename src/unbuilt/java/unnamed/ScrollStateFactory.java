/*
 * Supplier that creates a new ScrollState5 with argument 0 on every call.
 */
package unnamed;

public final class ScrollStateFactory implements Supplier2 {
    @Override
    public final Object get() {
        return new ScrollState5(0);
    }
}
