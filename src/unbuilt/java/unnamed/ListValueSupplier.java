/*
 * Returns value according to kind. Kind 0 returns it cast to SpannedText. Any other kind treats it
 * as a BooleanState and returns its value as a List, or null when value is null.
 */
package unnamed;

import java.util.List;

public final class ListValueSupplier implements BrushInput {
    public Object value;

    public final byte kind;

    public ListValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object getItems() {
        Object value = this.value;
        Object items;
        if (this.kind != 0) {
            // A value of the wrong type for the kind throws ClassCastException.
            ObservableState state = (BooleanState) value;
            items = state != null ? (List) state.getValue() : null;
        } else {
            items = (SpannedText) value;
        }
        return items;
    }
}
