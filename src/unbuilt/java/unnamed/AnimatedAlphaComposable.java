/*
 * Draws through DrawCanvas.draw over the given modifier stretched to full width and height, in
 * Compose restart-group style. It works out which inputs changed and skips the body when none did.
 * It keeps a DrawBlock carrying the long value in the composer's remembered slot, and it attaches
 * a FlagUpdater holding the arguments to the returned restart scope. The float input is always the
 * constant 1f.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AnimatedAlphaComposable {

    public static final void applyAlphaAnimation(Modifier modifier, long value, Composer composer, int flags) {
        composer.startRestartGroup(75144485);
        int flags2;
        // Each input has a three-bit slot in flags: the modifier 0b110, the float 0b110000, the
        // long 0b110000000. An empty slot is filled by asking the composer, recording 4/32/256 for
        // changed or 2/16/128 for unchanged.
        if ((flags & 6) == 0) {
            flags2 = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            flags2 = flags;
        }
        if ((flags & 48) == 0) {
            flags2 |= composer.changedFloat(1f) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags2 |= composer.changedLong(value) ? 256 : 128;
        }
        // Within mask 147, the value 146 is the all-unchanged pattern 2|16|128, so the second
        // argument is false only when every input reported unchanged.
        if (composer.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier modifier2 = ModifierUtils.fillHeight(ModifierUtils.fillWidth(modifier, 1f), 1f);

            // The remembered draw block is rebuilt when the float or long argument changed.
            int fractionChanged = (flags2 & 112) == 32 ? 1 : 0;
            // Slot bits 256 for the long rebuild the block; bits 128 keep it.
            int valueChanged = ((((flags2 & 896) ^ 384) <= 256 || !composer.changedLong(value))
                    && (flags2 & 384) != 256) ? 0 : 1;
            Object block = composer.rememberedValue();
            // A new DrawBlock is also stored while the remembered slot still holds
            // SharedObjectHolder.sharedObject.
            if ((fractionChanged | valueChanged) != 0 || block == SharedObjectHolder.sharedObject) {
                DrawBlock lambda = new DrawBlock();
                block = lambda;
                lambda.value = value;
                composer.updateRememberedValue(block);
            }
            DrawCanvas.draw(modifier2, (Function1) block, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            FlagUpdater flagUpdater = new FlagUpdater();
            flagUpdater.target = modifier;
            flagUpdater.timestamp = value;
            flagUpdater.flags = flags;
            scopeUpdate.block = flagUpdater;
        }
    }
}
