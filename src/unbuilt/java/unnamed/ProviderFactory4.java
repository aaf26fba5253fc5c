package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * {@link Provider} that reads three {@link Holder} values and
 * creates a new {@link ProviderImpl2}.
 *
 * @see ProviderImpl2
 * @see Holder
 */
public final class ProviderFactory4 implements Provider {

    /** Source of a set value. */
    public Holder setSource;

    /** Source of a map value. */
    public Holder mapSource;

    /** Source of the feature settings value. */
    public Holder featureSource;

    /**
     * Another provider held by this one.
     */
    public Provider delegate;

    /**
     * Creates a {@link ProviderImpl2}.
     *
     * @return a new {@code ProviderImpl2} instance
     */
    @Override
    public final Object get() {
        // Each holder must be non-null and hold the matching type, or the cast throws.
        Set delegates = (Set) setSource.value;
        Map mapper = (Map) mapSource.value;
        FeatureSettings featureFlags = (FeatureSettings) featureSource.value;
        // A new instance is returned on every call; nothing is cached.
        return new ProviderImpl2();
    }
}
