/*
 * Encodes two non-nullable strings into a 24-byte Mojo struct, at offsets 8 and 16 after the
 * header.
 */
package unnamed;

/** Mojo struct holding two strings. */
public final class StringPairMessage3 extends MojoStruct {
  public String first;
  public String second;

  public StringPairMessage3() {
    super(24);
  }

  @Override
  public final void encodeBody(MessageWriter writer) {
    writer.writeString(first, 8, false);
    writer.writeString(second, 16, false);
  }
}
