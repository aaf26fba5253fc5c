/*
 * Compose lambda holding an argument and a content lambda, with the kind byte choosing one of
 * three bodies. Kinds 0 and 1 provide a content color and the argument as the text style, then
 * render the content through a ComposableLambda4 of kind 2 or 1. Any other kind emits a layout
 * node sized from the argument modifier, tagged with a remembered string, and runs the content
 * inside it. Each body skips its group when the composer reports that no execution is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposableLambda3 implements TwoArgLambda {
    public Object argument;
    public TwoArgLambda content;
    public final byte kind;

    public ComposableLambda3(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        TextStyleSpec textStyle;
        TwoArgLambda function2;
        if (this.kind != (byte) 0) {
            if (this.kind != (byte) 1) {
                UiModifier modifier = (UiModifier) this.argument;
                TwoArgLambda function22 = this.content;
                UiComposer composer = (UiComposer) obj;
                changedFlags = ((Integer) obj2).intValue();
                // The second argument is true unless the low two bits of changedFlags equal 2. For
                // example, flags 2 give (0, false) and flags 3 give (1, true).
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    String stringResource = ComposeResources.stringResource(2132020201, composer);
                    UiModifier sizeIn = ModifierUtils.sizeIn(modifier, 280.0f, 0.0f, 560.0f, 10);
                    boolean changed = composer.changed(stringResource);
                    Object remembered = composer.rememberedValue();
                    // A new LogUtil holding the string is made only when the string changed or the
                    // remembered value is SharedObjectHolder.sharedObject. Otherwise the
                    // remembered one is reused.
                    if (changed || remembered == SharedObjectHolder.sharedObject) {
                        LogUtil logUtil = new LogUtil();
                        remembered = logUtil;
                        logUtil.message = stringResource;
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function = (Function1) remembered;
                    UiModifier then = sizeIn.then(ModifierFactory.composed(ModifierCompanion.INSTANCE, false, function));
                    LayoutMeasurePolicy columnMeasurePolicy = RowLayouts.measurePolicy(LayoutArrangement.DEFAULT, true);
                    // Folds the 64-bit composite key into an int for the node.
                    int keyHash = Long.hashCode(composer.compositeKey);
                    CompositionScope compositionContext = composer.getCompositionContext();
                    UiModifier applyLayout = RememberHelper.applyLayout(composer, then);
                    NodeDefaults.INSTANCE.getClass();
                    composer.startNode();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants2.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // These writes target the node just started, so they must follow startNode and
                    // come before the content.
                    ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, columnMeasurePolicy);
                    ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, compositionContext);
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, valueOf);
                    ComposeUtils.initialize(composer);
                    ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, applyLayout);
                    Integer valueOf2 = Integer.valueOf(0);
                    ((ComposableFunction) function22).invoke(composer, valueOf2);
                    composer.endNode(true);
                } else {
                    composer.skipCurrentGroup();
                }
            } else {
                textStyle = (TextStyleSpec) this.argument;
                function2 = this.content;
                UiComposer composer2 = (UiComposer) obj;
                changedFlags = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer2.skipCurrentGroup();
                } else {
                    // Both locals are provided for the whole content: a color from
                    // DurationProvider.get converted by ColorConverter2, and the stored argument
                    // as the text style.
                    ContextEntry[] contextEntryArr = new ContextEntry[]{ContentColorLocal.LOCAL.provides(ColorConverter2.toColor(DurationProvider.get(25, composer2))), TextStyleLocal.LOCAL.provides(textStyle)};
                    ComposableLambda4 lambda = new ComposableLambda4((byte) 1);
                    lambda.content = function2;
                    // This differs from the kind-0 branch in its group key and in wrapping the
                    // content in a ComposableLambda4 of kind 1 instead of 2.
                    ComposeHelpers.rememberStatesFrom(contextEntryArr, SubscriptionUtils.updateSubscription(1879444447, lambda, composer2), composer2, 48);
                }
            }
        } else {
            textStyle = (TextStyleSpec) this.argument;
            function2 = this.content;
            UiComposer composer3 = (UiComposer) obj;
            changedFlags = ((Integer) obj2).intValue();
            if (!composer3.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                composer3.skipCurrentGroup();
            } else {
                ContextEntry[] contextEntryArr2 = new ContextEntry[]{ContentColorLocal.LOCAL.provides(ColorConverter2.toColor(DurationProvider.get(25, composer3))), TextStyleLocal.LOCAL.provides(textStyle)};
                ComposableLambda4 lambda2 = new ComposableLambda4((byte) 2);
                lambda2.content = function2;
                ComposeHelpers.rememberStatesFrom(contextEntryArr2, SubscriptionUtils.updateSubscription(-316778847, lambda2, composer3), composer3, 48);
            }
        }
        return UnitValue.UNIT;
    }
}
