/*
 * Element holding an interaction source, a checked flag and an animation spec. It creates a
 * ThumbNode and later copies new values into that node. createModel starts both initial values as
 * NaN. validateModel invalidates the node when checked flips, and builds each missing animation
 * only once its initial value is no longer NaN.
 */
package unnamed;

final class ThumbElement extends StateModelBase {
    public FlowEmitter interactionSource;
    public boolean checked;
    public CompositeListener3 animationSpec;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All three fields take part, with the two object fields compared null-safely.
            return (obj instanceof ThumbElement) && RuntimeUtils.equalsNullSafe(this.interactionSource, ((ThumbElement) obj).interactionSource) && this.checked == ((ThumbElement) obj).checked && RuntimeUtils.equalsNullSafe(this.animationSpec, ((ThumbElement) obj).animationSpec);
        }
        return true;
    }

    @Override
    public final ModifierNode createModel() {
        FlowEmitter interactionSource = this.interactionSource;
        boolean checked = this.checked;
        CompositeListener3 animationSpec = this.animationSpec;
        ThumbNode model = new ThumbNode();
        model.interactionSource = interactionSource;
        model.checked = checked;
        model.animationSpec = animationSpec;
        // NaN means that no initial value exists yet, and validateModel tests for exactly this
        // before building an animation.
        model.primaryInitialValue = Float.NaN;
        model.secondaryInitialValue = Float.NaN;
        return model;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, using the multiplier 31.
        return (this.interactionSource.hashCode() * 31 + Boolean.hashCode(this.checked)) * 31 + this.animationSpec.hashCode();
    }

    @Override
    public final void validateModel(ModifierNode model) {
        ThumbNode node = (ThumbNode) model;
        node.interactionSource = this.interactionSource;
        // Compares against the old value before it is overwritten on the next line, so only a real
        // flip triggers invalidation.
        if (node.checked != this.checked) {
            NodeInvalidation.invalidate(node);
        }
        node.checked = this.checked;
        node.animationSpec = this.animationSpec;
        // An animation that already exists is kept, so later changes to the initial value do not
        // replace it.
        if (node.secondaryAnimation == null && !Float.isNaN(node.secondaryInitialValue)) {
            node.secondaryAnimation = AnimatableDefaults.floatSpec(node.secondaryInitialValue);
        }
        if (node.primaryAnimation == null && !Float.isNaN(node.primaryInitialValue)) {
            node.primaryAnimation = AnimatableDefaults.floatSpec(node.primaryInitialValue);
        }
    }

    public ThumbElement() {
    }

    @Override
    public String toString() {
        FlowEmitter interactionSource = this.interactionSource;
        boolean checked = this.checked;
        CompositeListener3 animationSpec = this.animationSpec;
        return "ThumbElement(interactionSource=" + interactionSource + ", checked=" + checked + ", animationSpec=" + animationSpec + ")";
    }
}
