/*
 * Property setter that writes a Long timestamp into a latency record's timing and returns Unit.
 */
package unnamed;

public final class TimestampSetter implements ValueSetter {
    public TimestampSetter() {
    }

    @Override
    public final Object set(Object target, Object value) {
        ((LatencyData)target).timing.timestamp = (Long)value;
        return UnitValue.INSTANCE;
    }
}
