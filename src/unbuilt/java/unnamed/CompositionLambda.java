/*
 * Composable lambda that forwards its captured button parameters to one of two content factories:
 * ButtonFactory when kind is 0 and ToggleButtonFactory for any other kind. Both branches pass the
 * same fields in the same order, together with the composer taken from the first argument and the
 * changed mask, which has its lowest bit forced on and is spread by BitSpreader. The second
 * argument is ignored, and the result is always the shared unit value.
 */
package unnamed;

public final class CompositionLambda implements ComposableFunction2 {
    public int changed;
    public ActionHandler3 handler;
    public PaddingSpec padding;
    public BorderStrokeSpec borderSpec;
    public CardExtras extra;
    public QuadValue values;
    public ProcessFactory process;
    public boolean selected;
    public ModifierChain modifier;
    public Supplier2 brushSupplier;
    public short flags;
    public final byte kind; // selects which factory renders the content

    /**
     * Only kind is set here; all other fields are read as they stand when invoke runs, so they
     * must be assigned before then.
     */
    public CompositionLambda(byte n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Supplier2 supplier2 = this.brushSupplier;
        final UnitValue unit = UnitValue.INSTANCE;
        if (this.kind != 0) {
            final ModifierChain modifier = this.modifier;
            final boolean selected = this.selected;
            final ProcessFactory process = this.process;
            final QuadValue values = this.values;
            final CardExtras extra = this.extra;
            final BorderStrokeSpec borderSpec = this.borderSpec;
            final PaddingSpec padding = this.padding;
            final ActionHandler3 handler = this.handler;
            final int changed = this.changed;
            final short flags = this.flags;
            final ComposerHandle composer = (ComposerHandle) o;
            // changed | 0x1 sets the lowest bit before spreading; for example, a changed value of
            // 6 becomes 7.
            ToggleButtonFactory.content(supplier2, modifier, selected, process, values, extra, borderSpec, padding, handler, composer, BitSpreader.spreadBits(changed | 0x1), flags);
        }
        else {
            final ModifierChain modifier2 = this.modifier;
            final boolean selected2 = this.selected;
            final ProcessFactory process2 = this.process;
            final QuadValue values2 = this.values;
            final CardExtras extra2 = this.extra;
            final BorderStrokeSpec borderSpec2 = this.borderSpec;
            final PaddingSpec padding2 = this.padding;
            final ActionHandler3 handler2 = this.handler;
            final int changed2 = this.changed;
            final short flags2 = this.flags;
            final ComposerHandle composer2 = (ComposerHandle) o;
            ButtonFactory.content(supplier2, modifier2, selected2, process2, values2, extra2, borderSpec2, padding2, handler2, composer2, BitSpreader.spreadBits(changed2 | 0x1), flags2);
        }
        // Both branches return the unit singleton, so callers get no rendering result back.
        return unit;
    }
}
