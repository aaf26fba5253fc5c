/*
 * Immutable text style made of a span part, a paragraph part and an optional platform part.
 * Instances come from the constructors, from copy and copy$default, which fill arguments according
 * to bit masks, and from merge, which layers another style over this one. equals, hashCode and
 * toString cover all three parts. hasSameLayoutAttributes compares the paragraph styles and the
 * span's layout attributes but not the platform style.
 */
package unnamed;

public final class TextStyle {
    // Span-level attributes such as color and font weight.
    public final SpanStyleData spanStyle;
    // Paragraph-level attributes such as text alignment.
    public final ParagraphStyle paragraphStyle;
    // Platform-specific style, may be null.
    public final PlatformTextStyle platformStyle;
    /**
     * 16777215 has every bit from 1 through 131072 set, so color, fontSize and lineHeight all take
     * their defaults and the zero arguments are ignored.
     */
    public static final TextStyle DEFAULT = new TextStyle(16777215,0L,0L,0L);

    /**
     * Each set bit in defaults marks an argument as defaulted: 1 for colorValue, 2 for fontSize and
     * 131072 (bit 17) for lineHeight. Letter spacing and background are always set to fixed
     * values here, whatever defaults says.
     */
    public TextStyle(int defaults, long colorValue, long fontSize, long lineHeight) {
        long color;
        if((defaults & 1) != 0) {
            color = ColorUtils2.packFloatColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpace3.DEFAULT_SPACE);
        }
        else {
            color = colorValue;
        }
        if((defaults & 2) != 0) {
            TextUnitValue[] fontSizeUnits = TextFormatter.UNIT_TYPES;
            // fontSize is overwritten only when bit 2 is set; otherwise the caller's value is
            // kept, even 0.
            fontSize = TimeConstants.getUnsetTimestamp();
        }
        TextUnitValue[] letterSpacingUnits = TextFormatter.UNIT_TYPES;
        long letterSpacing = TimeConstants.getUnsetTimestamp();
        long background = ColorUtils2.packFloatColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpace3.DEFAULT_SPACE);
        if((131072 & defaults) != 0) {
            TextUnitValue[] lineHeightUnits = TextFormatter.UNIT_TYPES;
            lineHeight = TimeConstants.getUnsetTimestamp();
        }
        // The span style gets only color, fontSize, letterSpacing and background; every other span
        // attribute is null.
        this.spanStyle = new SpanStyleData(color, fontSize, null, null, null, null, null, letterSpacing, null, null, null, background, null, null);
        // The paragraph style sets only lineHeight; alignment, direction and the rest are zero or
        // null, and platformStyle is null.
        this.paragraphStyle = new ParagraphStyle(0, 0, lineHeight, null, null, null, 0, 0, null);
        this.platformStyle = null;
    }

    /**
     * Takes all three parts as given, with no derivation.
     */
    public TextStyle(SpanStyleData spanStyleData, ParagraphStyle paragraphStyle, PlatformTextStyle platformTextStyle) {
        this.spanStyle = spanStyleData;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformTextStyle;
    }

    public TextStyle(SpanStyleData spanStyleData, ParagraphStyle paragraphStyle) {
        // getClass serves as a null check on spanStyleData, and reading
        // paragraphStyle.platformStyle likewise throws on a null paragraph style.
        spanStyleData.getClass();
        PlatformParagraphStyle platformParagraphStyle = paragraphStyle.platformStyle;
        this.spanStyle = spanStyleData;
        this.paragraphStyle = paragraphStyle;
        // The platform text style is derived from the paragraph's platform style, and it is null
        // exactly when that style is null.
        this.platformStyle = platformParagraphStyle == null ? null : new PlatformTextStyle(platformParagraphStyle);
    }

    /**
     * In mask, a set bit keeps col's value and a clear bit takes the argument: 2 fontSize, 4
     * fontWeight, 8 fontStyle, 0x20 fontFamily, 0x80 letterSpacing, 131072 lineHeight, 0x80000
     * platformStyle and 0x100000 lineHeightStyle. Mask 2 | 0x80, that is 130, keeps col's fontSize
     * and letterSpacing and takes the new weight, style, family, line height, platform style and
     * line height style. All other attributes, color included, are copied from col.
     */
    public static TextStyle copy(TextStyle col, long newFontSize, Value fontWeight, FontStyle fontStyle, FontFamily fontFamily, long letterSpacing, long newLineHeight, PlatformTextStyle platformStyle, LineHeightStyleHolder lhs, int mask) {
        long color = col.spanStyle.foreground.getColor();
        long fontSize = (mask & 2) != 0 ? col.spanStyle.fontSize : newFontSize;
        Value fontWeight2 = (mask & 4) != 0 ? col.spanStyle.fontWeight : fontWeight;
        FontStyle fontStyle2 = (mask & 8) != 0 ? col.spanStyle.fontStyle : fontStyle;
        FontAttribute fontSynthesis2 = col.spanStyle.fontSynthesis;
        FontFamily fontFamily2 = (mask & 0x20) != 0 ? col.spanStyle.fontFamily : fontFamily;
        String fontFeatureSettings2 = col.spanStyle.fontFeatureSettings;
        long letterSpacing2 = (mask & 0x80) != 0 ? col.spanStyle.letterSpacing : letterSpacing;
        BaselineShift baselineShift2 = col.spanStyle.baselineShift;
        TextGeometricTransform geometricTransform = col.spanStyle.textGeometricTransform;
        LocaleListHolder localeList = col.spanStyle.localeList;
        long background = col.spanStyle.background;
        TextDecorationHolder textDecoration = col.spanStyle.textDecoration;
        ShadowHolder shadow = col.spanStyle.shadow;
        SpanStyle2 drawStyle = col.spanStyle.drawStyle;
        int textAlign = col.paragraphStyle.textAlign;
        int textDirection = col.paragraphStyle.textDirection;
        long lineHeight = (131072 & mask) != 0 ? col.paragraphStyle.lineHeight : newLineHeight;
        TextIndentHolder textIndent = col.paragraphStyle.textIndent;
        PlatformTextStyle platformStyle2 = (0x80000 & mask) != 0 ? col.platformStyle : platformStyle;
        LineHeightStyleHolder lhs2 = (0x100000 & mask) != 0 ? col.paragraphStyle.lineHeightStyle : lhs;
        int lineBreak = col.paragraphStyle.lineBreak;
        int hyphens = col.paragraphStyle.hyphens;
        TextMotionHolder textMotion = col.paragraphStyle.textMotion;
        TextForegroundStyle foreground;
        // An unchanged color keeps col's foreground object itself, so any brush and alpha it holds
        // carry over; a different color gets a new ColorStyle, and the value 16 gets
        // UnspecifiedColor.
        if(LongUtil.equal(color, col.spanStyle.foreground.getColor())) {
            foreground = col.spanStyle.foreground;
        }
        else if(color != 16L) {
            ColorStyle colorStyle = new ColorStyle();
            colorStyle.value = color;
            if(color == 16L) {
                CheckUtils.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
                throw null;
            }
            foreground = colorStyle;
        }
        else {
            foreground = UnspecifiedColor.INSTANCE;
        }
        SpanStyleData spanStyleData = new SpanStyleData(foreground, fontSize, fontWeight2, fontStyle2, fontSynthesis2, fontFamily2, fontFeatureSettings2, letterSpacing2, baselineShift2, geometricTransform, localeList, background, textDecoration, shadow, drawStyle);
        // The chosen platform style also supplies the platform part of the new ParagraphStyle, so
        // the two stay consistent.
        ParagraphStyle paragraphStyle = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, (platformStyle2 == null ? null : platformStyle2.paragraphStyle), lhs2, lineBreak, hyphens, textMotion);
        return new TextStyle(spanStyleData, paragraphStyle, platformStyle2);
    }

    /**
     * Set bits in defaults mark defaulted arguments: 2 makes fontSize unset, 0x80 makes
     * letterSpacing unset, 0x8000 sets textAlign to 0 and 0x20000 makes lineHeight unset.
     * background is always the all-zero packed color.
     */
    public static TextStyle copy$default(TextStyle col, long color, long fontSize, long letterSpacing, int textAlign, long lineHeight, int i3, int defaults) {
        if((defaults & 2) != 0) {
            TextUnitValue[] fontSizeUnits = TextFormatter.UNIT_TYPES;
            fontSize = TimeConstants.getUnsetTimestamp();
        }
        if((defaults & 0x80) != 0) {
            TextUnitValue[] letterSpacingUnits = TextFormatter.UNIT_TYPES;
            letterSpacing = TimeConstants.getUnsetTimestamp();
        }
        long background = ColorUtils2.packFloatColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpace3.DEFAULT_SPACE);
        if((32768 & defaults) != 0) {
            textAlign = 0;
        }
        if((131072 & defaults) != 0) {
            TextUnitValue[] lineHeightUnits = TextFormatter.UNIT_TYPES;
            lineHeight = TimeConstants.getUnsetTimestamp();
        }
        // Only color, fontSize, letterSpacing and background are passed as overrides, with alpha
        // given as NaN (0.0f / 0.0f); what each merge keeps from col is decided by
        // SpanStyleOverrides.merge.
        SpanStyleData spanStyleData = SpanStyleOverrides.merge(col.spanStyle, color, null, (0.0f / 0.0f), fontSize, null, null, null, null, null, letterSpacing, null, null, null, background, null, null, null);
        // The paragraph overrides are textAlign and lineHeight; the other paragraph arguments are
        // zero or null.
        ParagraphStyle paragraphStyle = ParagraphStyleOverrides.merge(col.paragraphStyle, textAlign, 0, lineHeight, null, null, null, 0, 0, null);
        // col itself comes back only when both merges return the very same instances, compared by
        // reference. Otherwise a new style is built, with its platform part derived from the
        // merged paragraph style.
        return col.spanStyle == spanStyleData && col.paragraphStyle == paragraphStyle ? col : new TextStyle(spanStyleData, paragraphStyle);
    }

    public final long getColor() {
        return this.spanStyle.foreground.getColor();
    }

    public final boolean hasSameLayoutAttributes(TextStyle textStyle) {
        // Identical objects match at once. Otherwise the paragraph styles must be equal, and the
        // span styles must agree under their own hasSameLayoutAttributes; platform styles are not
        // compared.
        return this == textStyle || ObjectsUtil.equalsNullSafe(this.paragraphStyle, textStyle.paragraphStyle) && this.spanStyle.hasSameLayoutAttributes(textStyle.spanStyle);
    }

    public final TextStyle merge(TextStyle other) {
        // A null other, or one equal to DEFAULT, returns this unchanged without allocating.
        if(other == null || other.equals(TextStyle.DEFAULT)) {
            return this;
        }
        // The merged style's platform part is rebuilt from the merged paragraph style by the
        // two-argument constructor, not taken from either input's platformStyle field.
        return new TextStyle(this.spanStyle.merge(other.spanStyle), this.paragraphStyle.merge(other.paragraphStyle));
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if(this == other) {
            return true;
        }
        if(other instanceof TextStyle) {
            SpanStyleData otherSpanStyle = ((TextStyle)other).spanStyle;
            // All three parts must be equal, each compared null-safely.
            equal = ObjectsUtil.equalsNullSafe(this.spanStyle, otherSpanStyle) && ObjectsUtil.equalsNullSafe(this.paragraphStyle, ((TextStyle)other).paragraphStyle) && ObjectsUtil.equalsNullSafe(this.platformStyle, ((TextStyle)other).platformStyle);
        }
        else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int spanHash = this.spanStyle.hashCode();
        int paragraphHash = this.paragraphStyle.hashCode();
        int platformHash = this.platformStyle == null ? 0 : this.platformStyle.hashCode();
        // Combines the three part hashes with multiplier 31, with a null platform style counting
        // as 0; equal styles give equal hashes, since equals compares the same three parts.
        return (spanHash * 0x1F + paragraphHash) * 0x1F + platformHash;
    }

    @Override
    public final String toString() {
        String colorText = ColorConverter2.describe(this.getColor());
        Brush brush = this.spanStyle.foreground.getBrush();
        float alpha = this.spanStyle.foreground.getAlpha();
        String fontSizeText = TextFormatter.describe(this.spanStyle.fontSize);
        Value fontWeight = this.spanStyle.fontWeight;
        FontStyle fontStyle = this.spanStyle.fontStyle;
        FontAttribute fontSynthesis = this.spanStyle.fontSynthesis;
        FontFamily fontFamily = this.spanStyle.fontFamily;
        String fontFeatureSettings = this.spanStyle.fontFeatureSettings;
        String letterSpacingText = TextFormatter.describe(this.spanStyle.letterSpacing);
        BaselineShift baselineShift = this.spanStyle.baselineShift;
        TextGeometricTransform geometricTransform = this.spanStyle.textGeometricTransform;
        LocaleListHolder localeList = this.spanStyle.localeList;
        String backgroundText = ColorConverter2.describe(this.spanStyle.background);
        TextDecorationHolder textDecoration = this.spanStyle.textDecoration;
        ShadowHolder shadow = this.spanStyle.shadow;
        SpanStyle2 drawStyle = this.spanStyle.drawStyle;
        String textAlignText = TextAlignHolder.describe(this.paragraphStyle.textAlign);
        String textDirectionText = TextDirectionHolder.describe(this.paragraphStyle.textDirection);
        String lineHeightText = TextFormatter.describe(this.paragraphStyle.lineHeight);
        TextIndentHolder textIndent = this.paragraphStyle.textIndent;
        LineHeightStyleHolder lineHeightStyle = this.paragraphStyle.lineHeightStyle;
        String lineBreakText = LineBreakHolder.describe(this.paragraphStyle.lineBreak);
        String hyphensText = HyphensHolder.describe(this.paragraphStyle.hyphens);
        TextMotionHolder textMotion = this.paragraphStyle.textMotion;
        // The output lists span attributes first, including brush and alpha from the foreground,
        // then paragraph attributes, with platformStyle placed between textIndent and
        // lineHeightStyle.
        StringBuilder builder = new StringBuilder("TextStyle(color=");
        builder.append(colorText);
        builder.append(", brush=");
        builder.append(brush);
        builder.append(", alpha=");
        builder.append(alpha);
        builder.append(", fontSize=");
        builder.append(fontSizeText);
        builder.append(", fontWeight=");
        builder.append(fontWeight);
        builder.append(", fontStyle=");
        builder.append(fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append(letterSpacingText);
        builder.append(", baselineShift=");
        builder.append(baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(geometricTransform);
        builder.append(", localeList=");
        builder.append(localeList);
        builder.append(", background=");
        builder.append(backgroundText);
        builder.append(", textDecoration=");
        builder.append(textDecoration);
        builder.append(", shadow=");
        builder.append(shadow);
        builder.append(", drawStyle=");
        builder.append(drawStyle);
        builder.append(", textAlign=");
        builder.append(textAlignText);
        builder.append(", textDirection=");
        builder.append(textDirectionText);
        builder.append(", lineHeight=");
        builder.append(lineHeightText);
        builder.append(", textIndent=");
        builder.append(textIndent);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", lineHeightStyle=");
        builder.append(lineHeightStyle);
        builder.append(", lineBreak=");
        builder.append(lineBreakText);
        builder.append(", hyphens=");
        builder.append(hyphensText);
        builder.append(", textMotion=");
        builder.append(textMotion);
        builder.append(")");
        return builder.toString();
    }
}
