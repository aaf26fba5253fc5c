/*
 * Protobuf-lite message with one enum mode field tracked by a presence bit. The static block
 * builds the shared default instance and registers it for the class. c answers the library's
 * dispatch requests by ordinal, returning the default instance, new instances, builders or schema
 * info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ModeProto
extends GeneratedMessageLite$ExtendableMessage {
    public static final ModeProto DEFAULT_INSTANCE;
    public int bitField0;
    public int number;
    public byte memoizedIsInitialized;

    static {
        ModeProto instance = new ModeProto();
        instance.Y = DefaultBitFlags.EMPTY;
        // Starts at 2, a value distinct from the 0 or 1 that case 1 of c stores.
        instance.memoizedIsInitialized = 2;
        int[] details = EmptyDetails.EMPTY;
        DEFAULT_INSTANCE = instance;
        dib.u(ModeProto.class, DEFAULT_INSTANCE);
    }

    public final int getMode() {
        int mode = Mode._forNumber(this.number);
        // An enum result of 0 is reported as 1, so getMode never returns 0.
        return mode == 0 ? 1 : mode;
    }

    public final void setMode(int mode) {
        this.number = Mode._getNumber(mode);
        // Setting bit 0 marks the field as present even when the stored number is 0.
        this.bitField0 |= 1;
    }

    @Override
    public final Object c(cib method, Object argument, Object extra) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 5: {
                return ModeProto.DEFAULT_INSTANCE;
            }
            case 3: {
                ModeProto instance = new ModeProto();
                instance.Y = DefaultBitFlags.EMPTY;
                instance.memoizedIsInitialized = 2;
                int[] details = EmptyDetails.EMPTY;
                return instance;
            }
            case 4: {
                return new ModeProtoBuilder(ModeProto.DEFAULT_INSTANCE);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 6: {
                return dib.f(ModeProto.class);
            }
            case 2: {
                // Case 2 supplies the message info, including the enum verifier that checks mode
                // values.
                return new t6m(ModeProto.DEFAULT_INSTANCE, "", new Object[]{"", "", Mode._internalGetVerifier()});
            }
            case 1:
        }
        // Case 1 records whether argument was null: null stores 0 and anything else stores 1.
        this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
        return null;
    }
}
