/*
 * Mojo struct holding one string, which encodeBody writes through writer.encode with the arguments
 * 8 and false.
 */
package unnamed;

public final class StringMessageField extends MojoStruct {
   public String value;
   public StringMessageField(int version) {
      super(version);
   }

   @Override
   public final void encodeBody(MessageWriter writer) {
      writer.encode(this.value, 8, false);
   }
}
