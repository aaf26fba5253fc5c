/*
 * Turns a two-argument call into owner.apply with the stored key and delegate. It passes the flags
 * with bit 0 set, run through BitSpreader.spreadBits, and returns UnitValue.UNIT.
 */
package unnamed;

public final class InvokeAdapter implements mbb {
    public SafeMap owner;
    public Object value;
    public int flags;
    public mbb delegate;

    @Override
    public final Object q(Object frame, Object slot) {
        SafeMap map = this.owner;
        Object key = this.value;
        mbb fun = this.delegate;
        int raw = this.flags;
        ehb composer = (ehb) frame;
        ((Integer) slot).getClass();
        int bit = 1;
        int spread = BitSpreader.spreadBits(raw | bit);
        map.apply(key, fun, composer, spread);
        return UnitValue.UNIT;
    }
}
