/*
 * Modifier node that computes insets from its current ones and publishes the result under a fixed
 * provider key string. Starting registers the node and computes once, and later updates recompute
 * only while the node is attached. Stopping republishes the current value unchanged, and reset
 * clears the current insets to EMPTY.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends ModifierNode implements ValueProvider {
    /**
     * Input passed to computeInsets; onResetInsets sets it back to EMPTY.
     */
    public ContentStyle currentInsets = ColorAlphaFactory.EMPTY;
    /**
     * Last published value, either from computeInsets or copied from currentInsets on stop.
     */
    public ContentStyle insetsProvider = ColorAlphaFactory.EMPTY;

    public abstract ContentStyle computeInsets(ContentStyle contentStyle);

    @Override // unnamed.ModifierNode
    public final void onStartInsets() {
        SubtreeVisitorFunction subtreeVisitorFunction = new SubtreeVisitorFunction((byte) 1);
        subtreeVisitorFunction.node = this;
        DragUtils.register(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", subtreeVisitorFunction);
        // Registration comes first; updateInsets then computes the initial value and passes it to
        // DragUtils.update.
        updateInsets();
    }

    @Override // unnamed.ModifierNode
    public final void onStopInsets() {
        this.insetsProvider = this.currentInsets;
        SubtreeVisitorFunction subtreeVisitorFunction = new SubtreeVisitorFunction((byte) 0);
        subtreeVisitorFunction.node = this;
        DragUtils.update(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", subtreeVisitorFunction);
    }

    @Override // unnamed.ModifierNode
    public final void onResetInsets() {
        this.currentInsets = ColorAlphaFactory.EMPTY;
    }

    public void updateInsets() {
        // Detached nodes skip both computing and publishing, so insetsProvider stays unchanged.
        if (this.attached) {
            ContentStyle computeInsets = computeInsets(this.currentInsets);
            this.insetsProvider = computeInsets;
            SubtreeVisitorFunction subtreeVisitorFunction = new SubtreeVisitorFunction((byte) 0);
            subtreeVisitorFunction.node = this;
            DragUtils.update(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", subtreeVisitorFunction);
        }
    }

    @Override // unnamed.ValueProvider
    public final Object getValue() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
