/*
 * Element holding text-node settings that builds and updates TextNode instances from them.
 * createModel makes a fresh TextNode and passes singleLine as 1 or 0. validateModel compares the
 * settings with an existing node, applies the changes, and calls invoke with flags for layout,
 * text, draw-related and style-removal changes. equals and hashCode cover all eight fields.
 */
package unnamed;

public final class CompositeModifierNode extends StateModelBase {
    public String text;
    public eus style;
    public FontLoader3 decoration;
    public ShapeValue shape;
    public byte alignment;
    public boolean enabled;
    public int maxLines;
    public boolean singleLine;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompositeModifierNode)) {
            return false;
        } else {
            CompositeModifierNode node = (CompositeModifierNode)other;
            if (RuntimeUtils.equalsNullSafe(this.text, node.text)
                    && RuntimeUtils.equalsNullSafe(this.style, node.style)
                    && RuntimeUtils.equalsNullSafe(this.decoration, node.decoration)
                    && RuntimeUtils.equalsNullSafe(this.shape, node.shape)
                    && this.alignment == node.alignment
                    && this.enabled == node.enabled
                    && this.maxLines == node.maxLines
                    && this.singleLine == node.singleLine) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final ModifierNode createModel() {
        eus style = this.style;
        String text = this.text;
        FontLoader3 decoration = this.decoration;
        // Both branches pass the same values; the second passes style as a null literal exactly
        // when this.style is null.
        return style != null
                ? new TextNode(text, style, decoration, this.shape, this.alignment, this.enabled, this.maxLines, this.singleLine ? 1 : 0)
                : new TextNode(text, null, decoration, this.shape, this.alignment, this.enabled, this.maxLines, this.singleLine ? 1 : 0);
    }

    @Override
    public final void validateModel(ModifierNode model) {
        TextNode node = (TextNode)model;
        String text = this.text;
        eus style = this.style;
        eus oldStyle = node.style;
        if (style != null) {
            // True when the node had no style, or when the new style is a different instance and
            // style.a.b(oldStyle.a) returns false; passing the same instance counts as unchanged
            // without calling b.
            boolean layoutChanged = oldStyle == null || style != oldStyle && !style.a.b(oldStyle.a);

            boolean textChanged;
            // New text also clears cachedLayout, so no layout built for the old text survives.
            if (RuntimeUtils.equalsNullSafe(node.text, text)) {
                textChanged = false;
            } else {
                node.text = text;
                node.cachedLayout = null;
                textChanged = true;
            }

            int singleLine = this.singleLine ? 1 : 0;
            int maxLines = this.maxLines;
            boolean enabled = this.enabled;
            FontLoader3 decoration = this.decoration;
            ShapeValue shape = this.shape;
            byte alignment = this.alignment;
            eus currentStyle = node.style;
            // Compared against node.style before it is overwritten on the next line, so
            // styleChanged reflects the old value.
            boolean styleChanged = currentStyle == null || !currentStyle.c(style);
            node.style = style;
            // updateLayout is the left operand of ||, so it always runs and applies its settings
            // even when styleChanged is already true.
            node.invalidate(layoutChanged, textChanged, node.updateLayout(singleLine, maxLines, enabled, decoration, shape, alignment) || styleChanged, false);
        } else {
            // With no new style, layoutChanged is passed as false and a dropped style is reported
            // through the fourth flag instead.
            boolean styleRemoved;
            if (oldStyle != null) {
                node.style = null;
                styleRemoved = true;
            } else {
                styleRemoved = false;
            }

            boolean textChanged;
            if (RuntimeUtils.equalsNullSafe(node.text, text)) {
                textChanged = false;
            } else {
                node.text = text;
                node.cachedLayout = null;
                textChanged = true;
            }

            // Same text handling as above; updateLayout's return alone decides the third flag
            // here.
            node.invalidate(false, textChanged, node.updateLayout(this.singleLine ? 1 : 0, this.maxLines, this.enabled, this.decoration, this.shape, this.alignment), styleRemoved);
        }
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31 and multiplies by 31 once more
        // at the end, with shape contributing through shape.value; for example, two nodes
        // differing only in singleLine hash 31 apart.
        int result = this.text.hashCode() * 31;
        eus style = this.style;
        return (((((((result + (style != null ? style.hashCode() : 0)) * 31 + this.decoration.hashCode()) * 31
                + this.shape.value.hashCode()) * 31 + Integer.hashCode(this.alignment)) * 31
                + Boolean.hashCode(this.enabled)) * 31 + this.maxLines) * 31 + (this.singleLine ? 1 : 0)) * 31;
    }
}
