/*
 * Compose-style function that renders a PendingValue as one text run: the optional text, a space
 * when both parts exist, then linkText wrapped in a clickable link annotation. It first builds a
 * dirty mask from the changed and defaults masks and skips its body when nothing is due. Unset
 * defaults are filled with an empty modifier, a null shape, the ambient text style and false. The
 * text is rendered inside a row-measured layout node with semantics. When a restart scope is
 * returned, a ComposeLambdaInvoker holding the resolved arguments and both masks is stored as its
 * update block.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class LabeledText {
    public static final void LabeledText(final PendingValue pendingValue, UiModifier modifier, ShapeSpec shape, TextStyleSpec textStyle, boolean hasPendingChange, UiComposer composer, final int changed, int defaults) {
        composer.startRestartGroup(1814558110);
        // Each parameter owns a group of bits in the dirty mask. For pendingValue, the group gets
        // 4 when it changed and 2 when not (2 << 1 versus 2 << 0).
        int dirtyBits = changed | 2 << (composer.changed(pendingValue) ? 1 : 0);
        int modifierMask = defaults & 2;
        UiModifier resolvedModifier;
        // Bit 2 of defaults means modifier was omitted. Its group is then marked 0x30 without
        // asking the composer, and the empty modifier is filled in later.
        if (modifierMask != 0) {
            dirtyBits |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirtyBits |= 16 << (composer.changed(modifier) ? 1 : 0);
        } else {
            resolvedModifier = modifier;
        }
        int bnsMask = defaults & 4;
        int bnsDirty;
        ShapeSpec resolvedShape;
        // The shape group is marked 0x180 when defaulted. Otherwise it always asks the composer,
        // adding 256 when changed and 128 when not.
        if (bnsMask != 0) {
            bnsDirty = dirtyBits | 0x180;
            resolvedShape = shape;
        } else {
            resolvedShape = shape;
            bnsDirty = dirtyBits | 128 << (composer.changed(shape) ? 1 : 0);
        }
        int textStyleDirty;
        TextStyleSpec resolvedTextStyle;
        // Text style adds 2048 when changed and 1024 otherwise. A defaulted style is marked 1024
        // here, and its bits are cleared later because the ambient value is read instead.
        if ((defaults & 8) == 0) {
            resolvedTextStyle = textStyle;
            if (composer.changed(textStyle)) {
                textStyleDirty = 2048;
            } else {
                textStyleDirty = 1024;
            }
        } else {
            resolvedTextStyle = textStyle;
            textStyleDirty = 1024;
        }
        int combinedDirty = bnsDirty | textStyleDirty;
        int enabledMask = defaults & 0x10;
        int finalDirty;
        // hasPendingChange adds 0x4000 when changed, 0x2000 when not, or 0x6000 when defaulted.
        if (enabledMask != 0) {
            finalDirty = combinedDirty | 0x6000;
        } else {
            finalDirty = combinedDirty | 8192 << (composer.changedBoolean(hasPendingChange) ? 1 : 0);
        }
        // The second argument is false only when bit 0 is clear and every group shows its
        // unchanged bit: 2, 16, 128, 1024 and 8192, which sum to 9362. For example, a changed
        // pendingValue puts 4 in its group, bit 1 is then clear, and the masked value no longer
        // equals 9362.
        if (composer.shouldExecute(finalDirty & 1, (finalDirty & 0x2493) != 9362)) {
            composer.startDefaults();
            ModifierCompanion companion = ModifierCompanion.empty;
            // When changed bit 0 says defaults were already resolved and the composer still holds
            // them as valid, the passed values are kept. Only the text-style bits are still
            // cleared if that style was defaulted.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = (defaults & 8) != 0 ? finalDirty & 0x61b7 : finalDirty;
            } else {
                if (modifierMask != 0) {
                    resolvedModifier = companion;
                }
                if (bnsMask != 0) {
                    resolvedShape = null;
                }
                if ((defaults & 8) != 0) {
                    // The ambient text style is read fresh on each run, so masking with 0x61b7
                    // clears its 0x1c00 group along with other bits.
                    resolvedTextStyle = (TextStyleSpec) composer.consume(TextStyleLocals.localTextStyle);
                    finalDirty &= 0x61b7;
                }
                if (enabledMask != 0) {
                    hasPendingChange = false;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(33629821);
            SpannableBuilder spannable = new SpannableBuilder();
            String leadingText = pendingValue.text;
            String labelText = pendingValue.linkText;
            StringBuilder builder = spannable.builder;
            // A null text adds nothing and also suppresses the space. A null linkText skips the
            // annotation, so two nulls give empty text.
            if (leadingText != null) {
                builder.append(leadingText);
            }
            if (pendingValue.text != null && labelText != null) {
                builder.append(" ");
            }
            // sharedObject is compared by identity to detect a remember slot that has never been
            // written.
            Object emptyValue = SharedObjectHolder.sharedObject;
            if (labelText == null) {
                // Each branch opens a group with its own key, so the slot contents of one branch
                // never pair with the other.
                composer.startReplaceGroup(1373710285);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1373710286);
                LinkStyleSet linkStyles;
                // With a pending change, all four link styles are the same plain primary-colour
                // style. Otherwise the first is plain, the second adds the accent font and the
                // link decoration, and the last two add only the decoration.
                if (hasPendingChange) {
                    composer.startReplaceGroup(1645453768);
                    TextSpanStyle styleNormal = new TextSpanStyle(((ThemeValues) composer.consume(LocalTheme.current)).colorScheme.primary, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534);
                    linkStyles = new LinkStyleSet(styleNormal, styleNormal, styleNormal, styleNormal);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1645655237);
                    long colorValue = ((ThemeValues) composer.consume(LocalTheme.current)).colorScheme.primary;
                    long color;
                    TextSpanStyle styleNormal = new TextSpanStyle(color = colorValue, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534);
                    TextDecorationSpec iosColor;
                    TextSpanStyle styleWithColor = new TextSpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, iosColor = TextDecorationSpec.linkDecoration, null,
                            61438);
                    FontFamilyHolder fontFamily = FontFamilyHolder.accentWeight;
                    TextSpanStyle styleWithFont = new TextSpanStyle(color, 0L, fontFamily, null, null, null, null, 0L, null, null, null, 0L, iosColor, null, 61434);
                    linkStyles = new LinkStyleSet(styleNormal, styleWithFont, styleWithColor, styleWithColor);
                    composer.endGroup(false);
                }
                // The click state is rebuilt when hasPendingChange's group reads changed (0x4000),
                // pendingValue's group reads changed (4), or the slot is new. Otherwise the stored
                // PendingState3 is reused.
                int invalidated = ((finalDirty & 0x6000) == 16384 ? 1 : 0) | ((finalDirty & 6) == 4 ? 1 : 0);
                Object rememberedValue = composer.rememberedValue();
                if (invalidated != 0 || rememberedValue == emptyValue) {
                    PendingState3 pendingState = new PendingState3();
                    rememberedValue = pendingState;
                    pendingState.enabled = hasPendingChange;
                    pendingState.value = pendingValue;
                    composer.updateRememberedValue(rememberedValue);
                }
                PendingState3 pendingState = (PendingState3) rememberedValue;
                ClickableLinkAnnotation linkAnnotation = new ClickableLinkAnnotation("", linkStyles, pendingState);
                // The span starts at the current builder length, after the text and space.
                // Integer.MIN_VALUE is its end until popSpans(openIndex) runs after linkText is
                // appended.
                MutableSpan span = new MutableSpan(builder.length(), Integer.MIN_VALUE, linkAnnotation, "");
                ArrayList openSpans = spannable.openSpans;
                openSpans.add(span);
                spannable.spans.add(span);
                int openIndex = openSpans.size() - 1;
                // The finally pops the span even if the append throws, so openSpans stays
                // balanced.
                try {
                    builder.append(labelText);
                } finally {
                    spannable.popSpans(openIndex);
                }
                composer.endGroup(false);
            }
            SpannedText spannedText = spannable.build();
            composer.endGroup(false);
            Object rememberedValue = composer.rememberedValue();
            // The semantics configurer takes no inputs, so it is created once and kept for as long
            // as the slot lives.
            if (rememberedValue == emptyValue) {
                rememberedValue = new SemanticsConfigurer();
                composer.updateRememberedValue(rememberedValue);
            }
            // Semantics wrap the empty companion modifier on the layout node, while the caller's
            // resolvedModifier goes to the text rendering below.
            UiModifier wrappedModifier = SemanticsModifiers.semantics(companion, true, (Function1) rememberedValue);
            LayoutMeasurePolicy measurePolicy = RowLayouts.measurePolicy(AlignmentDefaults.defaultAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap compositionContext = composer.currentLocalMap();
            UiModifier layoutModifier = RememberHelper.materialize(composer, wrappedModifier);
            Defaults4.defaultValues.getClass();
            // While inserting, a new node is created; otherwise the existing one is reused. The
            // node then receives the measure policy, locals, key hash and modifier, in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, measurePolicy);
            ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, compositionContext);
            Integer boxedHashCode = hashCode;
            ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, boxedHashCode);
            ComposeUtils.initialize(composer);
            ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, layoutModifier);
            // The last argument repacks this function's bits for the callee: shape's group (bits 7
            // and 8) shifts down to bits 1 and 2, and text style's bits 10 and 11 shift up to bits
            // 25 and 26.
            ComposeLayoutHelpers.renderTextFieldInternal(spannedText, resolvedModifier, 0L, 0L, 0L, resolvedShape, 0L, 0, false, 0, 0, null, null, resolvedTextStyle, composer, finalDirty & 0x30,
                    finalDirty >> 6 & 6 | finalDirty << 15 & 0x6000000);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeLambdaInvoker invoker = new ComposeLambdaInvoker();
            invoker.state = pendingValue;
            invoker.callbacks = resolvedModifier;
            invoker.key = resolvedShape;
            invoker.options = resolvedTextStyle;
            invoker.enabled = hasPendingChange;
            // Both masks are narrowed to a byte, so only their low 8 bits reach the stored
            // invoker.
            invoker.flags = (byte) changed;
            invoker.extraFlags = (byte) defaults;
            scopeUpdate.updateBlock = invoker;
        }
    }
}
