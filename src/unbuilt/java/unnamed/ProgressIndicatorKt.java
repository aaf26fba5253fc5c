/*
 * Emits a padded column holding a progress track, an 8-unit spacer and a status line, all driven
 * by a state's progress and running flag. The function follows the composer's restartable-group
 * protocol. It starts a group under a fixed key and builds dirty bits from whether the arguments
 * changed. It then either emits its content or skips to the group end. Finally it ends the group,
 * and when a restart scope comes back, stores a block holding the same arguments so the call can
 * be re-run. Each layout node is created while inserting or reused otherwise, and gets its measure
 * policy, locals, key hash and modifier before its children are emitted.
 */
package unnamed;

public abstract class ProgressIndicatorKt {
    /** Shows a progress bar with a status line below it. */
    public static final void RunningProgress(ProgressState state, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(281771882);
        // The state's bit becomes 4 when it changed and 2 when it did not, ORed into the caller's
        // flags.
        int dirty = changed | 2 << (composer.changed(state) ? 1 : 0);
        // The modifier is checked only when the caller's bits 0x30 carry no information about it;
        // it then adds 32 if changed and 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= 16 << (composer.changed(modifier) ? 1 : 0);
        }
        // The last test is false only when the masked bits equal 18: bit 0 clear, state unchanged
        // (2) and modifier unchanged (16). For example, changed 0 with both arguments the same
        // gives dirty 18, and 18 & 0x13 is 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier paddedModifier = PaddingModifiers.padding(modifier, 16.0F);
            ColumnLayoutPolicy columnPolicy =
                    LayoutPolicy.columnMeasurePolicy(RoundedCorners.TOP, AlignmentConstants.START, composer, 0);
            // The key hash is taken before the node starts, so it belongs to the column's
            // position.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            BrushInput nodeFactory = UiNode.CONSTRUCTOR;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
            // Runs right after the key hash setter, before the modifier is set.
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            UiModifierCompanion companion = UiModifierCompanion.INSTANCE;
            // The track fills the full width and is 8 units tall, with the theme's background
            // color on a rectangular shape.
            UiModifier trackModifier = ModifierUtils.height(ModifierUtils.fillMaxWidth(companion, 1.0F), 8.0F);
            LocalKey themeKey = LocalThemeKey.CURRENT;
            long trackColor = ((ThemeHolder2) composer.consume(themeKey)).colors.background;
            OutlineShape shape = ColorPalette.RECTANGLE;
            UiModifier trackBackground = AnimationModifiers.background(trackModifier, trackColor, shape);
            // The box aligns its child at the top start and does not propagate minimum
            // constraints, so the filled part grows from the leading edge.
            BoxLayoutPolicy boxPolicy = RowLayouts.boxMeasurePolicy(AlignmentConstants.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, trackBackground);
            composer.startReusableNode();
            // The inserting flag is read again because it can differ from the column's reading.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeUpdater.set(setKeyHash, composer, boxKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            // Filled part of the bar, as wide as the clamped progress.
            RowLayouts.box(
                    AnimationModifiers.background(
                            ModifierUtils.fillMaxWidth(companion, MathUtil.clamp(state.progress, 0.0F, 1.0F))
                                    .then(ModifierUtils.FILL_MAX_HEIGHT),
                            ((ThemeHolder2) composer.consume(themeKey)).colors.primary,
                            shape),
                    composer,
                    0);
            // Closes the track box after its single filled child. The width fraction is clamped,
            // so 1.3 fills the track and -0.2 draws nothing.
            composer.endNode(true);
            SpacerLayout.spacer(composer, ModifierUtils.height(companion, 8.0F));
            boolean running = state.running;
            float progress = state.progress;
            // The status text depends on the flags. Running shows a truncated percentage, so
            // progress 0.425 gives "Running... 42%". Otherwise it shows "Done!" when progress is
            // at least 1, or "Idle".
            TextComposables.text(running ? "Running... " + (int) (progress * 100.0F) + "%" : progress >= 1.0F ? "Done!" : "Idle",
                    null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            // Closes the outer column node.
            composer.endNode(true);
        } else {
            // With no relevant argument change, the previous output of this group is kept
            // unchanged.
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored block keeps the original arguments, with changed narrowed to a byte, so a
            // restart re-runs this function with them.
            RunningProgressRestart restart = new RunningProgressRestart();
            restart.state = state;
            restart.modifier = modifier;
            restart.changed = (byte) changed;
            endRestartGroup.updateBlock = restart;
        }
    }
}
