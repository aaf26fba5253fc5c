/*
 * Base for factories that attach publishers; create returns a SourcePropertyFactory bound to the
 * given source.
 */
package unnamed;

public abstract class PropertyFactory {
    public static final SourcePropertyFactory create(final PropertySource source) {
        final SourcePropertyFactory factory = new SourcePropertyFactory();
        factory.source = source;
        return factory;
    }

    public abstract DelegatingPublisher attach(final ConfigHolder8 p0, final ContextHolder12 p1);
}
