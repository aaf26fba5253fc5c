/*
 * Value describing a clickable link annotation: a tag plus a text style and a color modifier,
 * exposed through the base-class getters. Equality compares all three fields null-safely, and
 * toString shows only the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends BaseLinkAnnotation {
    public final String tag;
    public final PendingState3 colorModifier;
    public final LinkTextStyle textStyle;

    public ClickableLinkAnnotation(
            String tag, LinkTextStyle textStyle, PendingState3 colorModifier) {
        this.tag = tag;
        this.textStyle = textStyle;
        this.colorModifier = colorModifier;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LinkAnnotation.Clickable(tag=");
        sb.append(tag);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation that = (ClickableLinkAnnotation) other;
        // Two annotations are equal only when tag, style and color modifier all match, each
        // comparison allowing null.
        return RuntimeUtils.equalsNullSafe(this.tag, that.tag)
                && RuntimeUtils.equalsNullSafe(this.textStyle, that.textStyle)
                && RuntimeUtils.equalsNullSafe(this.colorModifier, that.colorModifier);
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the multiply-by-31 scheme, and a null style or modifier
        // contributes 0; e.g. tag hash 1, style hash 2 and a null modifier give (31*1+2)*31 =
        // 1023.
        int tagHash = tag.hashCode();
        int result = 31 * tagHash;
        result += (null == textStyle) ? 0 : textStyle.hashCode();
        result = 31 * result;
        result += (null == colorModifier) ? 0 : colorModifier.hashCode();
        return result;
    }

    @Override
    public final PendingState3 getColorModifier() {
        return colorModifier;
    }

    @Override
    public final LinkTextStyle getTextStyle() {
        return textStyle;
    }
}
