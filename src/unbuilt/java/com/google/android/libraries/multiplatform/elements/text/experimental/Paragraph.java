/*
 * Wraps a native paragraph, built from a TextType upb message, behind a long handle.
 * createFromTextType tests bit 0 of a flag word at an offset from textType.G. If that bit is set,
 * it asks native code for a paragraph from the message pointer and arena, and keeps the handle
 * only when UpbArena.e returns non-null for that arena, releasing it otherwise. isEmptyTextType
 * queries the same message and arena pair without building anything. The remaining static natives
 * take a paragraph handle and expose text, spans, runs and paragraph style fields, often by index.
 */
package com.google.android.libraries.multiplatform.elements.text.experimental;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import dalvik.annotation.optimization.CriticalNative;

import unnamed.UnsafeMemoryConstants;

/** Java handle to a native paragraph built from a TextType message. */
public final class Paragraph {
    /**
     * Native paragraph value; it is nonzero in every instance createFromTextType returns, because
     * a zero handle never reaches the construction branch.
     */
    private long paragraphHandle;

    /**
     * Returns null if textType isn't flagged as linked, if the native paragraph can't be created or
     * if its arena can't be resolved.
     */
    public static Paragraph createFromTextType(TextTypeOuterClass$TextType textType) {
        // flagsAddress is textType.G plus 8; only bit 0 of the value at that address is used
        // below.
        long flagsAddress = textType.G + 8L;
        // Reading this field makes sure its class is initialized.
        int initialized = UnsafeMemoryConstants.INITIALIZED;
        // Masking with 1 keeps only bit 0, so a value of 6 gives 0 (not linked) and 7 gives 1
        // (linked).
        int linked = UnsafeMemory.a(flagsAddress) & 1;
        // Stays null through every failing branch, so the single return covers all rejection
        // cases.
        Paragraph newParagraph = null;
        if (linked != 0) {
            UpbMessage message = textType.F;
            long arena = message.c.a;
            // Called before the arena is validated; a zero result is treated as failure and falls
            // through to returning null.
            long paragraphHandle = jniCreateFromTextType(message.a, arena);
            // Both the handle and the arena value must be nonzero before the arena lookup is
            // attempted.
            if (paragraphHandle != 0 && arena != 0) {
                // A null result here rejects the paragraph even though native creation succeeded.
                if (UpbArena.e(arena) == null) {
                    // Release the just-created native paragraph so a rejected creation leaves no
                    // native paragraph without a Java owner.
                    jniReleaseParagraph(paragraphHandle);
                } else {
                    // The handle is assigned right after construction, and the object escapes only
                    // through the return below.
                    newParagraph = new Paragraph();
                    newParagraph.paragraphHandle = paragraphHandle;
                    jniGetFlags(paragraphHandle);
                }
            }
        }
        return newParagraph;
    }

    // This does not create a Paragraph. A missing message or arena counts as empty.
    public static boolean isEmptyTextType(TextTypeOuterClass$TextType textType) {
        // Reads the same message and arena fields as createFromTextType but skips the linked-flag
        // check.
        UpbMessage message = textType.F;
        long arena = message.c.a;
        long messagePtr = message.a;
        // Short-circuits without a JNI call: for example, messagePtr 0 with any arena returns
        // true.
        if (messagePtr == 0 || arena == 0) {
            return true;
        } else {
            // Both values are nonzero here, so the native check never receives a zero message or
            // arena.
            return jniIsEmptyTextType(messagePtr, arena);
        }
    }

    @CriticalNative
    private static native long jniCreateFromTextType(long textTypeMessagePtr, long textTypeArena);

    private static native String jniGetTextContent(long paragraph);

    /**
     * Span accessors below take the same handle plus a span index, and pair with this count.
     */
    @CriticalNative
    private static native int jniGetSpanCount(long paragraph);

    /**
     * Regular native call for the same reason: it returns a String.
     */
    private static native String jniGetSpanFontFamily(long paragraph, int index);

    @CriticalNative
    private static native long jniGetFirstDynamicTextConfig(long paragraph);

    @CriticalNative
    private static native float jniGetSpanFontSize(long paragraph, int index);

    @CriticalNative
    private static native int jniSpanGetFontSizeUnit(long paragraph, int index);

    @CriticalNative
    private static native boolean jniSpanHasBackgroundColor(long paragraph, int index);

    @CriticalNative
    private static native int jniSpanGetBackgroundColor(long paragraph, int index);

    @CriticalNative
    private static native int jniGetSpanLength(long paragraph, int index);

    @CriticalNative
    private static native int jniGetSpanOffset(long paragraph, int index);

    private static native String jniGetSpanFontVariationSettings(long paragraph, int index);

    @CriticalNative
    private static native boolean jniUseStandardEllipsis(long paragraph);

    /**
     * Each run family here (metadata, attachment, decoration, style extension, command and
     * paragraph style) has a count accessor plus per-index start and length accessors.
     */
    @CriticalNative
    private static native int jniGetMetadataRunCount(long paragraph);

    private static native String jniGetMetadataRunLanguageHint(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetMetadataRunStart(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetMetadataRunLength(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetAttachmentRunCount(long paragraph);

    @CriticalNative
    private static native int jniGetAttachmentRunStart(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetAttachmentRunLength(long paragraph, int runIndex);

    /**
     * Elements, decorations, extensions, tap handlers and styles come back as raw long values
     * rather than Java objects.
     */
    @CriticalNative
    private static native long jniGetAttachmentRunElement(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetAttachmentRunAlignment(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetDecorationRunCount(long paragraph);

    @CriticalNative
    private static native int jniGetDecorationRunStart(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetDecorationRunLength(long paragraph, int runIndex);

    @CriticalNative
    private static native long jniGetDecorationRunDecoration(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetStyleRunExtensionRunCount(long paragraph);

    @CriticalNative
    private static native int jniGetStyleRunExtensionRunStart(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetStyleRunExtensionRunLength(long paragraph, int runIndex);

    @CriticalNative
    private static native long jniGetStyleRunExtensionRunExtensions(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetCommandRunCount(long paragraph);

    @CriticalNative
    private static native int jniGetCommandRunStart(long paragraph, int runIndex);

    @CriticalNative
    private static native long jniGetCommandRunOnTap(long paragraph, int runIndex);

    private static native String jniGetCommandRunAccessibilityLabel(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetCommandRunLength(long paragraph, int runIndex);

    @CriticalNative
    private static native long jniGetCommandRunOnLongPress(long paragraph, int runIndex);

    @CriticalNative
    private static native int jniGetParagraphStyleTextWrapStyle(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleTruncationMode(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleTextWrapMode(long paragraph);

    @CriticalNative
    private static native long jniGetTruncatedAlt(long paragraph);

    @CriticalNative
    private static native boolean jniHasTruncatedAlt(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleAlignment(long paragraph);

    @CriticalNative
    private static native boolean jniGetParagraphStyleAndroidIncludeFontPadding(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleLineBreakMode(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleLineClamp(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleParagraphDirection(long paragraph);

    @CriticalNative
    private static native int jniGetSpanFontWeight(long paragraph, int index);

    @CriticalNative
    private static native float jniGetSpanOpticalSize(long paragraph, int index);

    @CriticalNative
    private static native int jniGetSpanFontStretch(long paragraph, int index);

    @CriticalNative
    private static native boolean jniGetSpanItalic(long paragraph, int index);

    @CriticalNative
    private static native int jniSpanGetUnderline(long paragraph, int index);

    @CriticalNative
    private static native int jniSpanGetStrikethrough(long paragraph, int index);

    @CriticalNative
    private static native int jniSpanGetBaselineOffset(long paragraph, int index);

    @CriticalNative
    private static native float jniSpanGetLetterSpacing(long paragraph, int index);

    @CriticalNative
    private static native float jniSpanGetBackgroundCornerRadius(long paragraph, int index);

    @CriticalNative
    private static native boolean jniHasLayoutAlteringPartialStyleRun(long paragraph);

    /**
     * Line height is split into a presence check, a unit and a float value from
     * jniGetParagraphStyleLineHeightValue.
     */
    @CriticalNative
    private static native boolean jniParagraphStyleHasLineHeight(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleLineHeightUnit(long paragraph);

    /**
     * Span font color and background color each come as a boolean has-check plus a getter
     * returning an int.
     */
    @CriticalNative
    private static native boolean jniSpanHasFontColor(long paragraph, int index);

    @CriticalNative
    private static native int jniSpanGetFontColor(long paragraph, int index);

    @CriticalNative
    private static native long jniGetSpanFontHandle(long paragraph, int index);

    @CriticalNative
    private static native float jniGetParagraphStyleLineSpacing(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleRunCount(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleRunStart(long paragraph, int paragraphStyleRunIndex);

    @CriticalNative
    private static native int jniGetParagraphStyleRunLength(long paragraph, int paragraphStyleRunIndex);

    @CriticalNative
    private static native long jniGetParagraphStyleRunStyle(long paragraph, int paragraphStyleRunIndex);

    @CriticalNative
    private static native long jniGetParagraphHandle(long paragraph);

    /**
     * Called by createFromTextType when UpbArena.e returns null for the arena.
     */
    @CriticalNative
    private static native void jniReleaseParagraph(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphStyleFontColor(long paragraph);

    @CriticalNative
    private static native boolean jniGetParagraphStyleHasFontColor(long paragraph);

    @CriticalNative
    private static native float jniGetParagraphStyleLineHeightValue(long paragraph);

    @CriticalNative
    private static native int jniGetFlags(long paragraph);

    @CriticalNative
    private static native int jniGetParagraphFontHandleId(long paragraph);

    @CriticalNative
    private static native int jniGetSpanFontHandleId(long paragraph, int spanIndex);

    @CriticalNative
    private static native boolean jniGetParagraphStyleLegacyCompatibilityMode(long paragraph);

    /**
     * Backs isEmptyTextType; it takes the raw message pointer and arena instead of a paragraph
     * handle, so no paragraph is built.
     */
    @CriticalNative
    private static native boolean jniIsEmptyTextType(long textTypeMessagePtr, long textTypeArena);
}
