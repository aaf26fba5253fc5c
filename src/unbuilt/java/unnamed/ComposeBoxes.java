/*
 * Draws a filled box in Compose with a colored draw block, and adds pointer input and semantics
 * when a pointer action is given. renderPointerBox follows the composer's restart-group protocol.
 * It records which parameters changed and skips the body when none did. It rebuilds remembered
 * handler objects only when their inputs changed. Finally it hands the composer a restarter
 * holding every argument, so the call can be replayed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;

// Small Compose adapters for boxed containers.
public abstract class ComposeBoxes {
    public static void renderPointerBox(String opaqueType, ModifierChain modifier, Supplier2 pointerContent, Supplier2 boxContent, long color, CompositionState composer, int flags) {
        composer.startRestartGroup(-2078815310);
        // Each parameter has its own bit slot. The higher value (4, 256, 2048, 16384) marks the
        // parameter as changed and the lower value (2, 128, 1024, 8192) as unchanged. 0x30 is
        // always set in the modifier slot.
        int changedFlags = flags | 0x30
                | (composer.changed(opaqueType) ? 4 : 2)
                | (composer.changedInstance(pointerContent) ? 256 : 128)
                | (composer.changedInstance(boxContent) ? 2048 : 1024)
                | (composer.changedLong(color) ? 16384 : 8192);
        // The body is skipped only when the bits under mask 0x2483 equal the all-unchanged pattern
        // 0x2482 and the composer allows skipping. For example, a changed opaqueType sets 4
        // instead of 2, the masked value becomes 0x2480, and the body runs.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x2483) != 0x2482)) {
            composer.startDefaults();
            ModifierChain baseModifier = ModifierCompanion.base;
            // When bit 1 of flags is clear, or the composer reports its defaults as invalid, the
            // modifier argument is replaced by the base modifier; otherwise the passed modifier is
            // kept.
            if ((flags & 1) == 0 || composer.getDefaultsInvalid()) {
                modifier = baseModifier;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            // Only a color other than 16 draws anything. The empty replace group in the else
            // branch keeps the group structure matching on both paths.
            if (color != 16L) {
                composer.startReplaceGroup(-853219337);
                Object styleHandler = SharedObjectHolder.sharedObject;
                ModifierChain styledModifier = baseModifier;
                if (pointerContent != null) {
                    composer.startReplaceGroup(-853120974);
                    // The pointer handler is rebuilt when the pointer slot reports a change, or
                    // when the remembered slot holds the shared holder object.
                    boolean hadPointer = (changedFlags & 0x180) == 0x100;
                    Object pointerHandler = composer.rememberedValue();
                    if (hadPointer || pointerHandler == styleHandler) {
                        BoxPointerHandler pointerConfig = new BoxPointerHandler();
                        pointerHandler = pointerConfig;
                        pointerConfig.action = pointerContent;
                        composer.updateRememberedValue(pointerHandler);
                    }
                    ModifierChain withPointer = PointerInputModifiers.pointerInput(baseModifier, pointerContent, (PointerInputEventHandler) pointerHandler);
                    // Semantics are rebuilt when either opaqueType or pointerContent changed,
                    // because both are copied into them.
                    boolean hadStyleState = (changedFlags & 6) == 4;
                    hadStyleState |= (changedFlags & 0x180) == 0x100;
                    Object stylePredicate = composer.rememberedValue();
                    if (hadStyleState || stylePredicate == styleHandler) {
                        BoxSemantics semantics = new BoxSemantics();
                        stylePredicate = semantics;
                        semantics.type = opaqueType;
                        semantics.action = pointerContent;
                        composer.updateRememberedValue(stylePredicate);
                    }
                    styledModifier = SemanticsModifiers.semantics(withPointer, true, (Function1) stylePredicate);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-852623672);
                    composer.endReplaceGroup(false);
                }

                // The caller's modifier comes first, then the fill modifier, then the pointer and
                // semantics chain.
                ModifierChain finalModifier = modifier.then(ModifierUtils.fillModifier).then(styledModifier);
                // A slot of 0x4000 means the color changed. Only a slot of 0, whose XOR gives
                // 0x6000, asks the composer again; for slots 0x2000 and 0x6000 the XOR gives
                // 0x4000 and 0, so there is no re-check.
                boolean hadColor = ((changedFlags & 0x6000) == 0x4000) || (((changedFlags & 0x6000) ^ 0x6000) > 0x4000 && composer.changedLong(color));
                boolean hadBox = (changedFlags & 0xc00) == 0x800;
                Object colorStates = composer.rememberedValue();
                if (hadColor || hadBox || colorStates == styleHandler) {
                    ColorDrawBlock drawBlock = new ColorDrawBlock();
                    colorStates = drawBlock;
                    drawBlock.color = color;
                    drawBlock.boxContent = boxContent;
                    composer.updateRememberedValue(colorStates);
                }
                DrawBox.draw(finalModifier, (Function1) colorStates, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-852426512);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When the composer returns a scope, the restarter keeps all five arguments so the
        // composer can call this function again.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            BoxRestarter restarter = new BoxRestarter();
            restarter.opaqueType = opaqueType;
            restarter.modifier = modifier;
            restarter.pointerContent = pointerContent;
            restarter.boxContent = boxContent;
            restarter.color = color;
            scope.block = restarter;
        }
    }
}
