/*
 * Mojo struct holding an error code, five strings, a byte payload and a nested details struct.
 * encodeBody writes the fields at fixed 8-byte-spaced offsets from 8 to 64 within the 72-byte size
 * given to MojoStruct.
 */
package unnamed;

public final class ErrorResponseStruct extends MojoStruct {

    public int errorCode;
    public String message;
    public String url;
    public String title;
    public String description;
    public String token;
    public byte[] payload;
    public ProtoEnumArrayMessage details;

    public ErrorResponseStruct() {
        super(72);
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
 		// message is written with nullable false, so it must be non-null; the other strings and
 		// details pass true and may be null.
 		writer.writeInt(errorCode, 8);
        writer.writeString(message, 16, false);
        writer.writeString(url, 24, true);
        writer.writeString(title, 32, true);
        writer.writeString(description, 40, true);
        writer.writeString(token, 48, true);
        writer.writeBytes(56, 0, -1, payload);
        writer.writeStruct(details, 64, true);
    }
}
