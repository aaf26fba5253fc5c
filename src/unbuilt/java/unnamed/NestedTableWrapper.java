package unnamed;

public final class NestedTableWrapper extends MojoStruct {
    public ByteBufferChannel nestedTable;
    public int version2;

    // Method to encode this wrapper as a Mojo message
    @Override
    public final void encodeBody(MessageWriter writer) {
        // Body offsets: nestedTable at 8, version2 at 12.
        writer.writeNested(this.nestedTable, 8, false);
        writer.writeInt(this.version2, 12);
    }

    public NestedTableWrapper(int version) {
        super(version);
    }
}
