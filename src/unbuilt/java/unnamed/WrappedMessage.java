/*
 * Builder subclass that passes the message straight to ExtendableProtoBuilder and adds nothing.
 */
package unnamed;

public final class WrappedMessage extends ExtendableProtoBuilder {
   public WrappedMessage(dib wrappedMessage) {
      super(wrappedMessage);
   }
}
