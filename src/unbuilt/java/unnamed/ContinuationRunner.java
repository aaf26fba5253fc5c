/*
 * Function object that lays out content when invoked. The tag picks one of two ContentLayouts
 * methods, and the call receives the stored fields plus the first argument cast to ehb.
 */
package unnamed;

public final class ContinuationRunner implements mbb {
    public ContextHolder2 animation;
    public mbb block;
    public naj callback;
    public ContentStyle modifier;
    public mbb next;
    public ActionHandler3 scope;
    public keh state;
    public float progress;
    public int flags;
    /**
     * Zero selects the inset layout, which needs modifier to be a SidedInsets. Any other value
     * selects the style layout.
     */
    public final byte tag;

    public ContinuationRunner(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object q(Object arg1, Object arg2) {
        mbb block = this.block;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (this.tag != 0) {
            // The low bit of flags is forced on before spreading, so flags 4 passes spreadBits(5).
            ContentLayouts.layoutWithStyle(block, this.state, this.next, this.scope, this.progress, this.modifier, this.animation, this.callback, (ehb) arg1, BitSpreader.spreadBits(this.flags | 1));
        } else {
            ContentLayouts.layoutWithInsets(block, this.state, this.next, this.scope, this.progress, (SidedInsets) this.modifier, this.animation, this.callback, (ehb) arg1, BitSpreader.spreadBits(this.flags | 1));
        }
        // The second argument is ignored, and UnitValue.INSTANCE is returned on both paths.
        return unitValue;
    }
}
