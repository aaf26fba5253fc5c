/*
 * A TimedValue that carries one int.
 */
package unnamed;

public final class IntTimedValue extends TimedValue {
    public int mValue;

    public IntTimedValue(int value, long time) {
        super(time);
        this.mValue = value;
    }

    @Override
    public final void copyFrom(TimedValue timedValue) {
        // The argument must be an IntTimedValue; only the int is copied.
        this.mValue = ((IntTimedValue) timedValue).mValue;
    }

    @Override
    public final TimedValue copyAt(long time) {
        // Keeps the value but stamps it with the given time.
        return new IntTimedValue(this.mValue, time);
    }
}
