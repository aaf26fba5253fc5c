/*
 * Layout element holding offsetX and rtlAware. f creates a WeightedLayoutNode carrying offsetX as
 * weight and rtlAware as fill. g updates an existing node the same way and asks its layout node to
 * remeasure when either value differs. equals, hashCode and toString cover the same two values,
 * and toString prints a y of zero.
 */
package unnamed;

final class OffsetModifierElement extends neh {

    public float offsetX;
    public boolean rtlAware;

    @Override
    public final boolean equals(Object obj) {
        OffsetModifierElement modifierNodeElement = null;
        boolean isEqual;
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffsetModifierElement) {
            modifierNodeElement = (OffsetModifierElement) obj;
        }
        if (modifierNodeElement == null || !DimensionUtils2.valuesEqual(offsetX, modifierNodeElement.offsetX) || !DimensionUtils2.valuesEqual(0.0f, 0.0f) || rtlAware != modifierNodeElement.rtlAware) {
            isEqual = false;
        } else {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final BaseSurfaceNode f() {
        float offsetX = this.offsetX;
        boolean rtlAware = this.rtlAware;
        WeightedLayoutNode modifierNode = new WeightedLayoutNode();
        modifierNode.weight = offsetX;
        modifierNode.fill = rtlAware;
        return modifierNode;
    }

    @Override
    public final void g(BaseSurfaceNode baseSurfaceNode) {
        WeightedLayoutNode modifierNode = (WeightedLayoutNode) baseSurfaceNode;
        float offsetX = this.offsetX;
        boolean rtlAware = this.rtlAware;
        // Values are compared before being overwritten, so an unchanged element requests no
        // remeasure.
        if (!DimensionUtils2.valuesEqual(modifierNode.weight, offsetX) || !DimensionUtils2.valuesEqual(0.0f, 0.0f) || modifierNode.fill != rtlAware) {
            LayoutUtils.requireLayoutNode(modifierNode).requestRemeasure(false);
        }
        modifierNode.weight = offsetX;
        modifierNode.fill = rtlAware;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared; with offsetX 0f and rtlAware true this gives 0 * 961 + 1231, since
        // Float.hashCode(0f) is 0 and Boolean.hashCode(true) is 1231.
        return Float.hashCode(offsetX) * 961 + Boolean.hashCode(rtlAware);
    }

    @Override
    public final String toString() {
        return "OffsetModifierElement(x=" + DimensionUtils2.format(offsetX) + ", y=" + DimensionUtils2.format(0.0f) + ", rtlAware=" + rtlAware + ")";
    }

    public OffsetModifierElement() {}
}
