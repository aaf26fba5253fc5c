/*
 * Holds the styling of a text run: its range, font name and family, size, colour, weight, italic,
 * underline, strikethrough, letter spacing, baseline offset and an extensions message. The weight
 * is kept as an Object tagged by fontWeightCase_. Calls to d from the XR0 base return the flag,
 * the field table, new instances, a builder, the shared default or a lazily made parser.
 */
package com.google.protos.youtube.elements;

import unnamed.BaselineOffsetVerifier;
import unnamed.FontWeightVerifier;
import unnamed.Pf2;
import unnamed.QR0;
import unnamed.StyleRunBuilder;
import unnamed.TR0;
import unnamed.UnderlineVerifier;
import unnamed.XR0;
import unnamed.dS0;
import unnamed.fW1;

public final class AttributedStringOuterClass$StyleRun extends XR0 {
    public static final AttributedStringOuterClass$StyleRun DEFAULT_INSTANCE;
    public static volatile fW1 PARSER;
    public int baselineOffset_;
    public int bitField0_;
    public int fontColor_;
    public float fontSize_;
    /**
     * Holds the weight in whatever form fontWeightCase_ tags; the tag starts at 0 on a fresh
     * instance.
     */
    public Object fontWeight_;
    public boolean italic_;
    public int length_;
    public float letterSpacing_;
    public int startIndex_;
    public int strikethrough_;
    /**
     * This field is null until assigned, unlike the numeric fields, which start at zero.
     */
    public AttributedStringOuterClass$StyleRunExtensions styleRunExtensions_;
    public int underline_;
    public int fontWeightCase_ = 0;
    public byte memoizedIsInitialized = 2;
    /**
     * Both font strings start empty, so a fresh instance carries no null strings.
     */
    public String fontName_ = "";
    public String fontFamilyName_ = "";

    static {
        AttributedStringOuterClass$StyleRun instance = new AttributedStringOuterClass$StyleRun();
        DEFAULT_INSTANCE = instance;
        QR0.defaultInstanceMap.put(AttributedStringOuterClass$StyleRun.class, instance);
    }

    // Dispatches the generated-message operations by the ordinal of the requested operation.
    @Override
    public final Object d(dS0 methodToInvoke, Object obj, Object obj2) {
        byte b = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    b = 1;
                }
                // Only 0 or 1 is written here, chosen by whether obj is null.
                this.memoizedIsInitialized = b;
                return null;
            // The table opens with the fontWeight_ value and its case tag, then bitField0_ and the
            // fields in order, with BaselineOffsetVerifier after baselineOffset_.
            case 2:
                // underline_ and strikethrough_ share the same verifier
                return new Pf2(DEFAULT_INSTANCE, "", new Object[]{"fontWeight_", "fontWeightCase_", "bitField0_", "startIndex_", "length_", "fontName_", "fontSize_", "fontColor_", "underline_", UnderlineVerifier.INSTANCE, FontWeightVerifier.INSTANCE, "italic_", "styleRunExtensions_", "letterSpacing_", "strikethrough_", UnderlineVerifier.INSTANCE, "baselineOffset_", BaselineOffsetVerifier.INSTANCE, "fontFamilyName_"});
            case 3:
                return new AttributedStringOuterClass$StyleRun();
            case 4:
                return new StyleRunBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once PARSER is set, this volatile read is the whole cost.
                fW1 parser = PARSER;
                if (parser == null) {
                    synchronized (AttributedStringOuterClass$StyleRun.class) {
                        parser = PARSER;
                        // A thread that waited on the lock finds the parser here and reuses it
                        // instead of building another.
                        if (parser == null) {
                            parser = new TR0(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
