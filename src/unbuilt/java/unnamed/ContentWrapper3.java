/*
 * Emits one layout node built from a RowLayouts measure policy and the caller's modifier. Inside
 * that node it draws AlternateIndicator when the ContentLocals.alternateStyle local is true and a
 * ComposableWrappers placeholder otherwise. When a non-null ScopeUpdate is obtained at the end, a
 * ResultConsumer holding the same modifier becomes its update block.
 */
package unnamed;

public abstract class ContentWrapper3 {
    public static final void Content(Modifier modifier, Composer composer, int changed) {
        composer.Z(-463000278);
        // Shift binds tighter than OR, so this is changed OR 2 or changed OR 4. With changed 0, a
        // false result from f gives 2, whose low two bits equal 2 and make the second argument to
        // P false; a true result gives 4 and makes it true.
        int flags = changed | 2 << (composer.f(modifier) ? 1 : 0);
        if (composer.P(flags & 1, (flags & 3) != 2)) {
            MeasurePolicy measurePolicy = RowLayouts.createMeasurePolicy(fx.e, false);
            int hashCode = Long.hashCode(composer.T);
            atk localValues = composer.m();
            Modifier innerModifier = RememberHelper.resolveModifier(composer, modifier);
            Defaults4.defaultValues.getClass();
            composer.b0();
            if (composer.S) {
                composer.l(ComposeConstants2.nodeFactory);
            } else {
                composer.k0();
            }
            ComposeUtils.setValue(ComposeConstants.thirdLambda, composer, measurePolicy);
            ComposeUtils.setValue(ComposeConstants.secondLambda, composer, localValues);
            Integer integer = hashCode;
            ComposeUtils.setValue(ComposeConstants.fourthLambda, composer, integer);
            ComposeUtils.commit(composer);
            ComposeUtils.setValue(ComposeConstants.firstLambda, composer, innerModifier);
            if ((Boolean) composer.j(ContentLocals.alternateStyle)) {
                composer.Y(-555940207);
                AlternateIndicator.render(null, 0L, 0L, null, null, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0, 511);
                composer.q(false);
            } else {
                composer.Y(-555889739);
                ComposableWrappers.renderPlaceholder(null, 0L, 0.0F, 0, 0.0F, composer, 0, 63);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            ResultConsumer consumer = new ResultConsumer();
            consumer.host = modifier;
            scopeUpdate.updateBlock = consumer;
        }
    }
}
