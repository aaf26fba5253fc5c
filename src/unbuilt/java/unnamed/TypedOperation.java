/*
 * Two-argument function whose branch is picked by a byte type. Each branch casts extra to Listener
 * and returns value unchanged. Type 0 returns it uncast, type 1 casts it to ItemState, and any
 * other type casts it to ValueState, so a mismatched argument throws ClassCastException.
 */
package unnamed;

public final class TypedOperation implements Function2 {
    public final byte type;

    public TypedOperation(byte dispatchType) {
        this.type = dispatchType;
    }

    @Override
    public final Object apply(Object value, Object extra) {
        switch (this.type) {
            case 0: {
                Listener plainListener = (Listener) extra;
                return value;
            }
            case 1: {
                ItemState item = (ItemState) value;
                Listener notificationListener = (Listener) extra;
                return item == null ? null : item;
            }
        }
        ValueState state = (ValueState) value;
        Listener listener = (Listener) extra;
        return state;
    }
}
