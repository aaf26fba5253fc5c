package unnamed;

public final class TypedItemModel extends ExtendableProtoBuilder implements TypedMessage {

   /**
    * Returns the message's type, or the default instance when none is set.
    */
   @Override
   public final CapabilityMessage getType() {
      // Assumes the message is a ProtoRequestMessage; any other type throws ClassCastException
      // here.
      CapabilityMessage value = ((ProtoRequestMessage) this.message).type;
      return value == null ? CapabilityMessage.DEFAULT_INSTANCE : value;
   }

   public TypedItemModel(dib prototype) {
      super(prototype);
   }
}
