/*
 * Composable lambda that draws a clickable scrim. The host modifier is tagged with "modal_scrim_"
 * plus the index, made clickable with the dismissible flag, tag and dismiss callback, and passed
 * to ScrimSurface.draw together with the value from delayMillis.
 */
package unnamed;

public final class ModalScrimRenderer implements ActionHandler3 {
    public long delayMillis;
    public String tag;
    public Modifier host;
    public int index;
    public boolean dismissible;
    public Supplier2 callback;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Modifier host = this.host;
        int index = this.index;
        boolean dismissible = this.dismissible;
        String blockingSurfaceTag = this.tag;
        Supplier2 onDismiss = this.callback;
        long scrimColor = this.delayMillis;
        ContentScope contentScope = (ContentScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Drawing happens only when composer.P accepts the change flags; otherwise composer.S() is
        // called and nothing is drawn.
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            Modifier clickable = Clickable.create(
                    ModifierExtensions.withQuery(host, "modal_scrim_" + index), dismissible, blockingSurfaceTag, null, onDismiss, 12);
            ScrimSurface.draw(clickable, null, scrimColor, 0L, 0.0F, 0.0F, GuidedTourModule.optionA8, composer, 122);
        } else {
            composer.S();
        }

        return UnitValue.INSTANCE;
    }
}
