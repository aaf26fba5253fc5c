/*
 * Supplies a value chosen by kind. A nonzero kind returns a ValueState's number as a Float; kind 0
 * reports whether the sheet's state is anything but Hidden. The type of state must match the kind,
 * or the casts fail.
 */
package unnamed;

public final class StateValue implements Supplier2 {
    public final byte kind;
    public Object state;

    public StateValue(byte b) {
        kind = b;
    }

    @Override
    public final Object getValue2() {
        boolean z = false;
        if (this.kind != 0) {
            return Float.valueOf(((Number) ((ValueState) this.state).getValue()).floatValue());
        }
        if (((SheetValue) ((Easing) this.state).sheet.stateHolder.getValue()) != SheetValue.Hidden) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
