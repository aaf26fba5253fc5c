/*
 * Reads TimestampDefaults.clock, sends that time in a TimestampRequest to the CallStateHolder held
 * by source, and returns its numeric answer as a Long.
 */
package unnamed;

public final class TimestampProvider implements Provider {
    public Holder source;

    @Override // unnamed.Provider
    public final Object get() {
        long longValue = ((Long) TimestampDefaults.clock.get()).longValue();
        CallStateHolder callStateHolder = (CallStateHolder) this.source.value;
        TimestampRequest timestampRequest = new TimestampRequest();
        timestampRequest.timestamp = longValue;
        return Long.valueOf(((Number) callStateHolder.handle(timestampRequest)).longValue());
    }
}
