/*
 * Builds the join-preview tile as a three-argument callback that takes an action, a composer and
 * change flags. It keeps a ModeSwitchCoroutine tied to joinState, picks the selected or default
 * theme color from previewState, adds click handling only when collaborationInfo is present, and
 * hands a JoinTileContent holding the remaining fields to AnimatedSurface.render.
 */
package unnamed;

import android.content.Context;

public final class CollaborationPreviewContent implements ActionHandler3 {
    public FlowCollector joinState;
    public JoinUiState previewState;
    public Supplier2 collaborationInfo;
    public PermissionsGroupPreviewProvider navigator;
    public Context context;
    public SharingStringBuilder actions;

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        FlowCollector joinState = this.joinState;
        JoinUiState previewState = this.previewState;
        Supplier2 collaborationInfo = this.collaborationInfo;
        PermissionsGroupPreviewProvider navigator = this.navigator;
        Context context = this.context;
        SharingStringBuilder actions = this.actions;
        VoidAction voidAction = (VoidAction) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();

        // When both bits of flags & 6 are clear, bit 4 is added if the composer check on
        // voidAction returns true, otherwise bit 2; bit 8 decides whether f or h does the check.
        if ((flags & 6) == 0) {
            flags |= (true != ((flags & 8) == 0 ? composer.f(voidAction) : composer.h(voidAction)) ? 2 : 4);
        }
        // The second argument to P is false only when flags & 19 equals 18, for example flags 18;
        // if P returns false, S is called and nothing is rendered.
        boolean shouldRun = composer.P(flags & 1, (flags & 19) != 18);
        UnitValue unit = UnitValue.instance;
        if (!shouldRun) {
            composer.S();
            return unit;
        }
        // A new ModeSwitchCoroutine is built and passed to h0 only when h reports true for
        // joinState or M returns the empty sentinel; otherwise the object from M is reused.
        boolean joinStateChanged = composer.h(joinState);
        Object remembered = composer.M();
        Object empty = RememberSentinel.empty;
        if (joinStateChanged || remembered == empty) {
            remembered = new ModeSwitchCoroutine(joinState, null, (byte) 0);
            composer.h0(remembered);
        }
        ComposeHelpers2.rememberNodeKeyed((Function2) remembered, composer, unit);
        long color;
        // Each color branch is wrapped in its own Y key and a q(false) call.
        if (previewState.selected) {
            composer.Y(2100149656);
            color = ((ThemeValues) composer.j(LocalTheme.key)).colorScheme.selectedColor;
            composer.q(false);
        } else {
            composer.Y(2100224149);
            color = ((ThemeValues) composer.j(LocalTheme.key)).colorScheme.defaultColor;
            composer.q(false);
        }
        TileColors tileColors = TileColorDefaults.of(color, composer, 14);
        Modifier clickModifier = ModifierCompanion.base;
        Modifier tileModifier = ModifierUtils.fillFraction(TagModifiers.withQuery(clickModifier, "peoplekit_collaborations_join_preview_tile"), 1.0f);
        // Without collaborationInfo the tile gets no click handling, though a Y and q pair still
        // runs under a third key.
        if (collaborationInfo != null) {
            composer.Y(2100491431);
            // JoinTileClick is rebuilt when either check reports true or M returns the empty
            // sentinel, and it then captures the current joinState and collaborationInfo.
            boolean inputsChanged = composer.h(joinState) | composer.f(collaborationInfo);
            Object clickHandler = composer.M();
            if (inputsChanged || clickHandler == empty) {
                JoinTileClick click = new JoinTileClick();
                clickHandler = click;
                click.joinState = joinState;
                click.collaborationInfo = collaborationInfo;
                composer.h0(clickHandler);
            }
            clickModifier = Clickable.apply(clickModifier, false, null, null, ComposeHelper.wrapModifier(voidAction, (Supplier2) clickHandler), 15);
            composer.q(false);
        } else {
            composer.Y(2100765719);
            composer.q(false);
        }
        // The tagged full-width modifier comes first, followed by the click modifier.
        Modifier modifier = tileModifier.c(clickModifier);
        JoinTileContent content = new JoinTileContent();
        content.navigator = navigator;
        content.collaborationInfo = collaborationInfo;
        content.previewState = previewState;
        content.context = context;
        content.actions = actions;
        AnimatedSurface.render(modifier, null, tileColors, null, SubscriptionUtils.updateSubscription(-662614701, content, composer), composer, 196608, 26);
        return unit;
    }
}
