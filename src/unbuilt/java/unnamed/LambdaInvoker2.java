/*
 * Stored lambda that renders input through binder, passing along the next lambda.
 */
package unnamed;

public final class LambdaInvoker2
implements mbb {
    public ViewHolderArg binder;
    public mbb next;
    public Object input;
    public int mode;

    @Override
    public final Object q(Object composerArg, Object changed) {
        ViewHolderArg viewHolderArg = this.binder;
        Object input = this.input;
        mbb next = this.next;
        int n = this.mode;
        ehb composer = (ehb)composerArg;
        // The changed argument is ignored, and mode is passed with its low bit forced on, so 4
        // becomes 5 before BitSpreader.spreadBits.
        viewHolderArg.render(input, next, composer, BitSpreader.spreadBits(n | 1));
        return UnitValue.INSTANCE;
    }
}
