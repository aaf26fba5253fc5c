/*
 * Applies a value to a ResultViewModel according to kind. Kind 0 stores a MergeItem and calls
 * onMergeItemChanged. Kind 1 sets a graphics layer's Y scale to 1 or 0 depending on visibleState.
 * Any other kind stores a snapshot of a LoadedState and calls onLoadedStateChanged. Every call
 * returns the UnitValue instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    public final byte kind;
    public ResultViewModel target;

    public ValueSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue result = UnitValue.INSTANCE;
        byte kind = this.kind;
        ResultViewModel target = this.target;
        if (kind == 0) {
            target.mergeItemState.setValue((MergeItem) value);
            target.onMergeItemChanged();
        } else if (kind == 1) {
            ((GraphicsLayerState) value).setScaleY(((Boolean) target.visibleState.getValue()).booleanValue() ? 1.0f : 0.0f);
        } else {
            target.loadedState.setValue(((LoadedState) value).snapshot());
            target.onLoadedStateChanged();
        }
        return result;
    }
}
