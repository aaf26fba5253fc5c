/*
 * Stores the arguments of one CoroutineStateUpdater.apply call in fields and replays them each
 * time it is invoked with a composer and change flags, returning the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateCapturingCoroutine implements mbb {
    public keh scope;
    public Function1 block;
    public boolean isFirst;
    public boolean isLast;
    public ProcessFactory startValue;
    public ProcessFactory endValue;
    public long startTime;
    public long endTime;
    public long lastTime;
    public long elapsed;
    public int startIndex;
    public int endIndex;
    @Override
    public final Object q(Object composer, Object changed) {
        keh scope = this.scope;
        Function1 block = this.block;
        boolean isFirst = this.isFirst;
        boolean isLast = this.isLast;
        ProcessFactory startValue = this.startValue;
        ProcessFactory endValue = this.endValue;
        long startTime = this.startTime;
        long endTime = this.endTime;
        long lastTime = this.lastTime;
        long elapsed = this.elapsed;

        int startIndex = this.startIndex;
        int endIndex = this.endIndex;

        // The first argument must be a composer and the second an Integer; the Integer is only
        // null-checked, and its value is not passed on.
        ehb currentComposer = (ehb) composer;
        ((Integer) changed).getClass();

        // startIndex has its lowest bit forced on before BitSpreader spreads it, while endIndex is
        // spread unchanged; for example, a startIndex of 4 becomes 5.
        CoroutineStateUpdater.apply(
                scope,
                block,
                isFirst,
                isLast,
                startValue,
                endValue,
                startTime,
                endTime,
                lastTime,
                elapsed,
                currentComposer,
                BitSpreader.spreadBits(startIndex | 1),
                BitSpreader.spreadBits(endIndex));

        return UnitValue.VALUE;
    }
}
