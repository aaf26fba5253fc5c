/*
 * Composer helpers: initialize emits an effect wrapping the rendered callback, and updateIfChanged
 * stores a value and emits it only when needed.
 */
package unnamed;

public abstract class NodeUpdater {

    public static final void initialize(NodeComposer composer) {
        Function1Adapter nodeEffect = new Function1Adapter();
        nodeEffect.function = ComposeConstants.onRendered;
        UnitValue unitValue = UnitValue.INSTANCE;
        composer.emit(nodeEffect, unitValue);
    }

    public static final void updateIfChanged(BinaryFunction callback, NodeComposer composer, Object newValue) {
        // Always applies while inserting; otherwise it applies only when the remembered value
        // differs, with nulls compared safely.
        if (composer.inserting || !ObjectsUtil.equalsNullSafe(composer.rememberedValue(), newValue)) {
            composer.updateValue(newValue);
            composer.emit(callback, newValue);
        }
    }
}
