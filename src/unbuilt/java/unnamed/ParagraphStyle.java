/*
 * Immutable set of paragraph formatting attributes, validated at construction so that a set
 * lineHeight is never negative. merge layers another style over this one through a copier. equals,
 * hashCode and toString all cover the same nine fields, with lineHeight handled through TextUnit
 * helpers and object fields allowed to be null.
 */
package unnamed;

public final class ParagraphStyle implements StyleAnnotation {
  public final int textAlign;
  public final int textDirection;
  public final long lineHeight;
  public final TextIndent textIndent;
  public final PlatformParagraphStyle platformStyle;
  public final LineHeightStyle lineHeightStyle;
  public final int lineBreak;
  public final int hyphens;
  public final TextMotion textMotion;

  public ParagraphStyle(
      int textAlign,
      int textDirection,
      long lineHeight,
      TextIndent textIndent,
      PlatformParagraphStyle platformStyle,
      LineHeightStyle lineHeightStyle,
      int lineBreak,
      int hyphens,
      TextMotion textMotion) {
    this.textAlign = textAlign;
    this.textDirection = textDirection;
    this.lineHeight = lineHeight;
    this.textIndent = textIndent;
    this.platformStyle = platformStyle;
    this.lineHeightStyle = lineHeightStyle;
    this.lineBreak = lineBreak;
    this.hyphens = hyphens;
    this.textMotion = textMotion;

    TextUnitType[] unitTypes = TextUnit.units;
    // An unset lineHeight skips the check; only a set value is validated.
    if (!TextUnit.equalsUnits(lineHeight, TimeConstants.getUnsetTimestamp())) {
      float value = TextUnit.value(lineHeight);
      // Written as !(value >= 0) so that NaN fails too, because for NaN both value < 0 and value
      // >= 0 are false. For example, -1.5 and NaN are rejected while 0 passes.
      if (!(value >= 0.0F)) {
        Assert.fail("lineHeight can't be negative (" + TextUnit.value(lineHeight) + ")");
        throw null;
      }
    }
  }

  /**
   * A null other returns this unchanged; otherwise this and all nine of other's fields go to
   * ParagraphStyleCopier.copy, which builds the result.
   */
  public final ParagraphStyle merge(ParagraphStyle other) {
    if (other == null) return this;
    return ParagraphStyleCopier.copy(
        this,
        other.textAlign,
        other.textDirection,
        other.lineHeight,
        other.textIndent,
        other.platformStyle,
        other.lineHeightStyle,
        other.lineBreak,
        other.hyphens,
        other.textMotion);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ParagraphStyle)) return false;

    ParagraphStyle o = (ParagraphStyle) other;
    // lineHeight is compared with TextUnit.equalsUnits rather than ==, and the object fields
    // through RuntimeUtils.equalsNullSafe because any of them may be null.
    return this.textAlign == o.textAlign
        && this.textDirection == o.textDirection
        && TextUnit.equalsUnits(lineHeight, o.lineHeight)
        && RuntimeUtils.equalsNullSafe(textIndent, o.textIndent)
        && RuntimeUtils.equalsNullSafe(platformStyle, o.platformStyle)
        && RuntimeUtils.equalsNullSafe(lineHeightStyle, o.lineHeightStyle)
        && lineBreak == o.lineBreak
        && hyphens == o.hyphens
        && RuntimeUtils.equalsNullSafe(textMotion, o.textMotion);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order as equals, multiplying by 31 at each step; a null object
    // field adds 0.
    int result = Integer.hashCode(textAlign);
    result = (result * 31) + Integer.hashCode(textDirection);

    TextUnitType[] unitTypes = TextUnit.units;
    result = (result * 31) + Long.hashCode(this.lineHeight);

    int textIndent = 0;
    if (this.textIndent != null) {
      textIndent = this.textIndent.hashCode();
    }

    result = (result * 31) + textIndent;
    result =
        (result * 31)
            + (platformStyle != null ? platformStyle.hashCode() : 0);
    result =
        (result * 31)
            + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0);
    result = (result * 31) + Integer.hashCode(lineBreak);
    result = (result * 31) + Integer.hashCode(hyphens);
    result =
        (result * 31)
            + (textMotion != null ? textMotion.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // The int-coded fields are rendered through their describe helpers and lineHeight through
    // TextUnit.format rather than as raw numbers.
    return "ParagraphStyle(textAlign="
        + TextAlignHelper.describe(textAlign)
        + ", textDirection="
        + TextDirectionHelper.describe(textDirection)
        + ", lineHeight="
        + TextUnit.format(lineHeight)
        + ", textIndent="
        + this.textIndent
        + ", platformStyle="
        + this.platformStyle
        + ", lineHeightStyle="
        + this.lineHeightStyle
        + ", lineBreak="
        + LineBreakHelper.describe(lineBreak)
        + ", hyphens="
        + HyphensHelper.describe(hyphens)
        + ", textMotion="
        + this.textMotion
        + ")";
  }
}
