package unnamed;

/**
 * Continuation for a suspending call of {@link PageLoader3}.
 * <p>Stores the resume result, ORs the bit-31 flag onto {@code label} and
 * calls back into the owning machine.</p>
 *
 * @see PageLoader3
 */
public final class SuspendContinuation10 extends BaseContinuation {
    /** The resume result. */
    public Object result;

    /** The machine to call back on resume. */
    public final PageLoader3 machine;

    /** Label with the bit-31 resume flag. */
    public int label;


    public SuspendContinuation10(PageLoader3 machine,
                                 BaseContinuation parent) {
        super(parent);
        this.machine = machine;
    }

    /**
     * Stores the resume result, sets the {@code label} bit-31 flag,
     * then calls {@link PageLoader3#applyCacheEvent} with this continuation.
     *
     * @param outcome the resume result
     * @return the machine's result
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        // The result is stored before re-entry, so the machine sees it when called.
        result = outcome;
        // The OR keeps the lower bits. Example: label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        // This continuation is passed back, so its result and label reach the machine.
        return machine.applyCacheEvent(null, this);
    }
}
