/*
 * Shows a painter as an icon with an optional tint, an optional accessibility label and a caller
 * modifier, inside a Compose restart group. The change state of each argument is folded into
 * dirty, and the body is skipped when every argument is known to be unchanged. The colour filter
 * and the label's semantics lambda are remembered and rebuilt only when the tint or the label
 * changes.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import kotlin.jvm.functions.Function1;

public abstract class TintedIconComposables {
    /**
     * Shared 24-unit size modifier, created once for all calls.
     */
    public static final ModifierChain defaultSize = ModifierUtils.size(ModifierCompanion.instance, 24.0f);

    public static final void tintedIcon(IconPainter painter, String str, ModifierChain modifier, long tint, ComposerApi composer, int flags) {
        int dirty;
        composer.startRestartGroup(-2142239481);
        // Each argument owns a pair of bits in flags and dirty: painter 6, label 48, modifier 384
        // and tint 3072. When the caller left a pair at 0, the composer is asked; a change sets
        // the higher bit and no change sets the lower one, for example 2048 for a changed tint.
        if ((flags & 6) == 0) {
            dirty = flags | (((flags & 8) != 0 ? composer.changedInstance(painter) : composer.changed(painter)) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= true != composer.changed(str) ? 16 : 32;
        }
        if ((flags & 384) == 0) {
            dirty |= true != composer.changed(modifier) ? 128 : 256;
        }
        if ((flags & 3072) == 0) {
            dirty |= true != composer.changedLong(tint) ? 1024 : 2048;
        }
        // 1170 is the sum of the four unchanged bits (2 + 16 + 128 + 1024), so the body runs
        // unless all four are set and bit 1 is clear. A changed tint gives 146 here, so the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // A tint pair of 2048 means changed. A pair of 1024 gives 1024 ^ 3072 = 2048, which is
            // neither above 2048 nor equal to it, so the remembered filter is reused.
            boolean tintChanged = (((dirty & 7168) ^ 3072) > 2048 && composer.changedLong(tint)) || (dirty & 3072) == 2048;
            Object rememberedFilter = composer.rememberedValue();
            Object empty = RememberedEmpty.marker;
            if (tintChanged || rememberedFilter == empty) {
                BlendModeFilterKey blendModeFilterKey;
                // A tint equal to the colour built here in the unspecified space leaves the filter
                // null.
                if (ColorLongs.areEqual(tint, ColorFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, KnownColorSpaces.unspecified))) {
                    blendModeFilterKey = null;
                } else {
                    int argb = ColorFactory.toArgb(tint);
                    // Blend mode 5 is used for both the platform filter and blendModeId, so the
                    // two stay in step.
                    BlendMode blendMode = BlendModeMapper.toAndroid(5);
                    BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(argb, blendMode);
                    blendModeFilterKey = new BlendModeFilterKey();
                    blendModeFilterKey.filter = blendModeColorFilter;
                    blendModeFilterKey.color = tint;
                    blendModeFilterKey.blendModeId = 5;
                }
                rememberedFilter = blendModeFilterKey;
                composer.updateRememberedValue(rememberedFilter);
            }
            BlendModeFilterKey colorFilter = (BlendModeFilterKey) rememberedFilter;
            ModifierChain modifier3 = ModifierCompanion.instance;
            ModifierChain semanticsModifier;
            if (str != null) {
                composer.startReplaceGroup(-537002883);
                boolean labelChanged = (dirty & 112) == 32;
                Object remembered = composer.rememberedValue();
                if (labelChanged || remembered == empty) {
                    LabelApplier labelApplier = new LabelApplier();
                    remembered = labelApplier;
                    labelApplier.label = str;
                    composer.updateRememberedValue(remembered);
                }
                semanticsModifier = SemanticsModifiers.semantics(modifier3, false, (Function1) remembered);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-536844101);
                composer.endGroup(false);
                semanticsModifier = modifier3;
            }
            // Falls back to the default size when the painter has no finite intrinsic size.
            if (!PackedSize.packedEquals(painter.getIntrinsicSize(), 9205357640488583168L)) {
                long d = painter.getIntrinsicSize();
                // The long packs the width as float bits in its high 32 bits and the height in its
                // low 32. The default applies only when both are infinite; a size with just one
                // infinite side adds no size modifier.
                if (Float.isInfinite(Float.intBitsToFloat((int) (d >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (d & 4294967295L)))) {
                    modifier3 = defaultSize;
                }
            } else {
                modifier3 = defaultSize;
            }
            // Modifiers chain in this order: caller modifier, size, painter with filter, then
            // semantics.
            RowLayouts.render(ModifierDefaults.withDefaults(modifier.then(modifier3), painter, colorFilter).then(semanticsModifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // A non-null scope gets an update block holding all five arguments, so the group can be
        // rerun on its own.
        if (scopeUpdate != null) {
            UpdateLambda updateLambda = new UpdateLambda();
            updateLambda.model = painter;
            updateLambda.text = str;
            updateLambda.style = modifier;
            updateLambda.timestamp = tint;
            updateLambda.flags = flags;
            scopeUpdate.updateBlock = updateLambda;
        }
    }
}
