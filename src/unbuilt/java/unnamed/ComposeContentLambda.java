/*
 * Renders an animated surface around the stored content, or calls S when the composer's P check
 * fails, and returns UnitValue.
 */
package unnamed;

public final class ComposeContentLambda implements mbb {
    public mbb content;

    @Override
    public final Object q(final Object o, final Object o2) {
        final mbb content = this.content;
        final ehb composer = (ehb)o;
        // o2 must be a boxed Integer; 3 passes (1, true) to P and 2 passes (0, false).
        final int intValue = (int)o2;
        if (composer.P(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final keh padded = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0f, 48.0f, 16.0f, 36.0f);
            // Padding comes first, then the width is clamped to 200–800 and the height to 100–600.
            final keh modifier = ModifierUtils.constrainHeight(ModifierUtils.constrainWidth(padded, 200.0f, 800.0f), 100.0f, 600.0f);
            final PaletteValue palette = ColorPalette.of(32.0f);
            final ContentLambda8 lambda = new ContentLambda8((byte)2);
            lambda.content = content;
            AnimatedSurface.render(modifier, palette, null, null, SubscriptionUtils.updateSubscription(-1463543938, lambda, composer), composer, 196608, 28);
        }
        else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}
