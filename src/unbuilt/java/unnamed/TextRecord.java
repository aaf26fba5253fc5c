package unnamed;

public final class TextRecord extends MojoStruct {

    public OptionalStringStruct optionalText;
    public String text;

    @Override
    public void encodeBody(MessageWriter remoteObj) {
        // Body offsets 8 and 16 fix the wire layout, and any reader of this struct depends on
        // them.
        remoteObj.encodeStruct(this.optionalText, 0x8, false);
        remoteObj.encodeString(this.text, 0x10, false);
    }

    public TextRecord(int size) {
        super(size);
    }
}
