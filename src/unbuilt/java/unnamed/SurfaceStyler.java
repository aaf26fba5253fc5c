/*
 * Renders a styled surface inside a restartable composer group. It encodes which arguments changed
 * into the dirty bit fields and fills in defaults for the modifier, state, colours, elevation and
 * shape when asked. It then wraps slot1 and slot2 with the merged body text style and passes
 * everything to SurfaceContainer.render. When the group ends, it stores a restart block with the
 * resolved arguments so the call can be run again.
 */
package unnamed;

public abstract class SurfaceStyler {

    public static final void applyStyle(
            float elevation,
            int changed,
            int defaults,
            long containerColor,
            long contentColor,
            long borderColor,
            long iconColor,
            SurfaceShape shape,
            Action action,
            BiCallback slot1,
            BiCallback slot2,
            BiCallback slot3,
            BiCallback slot4,
            GroupComposer composer,
            ElementModifier modifier,
            ButtonState state) {
        composer.startRestartGroup(-1793682263);
        // Change flags of the parameters, two bits each
        int changedAction = changed | (composer.changedInstance(action) ? 4 : 2);
        // Bit 2 of defaults means the modifier is to be defaulted.
        int modifierDefault = defaults & 4;
        // modifier uses 0x180 when defaulted and otherwise 256 if changed or 128 if not; slot2
        // uses 2048 or 1024 and slot4 uses 1048576 or 524288, while 0x6000 and 0x32400000 are
        // fixed bits that need no composer check.
        int dirty = (modifierDefault != 0 ? changedAction | 0x180 : changedAction | (composer.changed(modifier) ? 256 : 128))
                | (composer.changedInstance(slot2) ? 2048 : 1024)
                | 0x6000
                | (composer.changedInstance(slot4) ? 1048576 : 524288)
                | 0x32400000;
        // Bit 13 of defaults, 0x2000, means the shape is to be defaulted.
        int shapeDefault = defaults & 0x2000;
        int dirty1;
        SurfaceShape cornerStyle;
        if (shapeDefault != 0) {
            // 3218 is 0xC92: the same 0x92 base as below plus both 0xC00 bits for shape.
            dirty1 = 3218;
            cornerStyle = shape;
        } else {
            cornerStyle = shape;
            dirty1 = (composer.changed(shape) ? 2048 : 1024) | 0x92;
        }
        ElementModifier resolvedModifier;
        ButtonState buttonState;
        // Skipping is possible only when bit 0 is clear and action, modifier, slot2 and slot4 all
        // carry their unchanged bits (2 + 128 + 1024 + 524288 = 525442) and shape carries 1024;
        // any changed one of these forces the body to run.
        if (composer.shouldExecute(dirty & 1, (0x80483 & dirty) != 525442 || (dirty1 & 0x400) != 1024)) {
            composer.startDefaults();
            int forwardedDirty;
            int forwardedDirty1;
            // The caller's values are kept unless changed equals 196656 or the composer reports
            // that defaults are invalid.
            if (changed != 196656 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                forwardedDirty = dirty & 0x301b6db7;
                forwardedDirty1 = dirty1 & 0xc00;
                buttonState = state;
            } else {
                // Fill in the default values of the parameters
                resolvedModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier;
                buttonState = ButtonStates.remember(1, composer);
                // Colours come from ThemeColors.resolve and elevation becomes 6; the shape is
                // replaced only when bit 13 of defaults asked for it.
                containerColor = ThemeColors.resolve(37, composer);
                forwardedDirty = dirty & 0x301b6db7;
                contentColor = ThemeColors.resolve(30, composer);
                borderColor = ThemeColors.resolve(17, composer);
                iconColor = ThemeColors.resolve(18, composer);
                forwardedDirty1 = dirty1 & 0xc00;
                elevation = 6.0F;
                if (shapeDefault != 0) {
                    cornerStyle = new SurfaceShape(true);
                }
            }
            composer.endDefaults();
            // The current text style is merged with the type scale's body style, and both slot
            // wrappers use the result.
            TextStyleSpec theme = ((TextStyleSpec) composer.consume(TextStyleLocals.CURRENT))
                    .merge(((TypeScale) composer.consume(TypeScaleLocals.CURRENT)).styles.body);
            // Only slot1 and slot2 are wrapped so that their content is drawn with the merged
            // style; slot3 and slot4 go to render unchanged.
            StyledSlot titleSlot = new StyledSlot((byte) 0);
            titleSlot.style = theme;
            titleSlot.content = slot1;
            KeyedLambda title = KeyedLambdas.create(-1626889375, titleSlot, composer);
            StyledSlot subtitleSlot = new StyledSlot((byte) 1);
            subtitleSlot.style = theme;
            subtitleSlot.content = slot2;
            // The flag words passed on keep the forwarded action (6), modifier (0x180) and slot4
            // (0x180000) bits and add fixed bits for the rest.
            SurfaceContainer.render(elevation, forwardedDirty & 6 | 0xc30 | forwardedDirty & 0x180 | 0x36000 | forwardedDirty & 0x180000, 0x180 | forwardedDirty1,
                    containerColor, contentColor, borderColor, iconColor, cornerStyle, action, title,
                    KeyedLambdas.create(569333919, subtitleSlot, composer), slot3, slot4, composer,
                    resolvedModifier, buttonState);
        } else {
            // When the body is skipped, modifier, state, colours, elevation and shape all stay as
            // passed.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            buttonState = state;
        }
        // The restart block captures the arguments as resolved above, plus defaults narrowed to a
        // short, which still holds bit 13, so the call can be repeated later.
        RestartScope endRestarts = composer.endRestartGroup();
        if (endRestarts != null) {
            SurfaceStylerRestart block = new SurfaceStylerRestart();
            block.action = action;
            block.slot1 = slot1;
            block.modifier = resolvedModifier;
            block.slot2 = slot2;
            block.slot3 = slot3;
            block.slot4 = slot4;
            block.state = buttonState;
            block.containerColor = containerColor;
            block.elevation = elevation;
            block.contentColor = contentColor;
            block.borderColor = borderColor;
            block.iconColor = iconColor;
            block.shape = cornerStyle;
            block.defaults = (short) defaults;
            endRestarts.block = block;
        }
    }
}
