/*
 * Builder that adds nothing to ProtoMessageBuilder and hands the wrapped message to the
 * superclass.
 */
package unnamed;

public final class ProtoBuilder extends ProtoMessageBuilder implements ProtoMessageOrBuilder {
   public ProtoBuilder(ProtoMessageBase obj) {
      super(obj);
   }
}
