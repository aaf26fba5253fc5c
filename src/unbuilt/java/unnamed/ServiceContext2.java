/*
 * Value object pairing a bound service with its disconnect signal; equality and hashing use both
 * fields.
 */
package unnamed;

public final class ServiceContext2 {
    public BoundService service;
    public CleanupExecutor disconnectSignal;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ServiceContext2) {
            ServiceContext2 that = (ServiceContext2) object;
            return this.service.equals(that.service)
                    && this.disconnectSignal.equals(that.disconnectSignal);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;

        // Both fields must be non-null for equals and hashCode to work. Example: the hash is ((1 *
        // 1000003) ^ service.hashCode()) * 1000003 ^ disconnectSignal.hashCode().
        h ^= service.hashCode();
        h *= 1000003;
        h ^= disconnectSignal.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ServiceContext{"
                + "service="
                + service
                + ", "
                + "disconnectSignal="
                + disconnectSignal
                + "}";
    }
}
