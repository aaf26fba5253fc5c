/*
 * Adapts a captured rememberDerived call into a two-argument function. It casts the first
 * argument, checks that the second is a non-null Integer, calls owner.rememberDerived with the
 * stored args, block and flags, and returns UnitValue.VALUE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendLambdaInvoker implements mbb {
    public DerivedStateHost owner;
    public Object[] args;
    public Function1 block;
    public short flags;

    @Override
    public final Object q(Object composerArg, Object changedArg) {
        DerivedStateHost owner = this.owner;
        Object[] args = this.args;
        Function1 block = this.block;
        short flags = this.flags;
        ehb composer = (ehb) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before spreadBits. For example, flags 0b100 are passed on as 0b101.
        owner.rememberDerived(args, block, composer, BitSpreader.spreadBits(flags | 1));
        return UnitValue.VALUE;
    }
}
