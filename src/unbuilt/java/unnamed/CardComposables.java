/*
 * Two card composables in the restart-group pattern: each opens a restart group, folds argument
 * change checks into an int dirty mask, lets shouldExecute decide between running and skipping,
 * resolves defaults between startDefaults and endDefaults (f becomes 64, plus a default modifier
 * or handler), calls CardImpl, and hands any restart scope a callback holding the final argument
 * values.
 */
package unnamed;

public abstract class CardComposables {
    static {
        new CubicBezierEasing(0.8f, 0.0f, 0.8f, 0.15f);
    }

    public static final void filledCard(Function2 function2, Modifier modifier, Function2 function22, ActionHandler3 actionHandler3, float f, SidedInsets sidedInsets, ContextHolder2 contextHolder2, Composer composer, int changed) {
        composer.startRestartGroup(32813111);
        // Each changed() test picks one of two adjacent bits by shifting: sidedInsets adds 0x10000
        // when unchanged or 0x20000 when changed, contextHolder2 adds 0x80000 or 0x100000; 0x6030
        // and 0xc00000 are always set.
        int dirty = changed | 0x6030 | 65536 << (composer.changed(sidedInsets) ? 1 : 0) | 524288 << (composer.changed(contextHolder2) ? 1 : 0) | 0xc00000;
        // Mask 0x90001 keeps bit 0 and the two unchanged bits; with bit 0 clear and neither object
        // changed it equals 589824 (0x90000), so the second argument is false and the body may be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (0x90001 & dirty) != 589824)) {
            composer.startDefaults();
            // Defaults (DEFAULT modifier, f = 64) are applied when changed is 3462 or the defaults
            // are invalid. Otherwise the caller's values are kept.
            if (changed != 3462 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier = ModifierCompanion.DEFAULT;
                f = 64.0f;
            }
            composer.endDefaults();
            // The 0xdb6db6 mask clears bit 0 and every third bit after it through bit 21 before
            // the flags are passed on.
            CardImpl.filled(function2, modifier, function22, actionHandler3, f, sidedInsets, contextHolder2, null, composer, dirty & 0xdb6db6);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a callback holding the arguments as they stand now, including the
        // defaults applied above.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ElementRenderCallback elementRenderCallback = new ElementRenderCallback();
            elementRenderCallback.renderer = function2;
            elementRenderCallback.model = modifier;
            elementRenderCallback.onEvent = function22;
            elementRenderCallback.spec = actionHandler3;
            elementRenderCallback.scale = f;
            elementRenderCallback.theme = sidedInsets;
            elementRenderCallback.context = contextHolder2;
            endRestartGroup.block = elementRenderCallback;
        }
    }

    public static final void outlinedCard(Function2 function2, Modifier modifier, Function2 function22, ActionHandler3 actionHandler3, float f, ContentStyle contentStyle, ContextHolder2 contextHolder2, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1410331364);
        // The modifier check adds 0x10 when unchanged or 0x20 when changed.
        int partialDirty = changed | 16 << (composer.changed(modifier) ? 1 : 0);
        // Bit 8 of defaults means actionHandler3 was not supplied. Its change bits are then forced
        // to 0xc00 and it is replaced by OptionTable.optionA3 when defaults apply.
        int handlerOmitted = defaults & 8;
        if (handlerOmitted != 0) {
            partialDirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            partialDirty |= 1024 << (composer.changedInstance(actionHandler3) ? 1 : 0);
        }
        int dirty = partialDirty | 0x6000 | 65536 << (composer.changed(contentStyle) ? 1 : 0) | 524288 << (composer.changed(contextHolder2) ? 1 : 0) | 0xc00000;
        // The compared bits are 0, 4, 10, 16 and 19; 590864 (0x90410) means bit 0 clear with all
        // four objects on their unchanged bits, and an omitted handler's 0xc00 includes 0x400.
        if (composer.shouldExecute(dirty & 1, (0x90411 & dirty) != 590864)) {
            composer.startDefaults();
            // With bit 0 of changed set and valid defaults, the caller's values are kept. Otherwise
            // f is reset to 64.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (handlerOmitted != 0) {
                    actionHandler3 = OptionTable.optionA3;
                }
                f = 64.0f;
            }
            // The local copy carries a defaulted handler out of the branch, so the restart
            // callback stores OptionTable.optionA3 in place of the omitted argument.
            ActionHandler3 actionHandler32 = actionHandler3;
            composer.endDefaults();
            CardImpl.outlined(function2, modifier, function22, actionHandler32, f, contentStyle, contextHolder2, null, composer, dirty & 0xdb6db6);
            actionHandler3 = actionHandler32;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            BuilderLambda builderLambda = new BuilderLambda();
            builderLambda.content = function2;
            builderLambda.state = modifier;
            builderLambda.footer = function22;
            builderLambda.scope = actionHandler3;
            builderLambda.elevation = f;
            builderLambda.shape = contentStyle;
            builderLambda.style = contextHolder2;
            // The short casts keep only the low 16 bits of changed and defaults.
            builderLambda.flagsA = (short) changed;
            builderLambda.flagsB = (short) defaults;
            endRestartGroup.block = builderLambda;
        }
    }
}
