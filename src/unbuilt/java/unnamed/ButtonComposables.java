/*
 * Two composable functions that follow the Compose restart-group protocol. Each one checks its
 * arguments with the composer to build a dirty bit set, and skips its body when every argument is
 * reported unchanged. On exit it registers a restart lambda holding the same arguments, so the
 * composer can rerun the function on its own. ButtonContent keeps a remembered visibility state
 * and, while that state is visible or becoming visible, a remembered position state, and hands
 * both to ViewUtils2.show. ButtonContentWithIcon forwards its arguments to
 * ButtonContentRenderer.renderButton.
 */
package unnamed;

public abstract class ButtonComposables {

    public static final void ButtonContent(boolean visible,
                                           Supplier2 supplier2,
                                           ElementModifier modifier,
                                           ScrollState5 layoutDirection,
                                           ImageFilterKey pressedScale,
                                           ProcessFactory transitionSpec,
                                           long duration,
                                           float alpha,
                                           ActionHandler3 activeColor,
                                           UiComposer composer,
                                           int changed, int changed1) {
        int dirty;
        int dirty1;
        composer.startRestartGroup(1725609375);
        // Each value owns a three-bit slot in changed, starting at bit 1. A zero slot means the
        // caller did not know whether the value changed, so the composer is asked: the slot gets 2
        // shifted into place when the value is the same and 4 when it changed. Example: if visible
        // has changed, dirty gets 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(supplier2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // This slot is filled from the constant 0L rather than a parameter, but it still
            // occupies slot 3, which keeps the later slots at their fixed shifts.
            dirty |= composer.changedLong(0L) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(layoutDirection) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(pressedScale) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(transitionSpec) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedLong(duration) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedFloat(alpha) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedFloat(3.0f) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            // true ^ changed(null) yields 2 when the null slot is unchanged and 4 when it changed,
            // which matches the slot encoding above.
            dirty1 = changed1 | (true ^ composer.changed(null) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(activeColor) ? 32 : 16;
        }
        // 306783379 selects bit 0 plus the "same" bit of each of the ten slots. The body is
        // skipped only when every slot reports same and bit 0 is clear; 19 against 18 applies the
        // same test to the two slots of dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            composer.startDefaults();
            if (((changed & 1) != 0) && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            Object emptyMarker = SharedObjectHolder.sharedObject;
            // The shared marker means nothing has been stored yet, so the visibility state is
            // created once, starting at false, and reused afterwards.
            if (remembered == emptyMarker) {
                remembered = new TransitionFlagState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            TransitionFlagState visibilityState = (TransitionFlagState) remembered;
            visibilityState.setTarget(visible);
            // The popup stays composed while either the current value or the target value is true,
            // so it remains during a change toward hidden as well as toward shown.
            if (((Boolean) visibilityState.current.getValue()).booleanValue() || ((Boolean) visibilityState.target.getValue()).booleanValue()) {
                composer.startReplaceGroup(1165885407);
                PixelDensity density = (PixelDensity) composer.consume(TabStripTheme.longKey);
                // (dirty & 7168) == 2048 tests whether slot 3 was flagged as changed; that, or a
                // density change, forces a new position state.
                boolean invalid = ((dirty & 7168) == 2048) | composer.changed(density);
                Object rememberedPosition = composer.rememberedValue();
                if (invalid || rememberedPosition == emptyMarker) {
                    boolean assertionsOff = ButtonContentRenderer.$assertionsOff;
                    // 48.0 is converted through the consumed density, which is why a density
                    // change invalidates the cached state.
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
                composableBinder.duration = duration;
                composableBinder.alpha = alpha;
                composableBinder.layout = activeColor;
                ViewUtils2.show(positionState2, supplier2, pressedScale,
                                SubscriptionUtils.updateSubscription(-917492520, composableBinder, composer),
                                composer, ((dirty >> 9) & 896) | ((dirty & 112) | 3072));
                composer.endGroup(false);
            } else {
                // An empty replace group with its own key keeps the group structure aligned when
                // nothing is shown.
                composer.startReplaceGroup(1166904067);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate s = composer.endRestartGroup();
        // A non-null scope means this function may be rerun on its own, so the lambda captures
        // every argument and the original changed flags.
        if (s != null) {
            ComposableContentLambda2 restartLambda = new ComposableContentLambda2();
            restartLambda.isVisible = visible;
            restartLambda.floatSupplier = supplier2;
            restartLambda.keyHolder = modifier;
            restartLambda.slotTable = layoutDirection;
            restartLambda.layoutNode = pressedScale;
            restartLambda.modifierState = transitionSpec;
            restartLambda.timeMillis = duration;
            restartLambda.progress = alpha;
            restartLambda.animationState = activeColor;
            restartLambda.flags = changed;
            restartLambda.changedFlags = changed1;
            s.block = restartLambda;
        }
    }

    public static final void ButtonContentWithIcon(ComposableContent content,
                                                  Supplier2 supplier2, ElementModifier modifier,
                                                  boolean enabled,
                                                  ButtonStyle style,
                                                  InsetValues arrangement, UiComposer composer,
                                                  int changed) {
        int dirty;
        composer.startRestartGroup(-532959117);
        if ((changed & 6) == 0) {
            dirty = changed | (true != composer.changedInstance(content) ? 2 : 4);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(supplier2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Slots 3, 4 and 8 check constant nulls; they still take up positions, so enabled,
            // style and arrangement sit in slots 5 to 7.
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(style) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(arrangement) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        // 38347923 is bit 0 plus the "same" bit of the nine slots. Equality with one less means
        // all nine are unchanged and nothing forces a run.
        if (composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            composer.startDefaults();
            if (((changed & 1) != 0) && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ButtonContentRenderer.renderButton(content, supplier2, modifier, enabled, style, arrangement, composer,
                                               dirty & 0xffffffe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate s = composer.endRestartGroup();
        if (s != null) {
            IconButtonRestartLambda restartLambda = new IconButtonRestartLambda();
            restartLambda.content = content;
            restartLambda.condition = supplier2;
            restartLambda.modifier = modifier;
            restartLambda.enabled = enabled;
            restartLambda.style = style;
            restartLambda.padding = arrangement;
            restartLambda.changedFlags = changed;
            s.block = restartLambda;
        }
    }
}
