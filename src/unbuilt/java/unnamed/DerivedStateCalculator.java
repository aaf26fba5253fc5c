/*
 * Read observer for a derived-state calculation: it rejects a read of the state being calculated
 * and, for each DerivedStateObject read, records in observations the smallest read level seen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DerivedStateCalculator implements Function1 {
    public ObservableState state;
    public IntHolder2 scope;
    public ItemsHolder observations;
    public int startIndex;

    @Override
    public final Object invoke(Object obj) {
        if (obj == this.state) {
            Assertions.fail("A derived state calculation cannot read itself");
            return null;
        }
        if (obj instanceof DerivedStateObject) {
            IntHolder2 intHolder = this.scope;
            ItemsHolder itemsHolder = this.observations;
            // The level is the scope value minus startIndex and is kept as a minimum: with scope 5
            // and startIndex 2 the level is 3, but an earlier record of 1 is kept.
            int readLevel = intHolder.value - this.startIndex;
            int recordedLevel = Integer.MAX_VALUE;
            int d = itemsHolder.indexOf(obj);
            if (d >= 0) {
                recordedLevel = itemsHolder.values[d];
            }
            itemsHolder.put(Math.min(readLevel, recordedLevel), obj);
        }
        return UnitValue.INSTANCE;
    }
}
