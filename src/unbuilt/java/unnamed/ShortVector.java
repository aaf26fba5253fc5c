/*
 * Struct holding a short array. encodeBody writes values as an array field at offset 8, or an
 * absent marker when values is null. read mirrors this: a null context returns null, and an absent
 * field leaves values null.
 */
package unnamed;

/**
 * A struct holding an array of shorts.
 */
public final class ShortVector extends MojoStruct {
  public short[] values;

  public ShortVector() {
    super(16);
  }

  @Override
  public final void encodeBody(MessageWriter output) {
    short[] src = this.values;
    if (src == null) {
      output.writeAbsent(8, FlagUtils.hasFirstFlag(0));
    }
    else {
      output.writeArray(2, src.length, 8, -1).state.buffer.asShortBuffer().put(src);
    }
  }

  public static ShortVector read(DrawContext context) {
    short[] array = null;
    ShortVector instance = null;
    if (context != null) {
      context.ensureVersion(16);
      instance = new ShortVector();

      DrawContext reader = context.seekField(8, FlagUtils.hasFirstFlag(0));
      if (reader != null) {
        MessageBuffer message = reader.message;
        // Allocates exactly elementCount shorts, then bulk-copies them from the array data
        // starting at baseOffset + 8.
        array = new short[reader.readLength(-1, 2L).elementCount];
        message.buffer.position(reader.baseOffset + 8);
        message.buffer.asShortBuffer().get(array);
      }
      instance.values = array;
    }
    return instance;
  }
}
