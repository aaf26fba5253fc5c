/*
 * Struct that encodes a null pointer at offset 8, then the header buffer at 16 and the union body
 * at 24, both flagged true.
 */
package unnamed;

public final class ProtoRecord4 extends MojoStruct {

    public ByteBufferReader header;
    public UnionTable body;

    @Override
    public void encodeBody(MessageWriter remoteObj) {
        remoteObj.encodeNullPointer(8, false);
        remoteObj.encodeBuffer(this.header, 16, true);
        remoteObj.encodeUnion(this.body, 24, true);
    }

    public ProtoRecord4(int size) {
        super(size);
    }
}
