/*
 * Compose-style body that emits a padded row node and runs content with a color and a text style
 * provided to it. dp is the third padding value beside 40 and 24, and timestamp is turned into the
 * color. The changed flags decide whether the node is emitted or composer.S is called instead.
 */
package unnamed;

public final class ContentInvoker2 implements mbb {
    public float dp;
    public long timestamp;
    public mbb content;

    @Override
    public final Object q(Object composerObject, Object changedObject) {
        float dp = this.dp;
        long timestamp = this.timestamp;
        mbb content = this.content;
        ehb composer = (ehb) composerObject;
        int intValue = (Integer) changedObject;
        // The two low bits of the changed int feed the check: 2 gives (0, false), while 1 or 3
        // gives (1, true).
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            // Emits a layout node for the padded container, then provides the content color and text style to the content.
            keh modifier = ModifierDecorations.decorate(ModifierUtils.padding(ModifierCompanion.INSTANCE, 40.0F, 24.0F, dp, 8), ContainerStyles.DEFAULT);
            c9g measurePolicy = RowLayouts.measurePolicyFor(fx.a, false);
            // Long.hashCode folds the 64-bit value into an int by XORing its two halves.
            int hashCode = Long.hashCode(composer.T);
            atk compositionContext = composer.m();
            keh materializedModifier = RememberHelper.materialize(composer, modifier);
            Defaults4.defaultValues.getClass();
            composer.b0();
            // The S flag chooses between composer.l with NODE_FACTORY and composer.k0.
            if (composer.S) {
                composer.l(ComposeConstants2.NODE_FACTORY);
            } else {
                composer.k0();
            }
            // Each value goes with its own ComposeConstants lambda, so each lambda and value pair
            // must stay matched if these calls are reordered.
            ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, measurePolicy);
            ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, compositionContext);
            Integer valueOf = hashCode;
            ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, valueOf);
            ComposeUtils.initialize(composer);
            ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, materializedModifier);
            ContextEntry[] values = new ContextEntry[2];
            eus textStyle = TextStyles.resolve(2, composer);
            // The first provided entry is the color from timestamp and the second is the resolved
            // text style, and both reach content through rememberStatesFrom.
            values[0] = be6.a.c(ColorConverter2.fromLong(timestamp));
            values[1] = TextStyleLocals.LOCAL.c(textStyle);
            ComposeHelpers.rememberStatesFrom(values, content, composer, 0);
            composer.q(true);
        } else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}
