/*
 * Composable body that lays out an optional start slot and an optional end slot inside a padded,
 * centered box, followed by a row that holds the bottom slot. Padding and the start slot's text
 * style both depend on the shared booleanState. The node steps for the box and the row follow the
 * same order: start the node, create or reuse it, push the measure policy, the locals, the key
 * hash and the modifier, then emit the content. Each optional slot opens a different replaceable
 * group key when present than when absent. When the composer says the call can be skipped, it
 * jumps to the group end instead.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class TwoSlotContentLambda implements Function2 {
    public Function2 startContent;
    public Function2 endContent;
    public long startContentColor;
    public long endContentColor;
    public long bottomContentColor;
    public Function2 bottomContent;

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Bit 0 of the changed flags and whether its low two bits differ from 2 decide whether the
        // body runs at all.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            ParcelableSnapshotMutableState booleanState = BooleanStateHolder.booleanState;
            // When the flag is true, padding is 20 on every side; otherwise it is 24.
            float f = ((Boolean) booleanState.getValue()).booleanValue() ? 20.0f : 24.0f;
            Modifier modifierPadding = PaddingModifiers.padding(ModifierImpl.instance, new PaddingValuesImpl(f, f, f, f));
            StackMeasurePolicy measurePolicyBox = LayoutPolicy.box(RoundedCorners.defaultArrangement, Arrangement.center, composer, 0);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierRemember = RememberHelper.remember(composer, modifierPadding);
            composer.startNode();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(ComposeConstants2.nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 function2 = ComposeConstants.thirdLambda;
            // These updates must follow the create or reuse step, because they apply to the node
            // just opened.
            ComposeUtils.updateIfChanged(function2, composer, measurePolicyBox);
            Function2 function22 = ComposeConstants.secondLambda;
            ComposeUtils.updateIfChanged(function22, composer, persistentCompositionLocalMapCurrentCompositionLocalScope);
            Function2 function23 = ComposeConstants.fourthLambda;
            Integer numValueOf = Integer.valueOf(iHashCode);
            ComposeUtils.updateIfChanged(function23, composer, numValueOf);
            ComposeUtils.initialize(composer);
            ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, modifierRemember);
            // An empty group is opened and closed straight away, so the group layout stays the
            // same on every run.
            composer.startReplaceableGroup(346092326);
            composer.endGroup(false);
            // A null slot still opens and closes an empty group, with a key one lower than the
            // filled case.
            if (this.startContent == null) {
                composer.startReplaceableGroup(346408309);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(346408310);
                TextStyle textStyle;
                if (((Boolean) booleanState.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(1812109189);
                    // When the flag is true, the theme's base style is overridden with a 20 sp
                    // size and a 26 sp line height; otherwise theme style 8 is used.
                    textStyle = TextStyle.withOverrides(((TypographyTheme) composer.consume(ThemeLocals.typography)).typography.baseStyle, TextUnits.sp(20), null, null, null, 0L, TextUnits.sp(26), null, null, 16646141);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1812321322);
                    textStyle = TypographyDefaults.styleAt(8, composer);
                    composer.endGroup(false);
                }
                ComposableContentLambda startContentLambda = new ComposableContentLambda((byte) 3);
                startContentLambda.content = this.startContent;
                // The slot content is wrapped in a ComposableContentLambda and drawn with
                // startContentColor and the chosen style.
                IconContent.drawIcon(this.startContentColor, textStyle, SubscriptionUtils.updateSubscription(71284337, startContentLambda, composer), composer, 384);
                composer.endGroup(false);
            }
            if (this.endContent == null) {
                composer.startReplaceableGroup(347551589);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(347551590);
                // The end slot always uses theme style 1 and endContentColor.
                TextStyle endTextStyle = TypographyDefaults.styleAt(1, composer);
                ComposableContentLambda endContentLambda = new ComposableContentLambda((byte) 0);
                endContentLambda.content = this.endContent;
                IconContent.drawIcon(this.endContentColor, endTextStyle, SubscriptionUtils.updateSubscription(705583346, endContentLambda, composer), composer, 384);
                composer.endGroup(false);
            }
            // The row uses horizontal spacing as its modifier value and a start-aligned row
            // policy. It goes through the same node steps as the box.
            PropsHolderSpec propsHolderSpec = new PropsHolderSpec();
            propsHolderSpec.value = Arrangement.horizontalSpacing;
            MeasurePolicy measurePolicyRowPolicy = RowLayouts.rowPolicy(Arrangement.start, false);
            int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier modifierRemember2 = RememberHelper.remember(composer, propsHolderSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(function2, composer, measurePolicyRowPolicy);
            ComposeUtils.updateIfChanged(function22, composer, persistentCompositionLocalMapCurrentCompositionLocalScope2);
            ComposeUtils.updateIfChanged(function23, composer, Integer.valueOf(iHashCode2));
            ComposeUtils.initialize(composer);
            ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, modifierRemember2);
            TextStyle textStyleStyleAt = TypographyDefaults.styleAt(9, composer);
            long j = this.bottomContentColor;
            Function2 function24 = this.bottomContent;
            // bottomContent is passed in directly, without a wrapping lambda, unlike the two
            // optional slots.
            IconContent.drawIcon(j, textStyleStyleAt, function24, composer, 0);
            // These two calls close the row node and then the box node, matching the two startNode
            // calls, innermost first.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
