/*
 * Value holder whose equality and hash depend only on eventTime; both need eventTime to be
 * non-null, because they call its methods directly.
 */
package unnamed;

import java.time.Instant;

/**
 * Log sampler properties.
 */
public final class LogSamplerProperties {
    public Instant eventTime;

    @Override
    public final boolean equals(Object other) {
        boolean effectiveTime = other == this
                ? true : other instanceof LogSamplerProperties
                ? this.eventTime.equals(((LogSamplerProperties)other).eventTime)
                : false;

        return effectiveTime;
    }
    @Override
    public final int hashCode() {
        // Equal eventTimes give equal hashes, since the same constant is XORed into each.
        return 0xf4243 ^ this.eventTime.hashCode();
    }
    @Override
    public final String toString() {
        return StringFormat.concat("LogSamplerProperties{eventTime=", String.valueOf(this.eventTime), "}");
    }
}
