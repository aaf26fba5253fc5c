/*
 * Forwards get to a volatile delegate; it also holds a source Initializer and two shared static
 * initializer instances.
 */
package unnamed;

public final class LazyProvider implements dyl {

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public volatile dyl delegate;

    public Initializer source;

    public static final NoOpInitializer NOOP_FACTORY;
    public static final Initializer EMPTY_FACTORY;

    static {
        EMPTY_FACTORY = new Initializer();
        NOOP_FACTORY = new NoOpInitializer();
    }
}
