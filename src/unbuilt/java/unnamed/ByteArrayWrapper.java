/*
 * Struct holding one byte array, which its body encoding passes to one writer call.
 */
package unnamed;

public final class ByteArrayWrapper extends MojoStruct {
  public byte[] bytes;

  public ByteArrayWrapper(int version) {
    super(version);
  }

  @Override
  public final void encodeBody(MessageWriter writer) {
    writer.c(8, 0, -1, bytes);
  }
}
