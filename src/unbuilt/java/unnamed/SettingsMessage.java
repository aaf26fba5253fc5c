/*
 * Reads and writes a 48-byte serialized settings struct through fixed byte offsets. The struct
 * holds a header struct, an enum kind, two byte blobs and an optional details struct. parseFrom
 * walks the reader field by field and decodes the details struct and its entry array inline.
 * encode writes only the top-level fields and passes the details struct to the encoder as a whole.
 */
package unnamed;

public final class SettingsMessage extends FieldBase {
    public HeaderStruct header;
    public SettingsDetails details;
    public int kind;
    public byte[] primaryBlob;
    public byte[] secondaryBlob;

    public static SettingsMessage parseFrom(MessageReader reader) {
        // A null reader produces a null message rather than an empty one.
        if (reader == null) {
            return null;
        }
        // Uses the same 48 that the constructor passes to super.
        reader.readHeader(48);
        SettingsMessage message = new SettingsMessage();
        message.header = HeaderStruct.decode(reader.readPointer(8, false));
        // kind is read from offset 16, and only 0, 1 and 2 are accepted; a value such as 3 or -1
        // logs an error and makes the whole parse return null.
        int kind = reader.readInt(16);
        message.kind = kind;
        if (kind < 0 || kind > 2) {
            ErrorLog.reportError("Invalid enum value.");
            return null;
        }
        // The two blobs pass different second arguments, 0 for the primary and 1 for the
        // secondary, matching the values encode uses.
        message.primaryBlob = reader.readBytes(24, 0, -1);
        message.secondaryBlob = reader.readBytes(32, 1, -1);

        // A null details pointer just leaves details null.
        MessageReader detailsReader = reader.readPointer(40, false);
        SettingsDetails details = null;
        if (detailsReader != null) {
            detailsReader.readHeader(64);
            details = new SettingsDetails();
            // Eight booleans are packed as bits 0 to 7 of the byte at offset 8.
            details.firstFlag = detailsReader.readBoolean(8, 0);
            details.secondFlag = detailsReader.readBoolean(8, 1);
            details.thirdFlag = detailsReader.readBoolean(8, 2);
            details.fourthFlag = detailsReader.readBoolean(8, 3);
            details.fifthFlag = detailsReader.readBoolean(8, 4);
            details.sixthFlag = detailsReader.readBoolean(8, 5);
            details.seventhFlag = detailsReader.readBoolean(8, 6);
            details.eighthFlag = detailsReader.readBoolean(8, 7);

            // Bit 0 of byte 9 marks whether optionalFlag is present, and bit 1 holds its value.
            // Bits 0 and 1 both set give TRUE, bit 0 alone gives FALSE, and bit 0 clear gives
            // null.
            details.optionalFlag = detailsReader.readBoolean(9, 0) ? new Boolean(detailsReader.readBoolean(9, 1)) : null;
            // lastFlag uses bit 2 of that same byte.
            details.lastFlag = detailsReader.readBoolean(9, 2);

            MessageReader[] descriptorReaders = detailsReader.readPointerArray(16, 1, -1);
            // If the array pointer itself is null, entries is left unassigned instead of being set
            // to an empty array.
            if (descriptorReaders != null) {
                DetailsEntry[] descriptors = new DetailsEntry[descriptorReaders.length];
                for (int i = 0; i < descriptors.length; i++) {
                    MessageReader descriptorReader = descriptorReaders[i];
                    DetailsEntry descriptor = null;
                    // Each non-null element becomes an entry with a 16-byte header, an int at
                    // offset 8 and shorts at 12 and 14; a null element stays null in the array.
                    if (descriptorReader != null) {
                        descriptorReader.readHeader(16);
                        descriptor = new DetailsEntry();
                        descriptor.value = descriptorReader.readInt(8);
                        descriptor.firstShort = descriptorReader.readShort(12);
                        descriptor.secondShort = descriptorReader.readShort(14);
                    }
                    descriptors[i] = descriptor;
                }
                details.entries = descriptors;
            }

            // The nested pointers from offset 24 onward pass true, while the top-level pointers at
            // 8 and 40 pass false.
            details.primaryNested = PrimaryNestedStruct.decode(detailsReader.readPointer(24, true));
            details.firstBytes = detailsReader.readBytes(32, 1, -1);
            details.secondBytes = detailsReader.readBytes(40, 1, -1);

            MessageReader innerReader = detailsReader.readPointer(48, true);
            ByteArrayStruct inner = null;
            if (innerReader != null) {
                innerReader.readHeader(16);
                // The wrapper is built with 16, the same size as the header just read.
                inner = new ByteArrayStruct(16);
                inner.data = innerReader.readBytes(8, 0, -1);
            }
            details.bytesHolder = inner;
            details.trailingNested = TrailingNestedStruct.decode(detailsReader.readPointer(56, true));
        }
        message.details = details;
        return message;
    }

    public SettingsMessage() {
        // Same 48 that parseFrom passes to readHeader.
        super(48);
    }

    @Override
    public final void encode(Encoder encoder) {
        // Writes the same top-level offsets that parseFrom reads. details goes to encodeStruct at
        // offset 40, so its nested fields are not written here.
        encoder.encodeStruct(this.header, 8, false);
        encoder.encodeInt(this.kind, 16);
        encoder.encodeBytes(24, 0, -1, this.primaryBlob);
        encoder.encodeBytes(32, 1, -1, this.secondaryBlob);
        encoder.encodeStruct(this.details, 40, false);
    }
}
