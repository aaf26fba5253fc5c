/*
 * Singleton settings value whose text form, hash and equality are fixed constants; equals accepts
 * any EventStoreConfig, so every instance is interchangeable with INSTANCE.
 */
package unnamed;

/** Configuration for the event store. */
public final class EventStoreConfig {

    public static final EventStoreConfig INSTANCE = new EventStoreConfig();

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=10485760, loadBatchSize=200, "
                + "criticalSectionEnterTimeoutMs=10000, eventCleanUpAge=604800000, "
                + "maxBlobByteSizePerRow=81920}";
    }

    @Override
    public final int hashCode() {
        return 2119610923;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof EventStoreConfig;
    }
}
