/*
 * Struct whose body is only its items array, written by the message writer with the arguments 8
 * and 0.
 */
package unnamed;

public final class IndexedArrayBlock extends MojoStruct {

  public IndexedArrayBlock(int size) {
    super(size);
  }

  @Override
  public final void encodeBody(MessageWriter writer) {
    writer.encode(items, 8, 0);
  }

  public ProtoStructMessage[] items;
}
