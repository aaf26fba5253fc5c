/*
 * A function object whose kind byte picks its action. A nonzero kind draws the target's root group
 * into the given drawing scope, scaled by the target's scale factors. Kind 0 marks the target
 * dirty and notifies its listener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Either draws the vector content scaled, or marks the vector dirty, depending on its kind. */
public final class LayerUpdateAction implements Function1 {

    public VectorGraphic target;
    public final byte kind;

    public LayerUpdateAction(byte kind) {this.kind = kind;}

    @Override
    public final Object invoke(Object obj) {
        VectorGraphic vector = this.target;
        UnitValue unitValue = UnitValue.INSTANCE;
        // With kind 0 the argument is ignored.
        if (kind != 0) {
            DrawingScope scope = (DrawingScope) obj;
            VectorGroup root = vector.root;
            float scaleX = vector.scaleX;
            float scaleY = vector.scaleY;
            DrawingContext context = scope.getDrawContext();
            long size = context.getSize();
            // The canvas save and the saved size are restored in the finally block, so the scale
            // does not carry over to later drawing even if draw throws.
            context.getCanvas().save();
            try {
                // Scales around the origin while the root draws.
                context.transform.scale(scaleX, scaleY, 0L);
                root.draw(scope);
            } finally {
                context.getCanvas().restore();
                context.setSize(size);
            }
        } else {
            vector.dirty = true;
            vector.invalidateListener.notifyChanged();
        }
        // Both branches return the unit value.
        return unitValue;
    }
}
