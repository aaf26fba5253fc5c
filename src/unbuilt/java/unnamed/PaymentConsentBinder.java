/*
 * Function that renders TabStripTheme content for the stored host view and callback, passing
 * BitSpreader.spreadBits(9) as the last argument. It ignores its second argument and returns the
 * unit value.
 */
package unnamed;

public final class PaymentConsentBinder implements Function2 {
    public HostView context;
    public Function2 callback;

    @Override
    public final Object apply(Object composer, Object changed) {
        HostView context = this.context;
        Function2 callback = this.callback;
        Composer currentComposer = (Composer) composer;
        TabStripTheme.RenderContent(context, callback, currentComposer, BitSpreader.spreadBits(9));
        return UnitValue.INSTANCE;
    }
}
