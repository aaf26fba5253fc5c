/*
 * Composable lambda that lays out a toolbar from captured fields through ToolbarScaffold.layout.
 * The composer decides from the third argument whether to compose or skip to the group end. When
 * composing, it builds a full-width modifier, a ToolbarState for the compact flag, an optional
 * title slot, a badge slot and a subtitle slot, then passes them all to the scaffold. It always
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ToolbarComposable implements ActionHandler3 {
    public boolean isCompact;
    public String title;
    public Supplier2 leadingContent;
    public BiCallback snackbarHostState;
    public Integer count;
    public boolean isEnabled;
    public Integer badgeCount;
    public Supplier2 actionContent;
    public String actionLabel;
    public String subtitle;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        boolean compact = isCompact;
        Integer countValue = count;
        String text = title;
        Supplier2 leading = leadingContent;
        BiCallback snackbar = snackbarHostState;
        boolean enabled = isEnabled;
        Integer badge = badgeCount;
        Supplier2 action = actionContent;
        String label = actionLabel;
        String sub = subtitle;
        VoidAction scope = (VoidAction) arg0;
        UiComposer composer = (UiComposer) arg1;
        int intValue = (int) arg2;
        // Example: a third argument of 16 passes bit 0 as 0 and a false second flag, while 17
        // passes 1 and true; the composer uses these to decide whether to compose.
        if (composer.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
            UiModifier base = ModifierCompanion.INSTANCE;
            // Always fills the width; 16 padding is added only when not compact.
            UiModifier modifier = ModifierUtils.fillWidth(base, 1.0f).then(!compact ? PaddingModifiers.padding(base, 16.0f) : base);
            ToolbarState state = new ToolbarState(compact);
            ComposableFunction titleContent;
            // Each branch opens and closes its own group with a distinct key, so the composer
            // keeps the title and no-title cases apart; with no title text the title slot is null.
            if (text != null) {
                composer.startGroup(-620016641);
                ComposableArgs titleArgs = new ComposableArgs((byte) 0);
                titleArgs.number = countValue;
                titleArgs.enabled = enabled;
                titleArgs.action = leading;
                titleArgs.text = text;
                ComposableFunction cfun = SubscriptionUtils.updateSubscription(432296594, titleArgs, composer);
                composer.endGroup(false);
                titleContent = cfun;
            } else {
                composer.startGroup(-619756179);
                composer.endGroup(false);
                titleContent = null;
            }
            // The badge slot is always built, from the badge count, enabled flag, action content
            // and action label.
            ComposableArgs badgeArgs = new ComposableArgs((byte) 1);
            badgeArgs.number = badge;
            badgeArgs.enabled = enabled;
            badgeArgs.action = action;
            badgeArgs.text = label;
            ComposableFunction badgeContent = SubscriptionUtils.updateSubscription(-1051063501, badgeArgs, composer);
            // The subtitle slot is built even when subtitle is null, leaving the null to the
            // slot's own code.
            RenderDefaultArgs subtitleArgs = new RenderDefaultArgs((byte) 1);
            subtitleArgs.text = sub;
            ComposableFunction subtitleContent = SubscriptionUtils.updateSubscription(-2087293009, subtitleArgs, composer);
            ToolbarScaffold.layout(0.0f, 196656, 8080, 0L, 0L, 0L, 0L, state, leading, badgeContent, titleContent, subtitleContent, snackbar, composer, modifier, null);
        } else {
            // Nothing is recomposed; the composer moves past this group's content unchanged.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
