/*
 * Struct whose body is just packedValues, written through writePackedInts; the constructor passes
 * its int straight to MojoStruct.
 */
package unnamed;

public final class PackedIntArrayMessage extends MojoStruct {
    public int[] packedValues;

    @Override // unnamed.MojoStruct
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.writePackedInts(8, 0, this.packedValues);
    }

    public PackedIntArrayMessage(int i) {
        super(i);
    }
}
