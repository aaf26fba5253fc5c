package unnamed;

public abstract class SurfaceStyler {

    public static final void applyStyle(
            float f,
            int i,
            int i2,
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
        int iV = i | (composer.changedInstance(action) ? 4 : 2);
        int modifierDefault = i2 & 4;
        int i10 = (modifierDefault != 0 ? iV | 0x180 : iV | (composer.changed(modifier) ? 256 : 128))
                | (composer.changedInstance(slot2) ? 2048 : 1024)
                | 0x6000
                | (composer.changedInstance(slot4) ? 1048576 : 524288)
                | 0x32400000;
        int shapeDefault = i2 & 0x2000;
        int i11;
        SurfaceShape cornerStyle;
        if (shapeDefault != 0) {
            i11 = 3218;
            cornerStyle = shape;
        } else {
            cornerStyle = shape;
            i11 = (composer.changed(shape) ? 2048 : 1024) | 0x92;
        }
        ElementModifier resolvedModifier;
        ButtonState buttonState;
        if (composer.shouldExecute(i10 & 1, (0x80483 & i10) != 525442 || (i11 & 0x400) != 1024)) {
            composer.startDefaults();
            int i33;
            int i35;
            if (i != 196656 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                i33 = i10 & 0x301b6db7;
                i35 = i11 & 0xc00;
                buttonState = state;
            } else {
                // Fill in the default values of the parameters
                resolvedModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier;
                buttonState = ButtonStates.remember(1, composer);
                containerColor = ThemeColors.resolve(37, composer);
                i33 = i10 & 0x301b6db7;
                contentColor = ThemeColors.resolve(30, composer);
                borderColor = ThemeColors.resolve(17, composer);
                iconColor = ThemeColors.resolve(18, composer);
                i35 = i11 & 0xc00;
                f = 6.0F;
                if (shapeDefault != 0) {
                    cornerStyle = new SurfaceShape(true);
                }
            }
            composer.endDefaults();
            TextStyleSpec theme = ((TextStyleSpec) composer.consume(TextStyleLocals.CURRENT))
                    .merge(((TypeScale) composer.consume(TypeScaleLocals.CURRENT)).styles.body);
            StyledSlot titleSlot = new StyledSlot((byte) 0);
            titleSlot.style = theme;
            titleSlot.content = slot1;
            KeyedLambda title = KeyedLambdas.create(-1626889375, titleSlot, composer);
            StyledSlot subtitleSlot = new StyledSlot((byte) 1);
            subtitleSlot.style = theme;
            subtitleSlot.content = slot2;
            SurfaceContainer.render(f, i33 & 6 | 0xc30 | i33 & 0x180 | 0x36000 | i33 & 0x180000, 0x180 | i35,
                    containerColor, contentColor, borderColor, iconColor, cornerStyle, action, title,
                    KeyedLambdas.create(569333919, subtitleSlot, composer), slot3, slot4, composer,
                    resolvedModifier, buttonState);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            buttonState = state;
        }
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
            block.elevation = f;
            block.contentColor = contentColor;
            block.borderColor = borderColor;
            block.iconColor = iconColor;
            block.shape = cornerStyle;
            block.defaults = (short) i2;
            endRestarts.block = block;
        }
    }
}
