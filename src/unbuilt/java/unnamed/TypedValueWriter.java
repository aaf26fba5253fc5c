/*
 * ValueWriter that writes the value to the ValueOutput as a String in mode 0, or as a Boolean in
 * any other mode.
 */
package unnamed;

import java.io.IOException;

public final class TypedValueWriter implements ValueWriter {
    public final byte mode;

    public TypedValueWriter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void write(Object o, Object o2) throws IOException {
        // The value's type must match the mode. A Boolean passed in mode 0 throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ((ValueOutput) o2).writeString((String) o);
                break;
            default:
                ((ValueOutput) o2).writeBoolean((Boolean) o);
                break;
        }
    }
}
