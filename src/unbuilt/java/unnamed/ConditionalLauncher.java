/*
 * Implements mbb's q by passing the stored flag, delegate and mode, with the ehb argument, to
 * NavigationBackHandlers.BackHandler.
 */
package unnamed;

public final class ConditionalLauncher implements mbb {
    public boolean flag;
    public mbb delegate;
    public byte mode;

    @Override
    public final Object q(Object obj, Object obj2)
    {
        // The second argument must be an Integer for the unboxing. Mode is ORed with 1 before
        // spreading, so its low bit is always set.
        int intValue = ((Integer) obj2).intValue();
        NavigationBackHandlers.BackHandler(
                flag,
                delegate,
                (ehb) obj,
                BitSpreader.spreadBits(mode | 1));

        return UnitValue.INSTANCE;
    }
}
