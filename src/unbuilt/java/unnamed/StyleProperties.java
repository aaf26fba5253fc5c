/*
 * Holds layout style values (sizes and their units, min and max limits, flex factors, position,
 * gaps, rotation, direction, overflow, visibility) plus per-edge specs that are created on first
 * write. setBorder and setBorderColor also set a flag bit in bitField0, while setPadding fills
 * only its spec. isEqualTo compares every field, so two objects match only when both their flags
 * and their values agree.
 */
package unnamed;

public final class StyleProperties implements StyleInterface, StyleInterfaceExtra {
    public float width;
    public float height;
    public int widthUnit;
    public int heightUnit;
    public StyleSpec2 marginSpec;
    public int bitField0;
    public int bitField1;
    public StyleSpec2 paddingSpec;
    public float maxWidth;
    public float maxHeight;
    public int maxWidthUnit;
    public float flexGrow;
    public float gapY;
    public float gapX;
    public StyleSpec2 shadowSpec;
    public float flexShrink;
    public float minWidth;
    public float minHeight;
    public int minWidthUnit;
    public TextDirection2 direction;
    public int overflow;
    public int visibility;
    public float top;
    public float rotation;
    public int minHeightUnit;
    public int positionUnit;
    public float left;
    public StyleSpec2 borderSpec;
    public StyleSpec2 borderColorSpec;
    public StyleSpec2 cornerSpec;
    public StyleSpec2 radiusSpec;

    @Override
    public final void setBorder(Edge edge, float value) {
        // Bit 0x1000000 is set on each call and is never cleared in this class.
        bitField0 |= 0x1000000;
        StyleSpec2 spec = borderSpec;
        // borderSpec stays null until the first setBorder call, and isEqualTo compares it through
        // entitiesEqual either way.
        if (spec == null) {
            spec = new StyleSpec2();
            borderSpec = spec;
        }
        spec.setValue(edge, value);
    }

    @Override
    public final void setPadding(Edge edge, float value) {
        // No bitField0 bit is set for padding, so padding is tracked only by paddingSpec.
        StyleSpec2 spec = paddingSpec;
        if (spec == null) {
            spec = new StyleSpec2();
            paddingSpec = spec;
        }
        spec.setValue(edge, value);
    }

    @Override
    public final void setBorderColor(Edge edge, int value) {
        // Bit 0x800000 flags the border color and is separate from the border bit 0x1000000.
        bitField0 |= 0x800000;
        StyleSpec2 spec = borderColorSpec;
        if (spec == null) {
            spec = new StyleSpec2();
            borderColorSpec = spec;
        }
        spec.setValue(edge, value);
    }

    @Override
    public final boolean isEqualTo(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any non-null argument that is not a StyleProperties makes this cast throw
        // ClassCastException; only null returns false.
        StyleProperties that = (StyleProperties) obj;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        // direction is compared by reference, and the specs through EqualityUtils.entitiesEqual.
        return bitField0 == that.bitField0
                && bitField1 == that.bitField1
                && Float.compare(that.width, width) == 0
                && widthUnit == that.widthUnit
                && Float.compare(that.height, height) == 0
                && heightUnit == that.heightUnit
                && Float.compare(that.minWidth, minWidth) == 0
                && minWidthUnit == that.minWidthUnit
                && Float.compare(that.minHeight, minHeight) == 0
                && minHeightUnit == that.minHeightUnit
                && Float.compare(that.maxWidth, maxWidth) == 0
                && maxWidthUnit == that.maxWidthUnit
                && Float.compare(that.maxHeight, maxHeight) == 0
                && Float.compare(that.flexGrow, flexGrow) == 0
                && Float.compare(that.flexShrink, flexShrink) == 0
                && positionUnit == that.positionUnit
                && Float.compare(that.left, left) == 0
                && Float.compare(that.top, top) == 0
                && direction == that.direction
                && overflow == that.overflow
                && visibility == that.visibility
                && EqualityUtils.entitiesEqual(marginSpec, that.marginSpec)
                && EqualityUtils.entitiesEqual(cornerSpec, that.cornerSpec)
                && EqualityUtils.entitiesEqual(shadowSpec, that.shadowSpec)
                && EqualityUtils.entitiesEqual(borderColorSpec, that.borderColorSpec)
                && EqualityUtils.entitiesEqual(borderSpec, that.borderSpec)
                && EqualityUtils.entitiesEqual(radiusSpec, that.radiusSpec)
                && EqualityUtils.entitiesEqual(paddingSpec, that.paddingSpec)
                && EqualityUtils.objectsEqual(null, null)
                && Float.compare(gapX, that.gapX) == 0
                && Float.compare(gapY, that.gapY) == 0
                && Float.compare(rotation, that.rotation) == 0;
    }
}
