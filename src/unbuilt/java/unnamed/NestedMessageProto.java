/*
 * Wraps a native upb message that holds one of three fields: a string, an int or a sub message.
 * Which one is set is read through UnsafeMemory at 16 bytes past pointer. The string and the sub
 * message are read from native memory only when their case matches, then cached in volatile fields
 * so that later calls skip the native read. The static block takes the descriptor whose offset
 * locates the string from MiniTableHolder26's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class NestedMessageProto extends UpbMessageBase implements AnimationSource {
    public static final FieldDescriptor3 descriptor;

    static {
        UpbMiniTable table = MiniTableHolder26.table;
        descriptor = table.d(1);
        table.d(2);
    }

    public volatile NestedSubMessage subMessage;

    public volatile String stringValue;

    public NestedMessageProto(UpbMessage message) {
        super(message);
    }

    @Override
    public void reset() {
    }

    // The value 16 bytes into the message tells which field is set: 1 string, 2 int, 3 sub message.
    @Override
    public boolean hasString() {
        long caseAddress = pointer + 16L;
        int runtimeState = UpbRuntime.state;
        return UnsafeMemory.e(caseAddress) == 1;
    }

    @Override
    public String getStringValue() {
        String string = this.stringValue;
        // If the case is not 1, null is returned and nothing is cached, so every call on a message
        // without the string checks native memory again.
        if (string == null) {
            long caseAddress = pointer + 16L;
            int runtimeState = UpbRuntime.state;
            if (UnsafeMemory.e(caseAddress) == 1) {
                string = readString(descriptor.offset);

                this.stringValue = string;
                return string;
            }
            return string;
        }
        return string;
    }

    @Override
    public boolean hasInt() {
        long caseAddress = pointer + 16L;
        int runtimeState = UpbRuntime.state;
        return UnsafeMemory.e(caseAddress) == 2;
    }

    @Override
    public boolean hasSubMessage() {
        // A cached sub message counts as present without reading the case again.
        if (this.subMessage == null) {
            long caseAddress = pointer + 16L;
            int runtimeState = UpbRuntime.state;
            if (UnsafeMemory.e(caseAddress) != 3) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final SubMessageView getSubMessage() {
        NestedSubMessage NestedSubMessage = this.subMessage;
        if (NestedSubMessage == null) {
            long caseAddress = pointer + 16L;
            int runtimeState = UpbRuntime.state;
            if (UnsafeMemory.e(caseAddress) == 3) {
                // The sub message's offset depends on is64Bit: 24 on 64-bit, 20 otherwise.
                NestedSubMessage = new NestedSubMessage(readMessage(is64Bit ? 24 : 20, MiniTableHolder20.MINI_TABLE));
                this.subMessage = NestedSubMessage;
                return NestedSubMessage;
            }
            return NestedSubMessage;
        }
        return NestedSubMessage;
    }
}
