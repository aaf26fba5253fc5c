/*
 * Composable body called with an action, a composer and a flags integer. When the composer says to
 * render, it draws a full-size animated surface themed from the current palette's surface colour.
 * The surface content comes from a lambda that carries the UI config. Otherwise it tells the
 * composer to skip. It returns the unit value in both cases.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;

public final class CollaborationsJoinComposable implements ActionHandler3 {
    public ModifierCompanion scope;
    public PeopleKitCollaborationsJoinUiConfig uiConfig;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ModifierCompanion modifierScope = scope;
        PeopleKitCollaborationsJoinUiConfig config = uiConfig;
        VoidAction action = (VoidAction) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        // Bit 0 and the mask 17 are taken from the flags. (flags & 17) != 16 is false only when
        // bit 4 is set and bit 0 is clear: flags 16 gives false, while 17 or 0 gives true.
        if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
            ThemeState themeState = ThemeProvider.create(((ThemeValues) composer.current(LocalThemeKey.VALUE)).palette.surface, composer, 14);
            Modifier modifier = ModifierUtils.fill(modifierScope, 1.0f);
            ContentLambdaBody contentLambdaBody = new ContentLambdaBody();
            contentLambdaBody.uiConfig = config;
            AnimatedSurface.render(
                    modifier,
                    null,
                    themeState,
                    null,
                    SubscriptionUtils.updateSubscription(983455543, contentLambdaBody, composer),
                    composer,
                    196608,
                    26);
        } else {
            composer.skip();
        }
        return UnitValue.INSTANCE;
    }
}
