package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Util to interact with unknown fields in messages.
 */
public final class UnknownFieldsUtil {

    /**
     * Returns the unknown fields for the given message instance, replacing the shared empty
     * instance with a new one.
     */
    public static UnknownFields getUnknownFields(Object message) {
        LiteMessage genericMessage = (LiteMessage) message;
        // The shared EMPTY instance is swapped out by identity, so callers can add fields without
        // touching the shared instance.
        if (genericMessage.unknownFields
                == UnknownFields.EMPTY) {
            genericMessage.unknownFields =
                    UnknownFields.create();
        }
        return
                genericMessage.unknownFields;
    }

    /**
     * Sets the unknown fields for the given message to the given fields.
     */
    public static void setUnknownFields(Object message, Object unknown) {
        UnknownFields
                unknownFields =
                (UnknownFields) unknown;
        ((LiteMessage) message).unknownFields =
                unknownFields;
    }

    /**
     * Parse a single field from {@code reader} and merge it into {@code unknownFields}. If the
     * field is a group, it will be consumed until the end group tag.
     *
     * <p>Returns {@code false} if the tag is an "end group" tag, {@code true} otherwise.
     */
    public static boolean parseUnknownField(
            int depth, CodedReader reader, Object unknownFields)
            throws InvalidProtocolBufferException {
        CodedInput input = reader.input;
        int tag = reader.tag;
        // The low 3 bits are the wire type, the rest the field number: tag 26 is field 3, wire
        // type 2. Each store rebuilds the tag from both.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                reader.requireWireType(0);
                long value = input.readInt64();
                ((UnknownFields)
                        unknownFields)
                        .store(fieldNumber << 3, value);
                return true;
            case 1:
                reader.requireWireType(1);
                long fixed = input.readFixed64();
                ((UnknownFields)
                        unknownFields)
                        .store(fieldNumber << 3 | 1, fixed);
                return true;
            case 2:
                AnyDetail bytes = reader.readBytes();
                ((UnknownFields)
                        unknownFields)
                        .store(fieldNumber << 3 | 2, bytes);
                return true;
            case 3:
                UnknownFields unknown =
                        UnknownFields.create();
                int endGroupTag = fieldNumber << 3 | 4;
                int nestedDepth = depth + 1;
                // Top-level fields are parsed with depth 0, so groups nest at most 99 deep.
                if (nestedDepth >= 100) {
                    throw new InvalidProtocolBufferException(
                            "Protocol message had too many levels of nesting.  May be malicious.  Use"
                                    + " setRecursionLimit() to increase the recursion depth limit.");
                }
                // Nested fields are read until one returns false at its end-group tag, or
                // nextField yields Integer.MAX_VALUE.
                while (reader.nextField() != Integer.MAX_VALUE) {
                    boolean more = parseUnknownField(nestedDepth, reader, unknown);
                    if (!more) {
                        break;
                    }
                }
                // The loop must have ended on this group's own end tag; field 3 expects tag 28.
                if (endGroupTag != reader.tag) {
                    throw new InvalidProtocolBufferException(
                            "Protocol message end-group tag did not"
                                    + " match expected tag.");
                }

                // The nested set is frozen before it is stored.
                if (unknown.mutable) {
                    unknown.mutable = false;
                }
                ((UnknownFields)
                        unknownFields)
                        .store(fieldNumber << 3 | 3, unknown);
                return true;
            case 4:
                // An end-group tag at depth 0 closes no open group. Deeper, false tells the caller
                // its group ended.
                if (depth == 0) {
                    throw new InvalidProtocolBufferException(
                            "Protocol message end-group tag did not match expected tag.");
                }
                return false;
            case 5:
                reader.requireWireType(5);
                int fixed32 = input.readFixed32();
                ((UnknownFields)
                        unknownFields)
                        .store(fieldNumber << 3 | 5, fixed32);
                return true;
            default:
                // Wire types 6 and 7 are not defined and are rejected.
                throw InvalidProtocolBufferException.c();
        }
    }
}
