/*
 * Two-argument callback that renders with processor, passing the stored continuation and the given
 * Composer, and returns the unit value; the second argument is ignored.
 */
package unnamed;

public final class ProcessorInvoker implements mbb {
    public Processor processor;

    public mbb continuation;

    @Override
    public final Object q(Object composer, Object changedFlags) {
        processor.render(continuation, (Composer) composer, BitSpreader.spreadBits(0x47));
        return UnitValue.VALUE;
    }
}
