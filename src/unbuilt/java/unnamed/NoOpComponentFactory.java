/*
 * Concrete subclass of ComponentFactoryBase that adds no members, so all of its behaviour comes
 * from the base class.
 */
package unnamed;

public final class NoOpComponentFactory extends ComponentFactoryBase {
    public NoOpComponentFactory() {
        super();
    }
}
