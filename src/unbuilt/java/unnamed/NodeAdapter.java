/*
 * Element that creates an InsetLayoutModifier carrying value as its contentPainter. On update it
 * moves a changed value into the existing modifier and recomputes its insets. Equality compares
 * value null-safely.
 */
package unnamed;

final class NodeAdapter extends StateModelBase {
    public ContentStyle value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeAdapter)) {
            return false;
        }
        return RuntimeUtils.equalsNullSafe(((NodeAdapter)obj).value, this.value);
    }

    @Override
    public final ModifierNode createModel() {
        InsetLayoutModifier modifier = new InsetLayoutModifier();
        modifier.contentPainter = this.value;
        return modifier;
    }

    @Override
    public final void validateModel(ModifierNode modifierNode) {
        InsetLayoutModifier modifier = (InsetLayoutModifier)modifierNode;
        ContentStyle contentStyle = this.value;
        // Only a changed style triggers updateInsets, so validating again with an equal style
        // leaves the modifier untouched.
        if (!RuntimeUtils.equalsNullSafe(contentStyle, modifier.contentPainter)) {
            modifier.contentPainter = contentStyle;
            modifier.updateInsets();
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from value alone, in line with equals for non-null values.
        return this.value.hashCode();
    }

    public NodeAdapter() {}
}
