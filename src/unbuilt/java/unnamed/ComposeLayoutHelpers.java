/*
 * Two entry points that compute per-argument change bits, fill in defaulted arguments, forward
 * everything to TextRenderer and record a restart block. Each method first builds changed and
 * changed1 from the caller's flags and from composer checks, then passes them to composer.P to
 * decide whether to run. A run either keeps the caller's values or applies defaults, then calls
 * renderText or renderAnnotatedText. Finally, if composer.s returns a scope, the final argument
 * values and the original flags are stored in a lambda as that scope's block.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class ComposeLayoutHelpers {

    /**
     * flags1 and flags2 hold the caller's bits for the first and second group of arguments. flags3
     * marks which arguments take defaults: 2 modifier, 4 textColor, 16 textColorDisabled, 1024
     * transformation, 4096 minLines, 16384 maxLines and 131072 textStyle.
     */
    public static final void renderTextField(String str, keh modifier, long textColor, long textColorDisabled, long backgroundColor,
                                             TextAttribute transformation, long focusedLabelColor, int minLines, boolean singleLine, int maxLines,
                                             int keyboardType, Function1 onValueChange, eus textStyle,
                                             ehb composer, int flags1, int flags2, int flags3) {
        int changed;
        int changed1;
        Function1 layoutCallback;
        eus style;
        composer.Z(1519836275);
        // If the caller left the str field (mask 6) empty, it becomes 4 when composer.f(str) is
        // true and 2 otherwise, and the rest of flags1 is kept; for example, flags1 = 0 with f
        // true gives changed = 4.
        if ((flags1 & 6) == 0) {
            if (composer.f(str)) {
                changed = 4;
            } else {
                changed = 2;
            }
            changed |= flags1;
        } else {
            changed = flags1;
        }
        // A defaulted argument gets both bits of its field (48 here). Otherwise it gets the
        // 32-or-16 choice, unless the caller already set the field. Continuing the example, flags3
        // = 2 gives changed = 4 | 48 = 52.
        if ((flags3 & 2) != 0) {
            changed |= 48;
        } else if ((flags1 & 48) == 0) {
            if (composer.f(modifier)) {
                changed |= 32;
            } else {
                changed |= 16;
            }
        }
        if ((flags3 & 4) != 0) {
            changed |= 384;
        } else if ((flags1 & 384) == 0) {
            if (composer.e(textColor)) {
                changed |= 256;
            } else {
                changed |= 128;
            }
        }
        // Fields for the arguments that are not checked are set by fixed constants instead.
        changed |= 3072;
        if ((flags3 & 16) != 0) {
            changed |= 27648;
        } else if ((flags1 & 24576) == 0) {
            if (composer.e(textColorDisabled)) {
                changed |= 16384;
            } else {
                changed |= 8192;
            }
        }
        changed |= 920322048;
        // The transformation field starts changed1 from flags2: 6 when defaulted, otherwise 4 or
        // 2. Unlike the other fields, it is checked even when flags2 already has bits there.
        if ((flags3 & 1024) != 0) {
            changed1 = flags2 | 6;
        } else if (composer.f(transformation)) {
            changed1 = flags2 | 4;
        } else {
            changed1 = flags2 | 2;
        }
        changed1 |= 48;
        if ((flags3 & 4096) != 0) {
            changed1 |= 432;
        } else if ((flags2 & 384) == 0) {
            if (composer.d(minLines)) {
                changed1 |= 256;
            } else {
                changed1 |= 128;
            }
        }
        changed1 |= 3072;
        if ((flags3 & 16384) != 0) {
            changed1 |= 27648;
        } else if ((flags2 & 24576) == 0) {
            if (composer.d(maxLines)) {
                changed1 |= 16384;
            } else {
                changed1 |= 8192;
            }
        }
        changed1 |= 1769472;
        // textStyle's field gets 8388608 only when the argument is not defaulted and
        // composer.f(textStyle) is true; in every other case it gets 4194304.
        if ((flags3 & 131072) == 0 && composer.f(textStyle)) {
            changed1 |= 8388608;
        } else {
            changed1 |= 4194304;
        }
        // The second argument is false only when bit 0 is clear and every checked field holds its
        // low bit. That means changed & 8339 == 8338 (2, 16, 128 and 8192 set) and changed1 has 2,
        // 128, 8192 and 4194304 all set. When P returns false, renderText is skipped and the
        // caller's callback and style are kept.
        if (composer.P(changed & 1, (changed & 8339) != 8338 || (changed1 & 4202626) != 4202626)) {
            composer.U();
            // With bit 0 of flags1 set and composer.y false, the caller's values are passed on as
            // given; otherwise the branch below fills in defaults.
            if ((flags1 & 1) != 0 && !composer.y()) {
                composer.S();
                style = textStyle;
                if ((flags3 & 131072) != 0) {
                    // Masking with 1797558 clears every bit above 1 << 20, including the textStyle
                    // pair 4194304 and 8388608. It also clears the lowest bit of each three-bit
                    // group (bits 0, 3, 6 and so on).
                    changed1 &= 1797558;
                }
                layoutCallback = onValueChange;
            } else {
                // Only arguments whose flags3 bit is set are defaulted. The exceptions are
                // backgroundColor, focusedLabelColor, singleLine, keyboardType and the callback,
                // which this branch always replaces.
                if ((flags3 & 2) != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }
                if ((flags3 & 4) != 0) {
                    // The default textColor packs all four components as 0 in ColorSpace3.DEFAULT.
                    textColor = ColorUtils2.packFloatColor(0.0F, 0.0F, 0.0F, 0.0F, ColorSpace3.DEFAULT);
                }
                if ((flags3 & 16) != 0) {
                    UnitType[] unitTypes = UnitTypes.VALUES;
                    textColorDisabled = UnitDefaults.defaultValue();
                }
                UnitType[] unitTypes = UnitTypes.VALUES;
                backgroundColor = UnitDefaults.defaultValue();
                if ((flags3 & 1024) != 0) {
                    transformation = null;
                }
                focusedLabelColor = UnitDefaults.defaultValue();
                if ((flags3 & 4096) != 0) {
                    minLines = 1;
                }
                if ((flags3 & 16384) != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // When composer.M returns SharedObjectHolder.sharedObject, a new NoOpCallback is
                // created and passed to composer.h0. Any other result is reused as the callback,
                // so later calls share one object.
                Object remembered = composer.M();
                if (remembered == SharedObjectHolder.sharedObject) {
                    NoOpCallback callback = new NoOpCallback();
                    composer.h0(callback);
                    remembered = callback;
                }
                layoutCallback = (Function1) remembered;
                if ((flags3 & 131072) != 0) {
                    // A defaulted textStyle is read from composer.j(TextRenderer.STYLE_LOCAL)
                    // instead of from the argument.
                    style = (eus) composer.j(TextRenderer.STYLE_LOCAL);
                    changed1 &= 1797558;
                } else {
                    style = textStyle;
                }
                singleLine = true;
                keyboardType = 1;
            }
            composer.r();
            // changed & 2147483646 clears bit 0 and the sign bit before changed is handed on;
            // changed1 is passed as it stands.
            TextRenderer.renderText(str, modifier, textColor, textColorDisabled, backgroundColor, transformation, focusedLabelColor,
                    minLines, singleLine, maxLines, keyboardType,
                    layoutCallback, style, composer, changed & 2147483646, changed1, 0);
        } else {
            composer.S();
            layoutCallback = onValueChange;
            style = textStyle;
        }
        // Reached whether or not renderText ran; a null result from composer.s ends the method
        // with nothing stored.
        ScopeUpdate s = composer.s();
        if (s == null) {
            return;
        }
        // The lambda receives the final values, which may be defaults, together with the caller's
        // original flags1, flags2 and flags3.
        TextRestartLambda updateProc = new TextRestartLambda();
        updateProc.text = str;
        updateProc.modifier = modifier;
        updateProc.textColor = textColor;
        updateProc.textColorDisabled = textColorDisabled;
        updateProc.backgroundColor = backgroundColor;
        updateProc.transformation = transformation;
        updateProc.focusedLabelColor = focusedLabelColor;
        // minLines is narrowed to a byte, keyboardType to its lowest bit and flags2 to a short.
        updateProc.minLines = (byte) minLines;
        updateProc.singleLine = singleLine;
        updateProc.maxLines = maxLines;
        updateProc.keyboardType = (keyboardType & 1) != 0;
        updateProc.onValueChange = layoutCallback;
        updateProc.textStyle = style;
        updateProc.flags1 = flags1;
        updateProc.flags2 = (short) flags2;
        updateProc.flags3 = flags3;
        s.block = updateProc;
    }

    /**
     * Follows the same run-or-skip pattern for a SpannedText and ends in
     * TextRenderer.renderAnnotatedText. There is no defaults mask: the default branch replaces
     * every color, the line settings, firstLineOffset, decorations and the callback together.
     * state, modifier, transformation and textStyle always come from the caller.
     */
    public static final void renderTextFieldInternal(SpannedText state, keh modifier, long textColor, long textColorDisabled,
                                                     long backgroundColor, TextAttribute transformation, long focusedLabelColor,
                                                     int minLines, boolean singleLine, int maxLines, int firstLineOffset,
                                                     Map decorations, Function1 onValueChange, eus textStyle,
                                                     ehb composer, int flags1, int flags2) {
        int changed;
        int changed1;
        Map decorationMap;
        Function1 layoutCallback;
        composer.Z(-1998156923);
        if ((flags1 & 6) == 0) {
            if (composer.f(state)) {
                changed = 4;
            } else {
                changed = 2;
            }
            changed |= flags1;
        } else {
            changed = flags1;
        }
        if ((flags1 & 48) == 0) {
            if (composer.f(modifier)) {
                changed |= 32;
            } else {
                changed |= 16;
            }
        }
        // Only state and modifier are checked in the first group; every other field of changed is
        // preset by this constant.
        changed |= 920350080;
        changed1 = flags2;
        if ((flags2 & 6) == 0) {
            if (composer.f(transformation)) {
                changed1 |= 4;
            } else {
                changed1 |= 2;
            }
        }
        // In the second group only transformation and textStyle are checked; textStyle gets
        // 67108864 or 33554432 unless the caller set mask 100663296.
        changed1 |= 14380464;
        if ((flags2 & 100663296) == 0) {
            if (composer.f(textStyle)) {
                changed1 |= 67108864;
            } else {
                changed1 |= 33554432;
            }
        }
        // The run is skipped only when bit 0 is clear and state, modifier, transformation and
        // textStyle all hold their low bits, that is changed & 19 == 18 and changed1 & 33554435 ==
        // 33554434.
        if (composer.P(changed & 1, (changed & 19) != 18 || (changed1 & 33554435) != 33554434)) {
            composer.U();
            if ((flags1 & 1) != 0 && !composer.y()) {
                composer.S();
                decorationMap = decorations;
                layoutCallback = onValueChange;
            } else {
                textColor = ColorUtils2.packFloatColor(0.0F, 0.0F, 0.0F, 0.0F, ColorSpace3.DEFAULT);
                UnitType[] unitTypes = UnitTypes.VALUES;
                textColorDisabled = UnitDefaults.defaultValue();
                backgroundColor = UnitDefaults.defaultValue();
                focusedLabelColor = UnitDefaults.defaultValue();
                Object remembered = composer.M();
                if (remembered == SharedObjectHolder.sharedObject) {
                    NoOpCallback callback = new NoOpCallback();
                    composer.h0(callback);
                    remembered = callback;
                }
                layoutCallback = (Function1) remembered;
                // Decorations default to EmptyMapHolder.INSTANCE. Single line, minLines 1,
                // maxLines Integer.MAX_VALUE and firstLineOffset 1 are forced along with it.
                decorationMap = EmptyMapHolder.INSTANCE;
                singleLine = true;
                minLines = 1;
                maxLines = Integer.MAX_VALUE;
                firstLineOffset = 1;
            }
            composer.r();
            // changed1 & 268435454 clears bit 0 and the four top bits before changed1 is passed
            // on.
            TextRenderer.renderAnnotatedText(state, modifier, textColor, textColorDisabled, backgroundColor, transformation, focusedLabelColor, minLines, singleLine,
                    maxLines, firstLineOffset, decorationMap, layoutCallback, textStyle, composer, changed & 2147483646, changed1 & 268435454);
        } else {
            composer.S();
            decorationMap = decorations;
            layoutCallback = onValueChange;
        }
        ScopeUpdate s = composer.s();
        if (s == null) {
            return;
        }
        // Mode 1 of DispatchSuspendLambda keeps the arguments under its own field names: textColor
        // in timeoutMillis, textColorDisabled in startMillis, backgroundColor in endMillis,
        // focusedLabelColor in durationMillis and maxLines in retryCount. minLines and
        // firstLineOffset keep only their lowest bit, as flagA and flagC.
        DispatchSuspendLambda dispatchSuspendLambdaVar = new DispatchSuspendLambda((byte) 1);
        dispatchSuspendLambdaVar.pendingState = state;
        dispatchSuspendLambdaVar.scopeHolder = modifier;
        dispatchSuspendLambdaVar.timeoutMillis = textColor;
        dispatchSuspendLambdaVar.startMillis = textColorDisabled;
        dispatchSuspendLambdaVar.endMillis = backgroundColor;
        dispatchSuspendLambdaVar.callbackOwner = transformation;
        dispatchSuspendLambdaVar.durationMillis = focusedLabelColor;
        dispatchSuspendLambdaVar.flagA = (minLines & 1) != 0;
        dispatchSuspendLambdaVar.flagB = singleLine;
        dispatchSuspendLambdaVar.retryCount = maxLines;
        dispatchSuspendLambdaVar.flagC = (firstLineOffset & 1) != 0;
        dispatchSuspendLambdaVar.extras = decorationMap;
        dispatchSuspendLambdaVar.onResultFunction = layoutCallback;
        dispatchSuspendLambdaVar.dataSource = textStyle;
        dispatchSuspendLambdaVar.intArgA = flags1;
        dispatchSuspendLambdaVar.intArgB = flags2;
        s.block = dispatchSuspendLambdaVar;
    }
}
