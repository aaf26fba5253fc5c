/*
 * Two switch tiles built by hand on the composer. SingleLineTile lays out a label and a switch in
 * a clickable row, and LabeledTile puts a column of label and hint before the switch. Each one
 * derives change bits for its arguments and skips its body when the tracked arguments are
 * unchanged. Each remembers a ToggleFlagTask as the row's click action and installs a restart
 * lambda carrying its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class TileComposables {

    /**
     * A single-line tile component with a label and a switch.
     *
     * @param label The text label for the tile.
     * @param key The state of the switch.
     * @param label2 The callback to be invoked when the switch state changes.
     * @param hint A modifier for the tile component.
     * @param enabled Whether the tile is enabled.
     */
    public static final void SingleLineTile(String label, boolean key, Function1 label2, Modifier hint,
                                            boolean enabled, float elevation, ComposerImpl composer, int i) {
        composer.startRestartGroup(-2111081785);
        // Each tracked argument adds its lower bit when its change check is false and the next bit
        // up when it is true: label 2 or 4, key 16 or 32, label2 128 or 256, enabled 8192 or
        // 16384. hint and elevation get the fixed bits 0xc00 and 0x30000 without a check.
        int changedFlags = i | 2 << (composer.changed(label) ? 1 : 0) | 16 << (composer.changed(key) ? 1 : 0)
                | 128 << (composer.changedInstance(label2) ? 1 : 0) | 0xc00
                | 8192 << (composer.changed(enabled) ? 1 : 0) | 0x30000;
        Modifier modifier3;
        // The mask keeps bit 0 and those four lower bits. With i = 0 and every check false it
        // yields 2+16+128+8192 = 8338, so the second argument is false and the else branch can
        // skip to the group end.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x2093) != 8338)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierUtils.intrinsicHeight(ModifierUtils.fillMaxWidth(companion, 1.0f), 1);
            // The toggle action is created again when the callback or the checked state changed.
            int inputsChanged = ((changedFlags & 0x180) == 256 ? 1 : 0) | ((changedFlags & 0x30) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            // Otherwise the task remembered earlier is reused, so clickable receives the same
            // object while label2 and key are unchanged.
            if (inputsChanged != 0 || remembered == SharedObjectHolder.sharedObject) {
                ToggleFlagTask supplier2Impl = new ToggleFlagTask((byte) 1);
                supplier2Impl.callback = label2;
                supplier2Impl.isInverted = key;
                composer.updateRememberedValue(supplier2Impl);
                remembered = supplier2Impl;
            }
            Modifier clickableModifier = Clickable.clickable(rowModifier, enabled, null, null, (Supplier2) remembered, 14);
            VerticalAlignment centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(RoundedCorners.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier nodeModifier = RememberHelper.materializeModifier(composer, clickableModifier);
            // Key hash, locals and modifier are taken before the node starts. The set calls then
            // attach them and the measure policy to the node, and every child emitted up to
            // end(true) becomes part of it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants2.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeConstants.thirdLambda, composer, rowPolicy);
            ComposeUtils.set(ComposeConstants.secondLambda, composer, localMap);
            ComposeUtils.set(ComposeConstants.fourthLambda, composer, Integer.valueOf(hashCode));
            ComposeUtils.updateCompositeKeyHash(composer);
            ComposeUtils.set(ComposeConstants.firstLambda, composer, nodeModifier);
            TextStyle a = ColorTokens.textStyle(enabled, composer);
            // changedFlags & 6 keeps label's two bits, passing its change state on to text.
            TextComposables.text(label, new WeightModifier(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, a, composer, changedFlags & 6, 0, 131068);
            SpacerLayout.spacer(composer, ModifierUtils.width(16.0f));
            // After a full pass the restart lambda receives 0.8f as elevation and
            // ModifierCompanion.INSTANCE as modifier; only a skipped pass forwards the caller's
            // values.
            elevation = 0.8f;
            // Shifting by 3 moves key's 16/32 to 2/4 and label2's 128/256 to 16/32, which & 0x36
            // keeps; enabled's bits pass through unshifted. Example: key changed and label2 not
            // gives 32 and 128, so 4 | 16 = 20 before enabled's bits are added.
            SwitchComposables.switchToggle(key, label2, ScaleUtils.scale(0.8f, 0.8f), enabled, null, composer, changedFlags >> 3 & 0x36 | changedFlags & 0x6000, 104);
            composer.end(true);
            modifier3 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier3 = hint;
        }
        ScopeUpdate v = composer.endRestartGroup();
        // When a restart scope comes back, its block is set to a SingleLineTileLambda holding this
        // call's arguments, so the tile can be run again on its own.
        if (v != null) {
            SingleLineTileLambda function2Impl = new SingleLineTileLambda();
            function2Impl.text = label;
            function2Impl.checked = key;
            function2Impl.onClick = label2;
            function2Impl.modifier = modifier3;
            function2Impl.enabled = enabled;
            function2Impl.elevation = elevation;
            v.block = function2Impl;
        }
    }

    /**
     * A two-line tile component with a label, hint, and a switch.
     *
     * @param label The primary text label for the tile.
     * @param hint The secondary text (hint) for the tile.
     * @param key The state of the switch.
     * @param label2 The callback to be invoked when the switch state changes.
     * @param modifier A modifier for the tile component.
     * @param enabled Whether the tile is enabled.
     */
    public static final void LabeledTile(String label, String hint, boolean key, Function1 label2, Modifier modifier,
                                         boolean enabled, float elevation, ComposerImpl composer, int i) {
        composer.startRestartGroup(-689407160);
        // Same scheme over five tracked arguments: label 2/4, hint 16/32, key 128/256, label2
        // 1024/2048, enabled 65536/131072. modifier and elevation get the fixed bits 0x6000 and
        // 0x180000.
        int changedFlags = i | 2 << (composer.changed(label) ? 1 : 0) | 16 << (composer.changed(hint) ? 1 : 0)
                | 128 << (composer.changed(key) ? 1 : 0) | 1024 << (composer.changedInstance(label2) ? 1 : 0)
                | 0x6000 | 65536 << (composer.changed(enabled) ? 1 : 0) | 0x180000;
        Modifier modifier2;
        // When all checks are false and bit 0 of i is clear, the mask gives 2+16+128+1024+65536 =
        // 66706, which makes the second argument false.
        if (composer.shouldExecute(changedFlags & 1, (0x10493 & changedFlags) != 66706)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierUtils.intrinsicHeight(ModifierUtils.fillMaxWidth(companion, 1.0f), 1);
            // The toggle action is created again when the callback or the checked state changed.
            int inputsChanged = ((changedFlags & 0xc00) == 2048 ? 1 : 0) | ((changedFlags & 0x180) == 256 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (inputsChanged != 0 || remembered == SharedObjectHolder.sharedObject) {
                ToggleFlagTask toggleFlagTask = new ToggleFlagTask((byte) 0);
                toggleFlagTask.callback = label2;
                toggleFlagTask.isInverted = key;
                composer.updateRememberedValue(toggleFlagTask);
                remembered = toggleFlagTask;
            }
            Modifier clickableModifier = Clickable.clickable(rowModifier, enabled, null, null, (Supplier2) remembered, 14);
            VerticalAlignment centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(RoundedCorners.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier rowNodeModifier = RememberHelper.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants2.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeConstants.thirdLambda, composer, rowPolicy);
            ComposeUtils.set(ComposeConstants.secondLambda, composer, localMap);
            ComposeUtils.set(ComposeConstants.fourthLambda, composer, Integer.valueOf(hashCode));
            ComposeUtils.updateCompositeKeyHash(composer);
            ComposeUtils.set(ComposeConstants.firstLambda, composer, rowNodeModifier);
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            // The column is a second node nested inside the row, with its own policy, locals, key
            // hash and weighted modifier.
            ColumnMeasurePolicy columnPolicy = LayoutPolicy.columnMeasurePolicy(RoundedCorners.TOP, AlignmentDefaults.START, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnNodeModifier = RememberHelper.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants2.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeConstants.thirdLambda, composer, columnPolicy);
            ComposeUtils.set(ComposeConstants.secondLambda, composer, columnLocalMap);
            ComposeUtils.set(ComposeConstants.fourthLambda, composer, Integer.valueOf(columnHashCode));
            ComposeUtils.updateCompositeKeyHash(composer);
            ComposeUtils.set(ComposeConstants.firstLambda, composer, columnNodeModifier);
            TextComposables.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ColorTokens.textStyle(enabled, composer), composer, changedFlags & 6, 0, 131070);
            long fontSize = ColorTokens.SECONDARY_FONT_SIZE;
            long lineHeight = ColorTokens.SECONDARY_LINE_HEIGHT;
            long hintColor;
            // Enabled tiles color the hint with onSurface from LocalTheme, and disabled ones use
            // that color at alpha 0.38; each branch has its own replace group key.
            if (enabled) {
                composer.startReplaceGroup(-155787405);
                hintColor = ((ThemeValues) composer.consume(LocalTheme.LOCAL)).colorScheme.onSurface;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-155785185);
                hintColor = ColorConverter2.withAlpha(((ThemeValues) composer.consume(LocalTheme.LOCAL)).colorScheme.onSurface, 0.38f);
                composer.end(false);
            }
            TextStyle hintStyle = new TextStyle(16646140, hintColor, fontSize, lineHeight);
            // Shifting by 3 brings hint's 16/32 down to 2/4, so & 6 passes hint's change state to
            // the second text.
            int shiftedFlags = changedFlags >> 3;
            TextComposables.text(hint, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, shiftedFlags & 6, 0, 131070);
            // Closes the column; the spacer and switch below are children of the row, which the
            // later end(true) closes.
            composer.end(true);
            SpacerLayout.spacer(composer, ModifierUtils.width(16.0f));
            // As in SingleLineTile, a full pass hands 0.8f and ModifierCompanion.INSTANCE to the
            // restart lambda.
            elevation = 0.8f;
            // Shifting by 6 maps key's 128/256 to 2/4 and label2's 1024/2048 to 16/32.
            // shiftedFlags & 0x6000 brings enabled's 65536/131072 down to 8192/16384.
            SwitchComposables.switchToggle(key, label2, ScaleUtils.scale(0.8f, 0.8f), enabled, null, composer, changedFlags >> 6 & 0x36 | shiftedFlags & 0x6000, 104);
            composer.end(true);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            // The lambda's field names differ from the parameters: key goes into enabled, label2
            // into onClick, modifier2 into shape and enabled into visible.
            BoundActionLambda function2Impl = new BoundActionLambda();
            function2Impl.label = label;
            function2Impl.hint = hint;
            function2Impl.enabled = key;
            function2Impl.onClick = label2;
            function2Impl.shape = modifier2;
            function2Impl.visible = enabled;
            function2Impl.elevation = elevation;
            v.block = function2Impl;
        }
    }
}
