package unnamed;

public abstract class ButtonComposables {

    public static final void ButtonContent(boolean z,
                                           Supplier2 supplier2,
                                           ElementModifier modifier,
                                           ScrollState5 layoutDirection,
                                           ImageFilterKey pressedScale,
                                           ProcessFactory transitionSpec,
                                           long j,
                                           float f,
                                           ActionHandler3 activeColor,
                                           UiComposer composer,
                                           int i, int i2) {
        int i3;
        int i4;
        composer.startRestartGroup(1725609375);
        if ((i & 6) == 0) {
            i3 = i | (composer.changedBoolean(z) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(supplier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedLong(0L) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changed(layoutDirection) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composer.changed(pressedScale) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composer.changed(transitionSpec) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= composer.changedLong(j) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= composer.changedFloat(f) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= composer.changedFloat(3.0f) ? 536870912 : 268435456;
        }
        if ((i2 & 6) == 0) {
            i4 = i2 | (true ^ composer.changed(null) ? 2 : 4);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changedInstance(activeColor) ? 32 : 16;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 306783379) != 306783378 || (i4 & 19) != 18)) {
            composer.startDefaults();
            if (((i & 1) != 0) && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            Object emptyMarker = SharedObjectHolder.sharedObject;
            if (remembered == emptyMarker) {
                remembered = new TransitionFlagState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            TransitionFlagState visibilityState = (TransitionFlagState) remembered;
            visibilityState.setTarget(z);
            if (((Boolean) visibilityState.current.getValue()).booleanValue() || ((Boolean) visibilityState.target.getValue()).booleanValue()) {
                composer.startReplaceGroup(1165885407);
                PixelDensity density = (PixelDensity) composer.consume(TabStripTheme.longKey);
                boolean z2 = ((i3 & 7168) == 2048) | composer.changed(density);
                Object rememberedPosition = composer.rememberedValue();
                if (z2 || rememberedPosition == emptyMarker) {
                    boolean assertionsOff = ButtonContentRenderer.$assertionsOff;
                    int distancePx = density.toPixels(48.0f);
                    NoOpFunction3 noOpFunction3 = new NoOpFunction3();
                    PopupPositionState positionState = new PopupPositionState();
                    positionState.density = density;
                    positionState.distancePx = distancePx;
                    positionState.startPx = 0;
                    positionState.onUpdate = noOpFunction3;
                    positionState.pivot = StateHolders.createMutableState(PackedPoint.box(PointPacker.pack(0.5f, 0.5f)));
                    composer.updateRememberedValue(positionState);
                    rememberedPosition = positionState;
                }
                PopupPositionState positionState2 = (PopupPositionState) rememberedPosition;
                ComposableBinder composableBinder = new ComposableBinder();
                composableBinder.state = modifier;
                composableBinder.scope = visibilityState;
                composableBinder.key = positionState2;
                composableBinder.modifier = layoutDirection;
                composableBinder.alignment = transitionSpec;
                composableBinder.duration = j;
                composableBinder.alpha = f;
                composableBinder.layout = activeColor;
                ViewUtils2.show(positionState2, supplier2, pressedScale,
                                SubscriptionUtils.updateSubscription(-917492520, composableBinder, composer),
                                composer, ((i3 >> 9) & 896) | ((i3 & 112) | 3072));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1166904067);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate s = composer.endRestartGroup();
        if (s != null) {
            ComposableContentLambda2 restartLambda = new ComposableContentLambda2();
            restartLambda.isVisible = z;
            restartLambda.floatSupplier = supplier2;
            restartLambda.keyHolder = modifier;
            restartLambda.slotTable = layoutDirection;
            restartLambda.layoutNode = pressedScale;
            restartLambda.modifierState = transitionSpec;
            restartLambda.timeMillis = j;
            restartLambda.progress = f;
            restartLambda.animationState = activeColor;
            restartLambda.flags = i;
            restartLambda.changedFlags = i2;
            s.block = restartLambda;
        }
    }

    public static final void ButtonContentWithIcon(ComposableContent content,
                                                  Supplier2 supplier2, ElementModifier modifier,
                                                  boolean z,
                                                  ButtonStyle style,
                                                  InsetValues arrangement, UiComposer composer,
                                                  int i) {
        int i2;
        composer.startRestartGroup(-532959117);
        int i3 = i & 6;
        if (i3 == 0) {
            i2 = i | (true != composer.changedInstance(content) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(supplier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedBoolean(z) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.changed(style) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.changed(arrangement) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer.changed(null) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 38347923) != 38347922)) {
            composer.startDefaults();
            if (((i & 1) != 0) && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ButtonContentRenderer.renderButton(content, supplier2, modifier, z, style, arrangement, composer,
                                               i2 & 0xffffffe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate s = composer.endRestartGroup();
        if (s != null) {
            IconButtonRestartLambda restartLambda = new IconButtonRestartLambda();
            restartLambda.content = content;
            restartLambda.condition = supplier2;
            restartLambda.modifier = modifier;
            restartLambda.enabled = z;
            restartLambda.style = style;
            restartLambda.padding = arrangement;
            restartLambda.changedFlags = i;
            s.block = restartLambda;
        }
    }
}
