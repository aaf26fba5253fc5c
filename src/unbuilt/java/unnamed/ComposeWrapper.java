/*
 * Two-argument callback whose variant byte, fixed at construction, picks how
 * ChromeComposeHelpers.renderItem is called with the stored blocks, mode and composer; both paths
 * return UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeWrapper implements TwoArgFunction {
    public ActionHandler3 wrapper;
    public TwoArgFunction stateBlock;
    public TwoArgFunction scopeBlock;
    public TwoArgFunction footerBlock;
    public ContentStyle composer;
    public TwoArgFunction updateBlock;
    public byte mode;
    public final byte variant;

    public ComposeWrapper(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any nonzero variant renders unconditionally, using the first argument as the composer
        // handle and BitSpreader.spreadBits(1) as the final argument, and ignores the second
        // argument.
        if (this.variant != 0) {
            TwoArgFunction stateFunction = this.stateBlock;
            ActionHandler3 handler = this.wrapper;
            TwoArgFunction scopeFunction = this.scopeBlock;
            TwoArgFunction footerFunction = this.footerBlock;
            ChromeComposeHelpers.renderItem(this.mode, stateFunction, handler, scopeFunction, footerFunction, this.composer, this.updateBlock,
              (ComposerHandle) obj, BitSpreader.spreadBits(1));
        } else {
            TwoArgFunction stateFunction = this.stateBlock;
            ActionHandler3 handler = this.wrapper;
            TwoArgFunction scopeFunction = this.scopeBlock;
            TwoArgFunction footerFunction = this.footerBlock;
            // Variant 0 requires composer to be a DelegatingMeasurePolicy; any other ContentStyle
            // fails this cast.
            DelegatingMeasurePolicy delegatingMeasurePolicy = (DelegatingMeasurePolicy) this.composer;
            TwoArgFunction updateFunction = this.updateBlock;
            ComposerHandle composerHandle = (ComposerHandle) obj;
            int intValue = ((Integer) obj2).intValue();
            // The second argument is an Integer flag word: its low bit, and whether its low two
            // bits differ from 2, decide rendering. For example 3 passes (1, true) and 2 passes
            // (0, false); when shouldCompose declines, skip is called instead.
            if (composerHandle.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                ChromeComposeHelpers.renderItem(this.mode, stateFunction, handler, scopeFunction, footerFunction, delegatingMeasurePolicy, updateFunction, composerHandle, 0);
            } else {
                composerHandle.skip();
            }
        }
        return UnitValue.INSTANCE;
    }

}
