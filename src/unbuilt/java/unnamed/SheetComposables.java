/*
 * Compose functions for bottom sheet content. showSheetContent emits a full-width column. Inside
 * it, the function remembers an AnimateConfig and a SyncController through the composer's slot
 * values and hands them, with a title lambda, to SheetLayouts.showSheet. rememberSheetState
 * remembers two density-based suppliers and a panel factory, then builds the state through psm.d.
 * Both functions use the same remember step: compute a changed flag, read composer.M(), and store
 * a new object with h0 when the flag is set or the slot holds SharedObjectHolder.sharedObject.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Composable utilities for bottom sheet content.
 */
public abstract class SheetComposables {
    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
        AnimationSpecs.create(300, 0, MotionEasing.STANDARD_DECELERATE, 2);
    }

    /**
     * Bottom sheet content with a title read from the string resources.
     *
     * @param content composable to set as the content of the bottom sheet.
     */

    public static final void showSheetContent(keh modifier, mbb content, ehb composer, int i) {
        composer.Z(1361920385);
        int t = i | 2 << (composer.f(modifier) ? 1 : 0);
        int t2 = t | 16 << (composer.h(content) ? 1 : 0);

        boolean condition = false;

        // Masks bits 1, 2 and 16. For example, with i = 0 and both inputs unchanged, t2 = 18, so
        // the second argument is false. If content changed, t2 = 34, 34 & 0x13 = 2, and it is
        // true. When P returns false, S is called and the body is skipped.
        if (!composer.P(t2 & 1, (t2 & 0x13) != 18)) {
            composer.S();
        }
        else {
            LongPair invoke1;

            String title = StringResources.getString(2132020166, composer);

            keh modifier0 = ModifierUtils.fillWidth(ModifierCompanion.INSTANCE, 1f);
            c9g columnMeasurePolicy = RowLayouts.measurePolicy(fx.e, false);

            int applierIndexFromContent = Long.hashCode(composer.T);

            atk compositionContext = composer.m();
            keh h1 = RememberHelper.materialize(composer, modifier0);

            Defaults4.defaultValues.getClass();

            composer.b0();

            // S chooses between creating the node with NODE_FACTORY and calling k0. Either way,
            // the update calls that follow apply to this node.
            if (composer.S) {
                composer.l(ComposeConstants2.NODE_FACTORY);
            }
            else {
                composer.k0();
            }

            ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, columnMeasurePolicy);

            ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, compositionContext);
            Integer valueId = applierIndexFromContent;
            ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, valueId);

            ComposeUtils.initialize(composer);
            ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, h1);

            naj paddingValuesImpl = SheetLayouts.DEFAULTS;

            eu7 density = (eu7) composer.j(TabStripTheme.longKey);
            // Turns 4.0F into an int through density.E. This padding both keys and fills the
            // AnimateConfig.
            int padding = density.E(4.0F);
            ComposeStateHolder layoutStateHolder = (ComposeStateHolder) (ComposeStateOwner) composer.j(TabStripTheme.fixedKey);

            ParcelableSnapshotMutableState monitoredValue = layoutStateHolder.selectedState;

            // Builds the selected state lazily, from the callback's LongPair, or from
            // LongPair.EMPTY when there is no callback or it returns null. The callback is then
            // cleared, so later compositions reuse the stored state.
            if (monitoredValue == null) {
                Supplier2 callback = layoutStateHolder.callback;
                if (callback != null) {
                    LongPairProvider longPairProvider = (LongPairProvider) callback;
                    invoke1 = (LongPair) longPairProvider.invoke();
                    if (invoke1 == null) {
                        invoke1 = LongPair.EMPTY;
                    }
                } else {
                    invoke1 = LongPair.EMPTY;
                }
                monitoredValue = StateHolders.createMutableState(invoke1);
                layoutStateHolder.selectedState = monitoredValue;
                layoutStateHolder.callback = null;
            }

            long selectedValue = ((LongPair) monitoredValue.getValue()).first;

            // The non-short-circuit | runs all three comparisons even when an earlier one already
            // reports a change.
            boolean animateConfigKey = composer.d(padding) | composer.d(1) | composer.e(selectedValue);

            boolean z = animateConfigKey;

            Object animateConfigValue = composer.M();

            Object obj = SharedObjectHolder.sharedObject;
            if (z || animateConfigValue == obj) {
                AnimateConfig config = new AnimateConfig();
                config.maxPadding = padding;
                config.initialValue = selectedValue;
                animateConfigValue = config;
                composer.h0(config);
            }
            AnimateConfig animateConfig = (AnimateConfig) animateConfigValue;

            vsh mutex = MutexHolder.DEFAULT;

            boolean associatedInfo = composer.g(false);

            associatedInfo |= composer.f(mutex);

            Object associatedInfo2 = composer.M();

            if (associatedInfo || associatedInfo2 == obj) {
                SyncController mutexImpl = new SyncController();
                mutexImpl.source = mutex;
                mutexImpl.state = new lsh(false);

                associatedInfo2 = mutexImpl;
                composer.h0(mutexImpl);
            }
            SyncController mutexImpl2 = (SyncController) associatedInfo2;

            SheetTitleHolder sheetTitleHolder = new SheetTitleHolder();
            sheetTitleHolder.title = title;

            Supplier2 openSheetLambda = SubscriptionUtils.updateSubscription(1497042086, sheetTitleHolder, composer);

            int t5 = (t2 << 9) & 0xc00;

            SheetLayouts.showSheet(animateConfig, openSheetLambda, mutexImpl2, modifier, condition, content, composer, ((t2 << 21) & 0x6000000) | 48 | t5, 240);

            composer.q(true);
        }
        // Both the skip path and the full path reach this point. When s() returns a scope, its
        // block gets a ContinuationAction carrying the same modifier and content.
        ScopeUpdate composerScope = composer.s();
        if (composerScope != null) {
            ContinuationAction p = new ContinuationAction();
            p.handler = modifier;
            p.delegate = content;
            composerScope.block = p;
        }
    }

    /**
     * Remembers the bottom sheet state for the given set and transform.
     */

    public static final bbp rememberSheetState(Set set, Function1 function1, ehb composer, int i, int i3) {
        boolean z = false;
        // Any i3 other than 24 leaves the sheet state enabled.
        boolean enabled = i3 != 24;
        eu7 density = (eu7) composer.j(TabStripTheme.longKey);
        // The constant is only a remember key alongside density; the calculator itself receives
        // density alone.
        final float f = 56f;
        boolean densityChanged = composer.f(density) | composer.c(f);
        Object densityCalculator = composer.M();
        Object obj = SharedObjectHolder.sharedObject;
        if (densityChanged || densityCalculator == obj) {
            DensityCalculator densityCalculator2 = new DensityCalculator((byte) 0);
            densityCalculator2.density = density;
            densityCalculator = densityCalculator2;
            composer.h0(densityCalculator2);
        }
        final Supplier2 owner = (Supplier2) densityCalculator;

        float f2 = 125f;
        final boolean a2 = composer.f(density) | composer.c(f2);
        Object a3 = composer.M();
        if (a2 || a3 == obj) {
            DensityCalculator densityCalculator3 = new DensityCalculator((byte) 1);
            densityCalculator3.density = density;
            a3 = densityCalculator3;
            composer.h0(densityCalculator3);
        }
        Supplier2 e = (Supplier2) a3;
        boolean z4 = true;

        Object[] r = {set, function1, Boolean.valueOf(enabled)};
        SheetRequest sheetRequest = new SheetRequest();

        PeekStateCalculator peekStates = new PeekStateCalculator();
        peekStates.keys = set;
        peekStates.source = owner;
        peekStates.transform = function1;
        peekStates.enabled = enabled;

        FlowResult flowResult = FlowBuilders.create(sheetRequest, peekStates);

        // The ternary returns true unless both of these hold: i has a bit in 0x30000 or g(enabled)
        // is false, and i ≠ 131456. For example, i = 0x10000 gives false. With i = 0, g(enabled)
        // is called and its result is used. With i = 131456, the term is true.
        boolean inputsChanged = composer.h(set) | composer.f(owner) | composer.f(e) | composer.f(function1) | ((((i & 196608) ^ 196608) <= 131072 || !composer.g(enabled)) && i != 131456 ? z : z4);

        Object savedFactory = composer.M();
        if (inputsChanged || savedFactory == obj) {
            HiddenPanelFactory factory = new HiddenPanelFactory();
            factory.items = set;
            factory.source = owner;
            factory.transform = function1;
            factory.enabled = enabled;
            savedFactory = factory;
            composer.h0(factory);
        }

        // Passes the raw inputs, the flow and the remembered factory to psm.d and casts the result
        // to bbp.
        bbp state = (bbp) psm.d(r, flowResult, (Supplier2) savedFactory, composer, 0);

        return state;
    }

}
