/*
 * Message type with a count, an identifier string, a mode and a presence bit field. The static
 * block builds the default instance and registers it. dynamicMethod answers schema, instance,
 * builder, default and parser requests by ProtoMethod ordinal.
 */
package unnamed;

public final class RequestMessage extends ProtoMessageBase implements ProtoMessageOrBuilder {
   public static final RequestMessage DEFAULT_INSTANCE;
   public int bitField0_;
   public int count_;
   public String identifier_;
   public int mode_;

   static {
      RequestMessage message = new RequestMessage();
      // identifier_ starts as "" so default and fresh instances never hold null there.
      message.identifier_ = "";
      DEFAULT_INSTANCE = message;
      ProtoMessageBase.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
      Object result;
      // Cases follow ProtoMethod's declaration order. Any ordinal not listed returns null.
      switch(method.ordinal()) {
      case 2:
         // The schema array carries the COUNT and MODE verifiers alongside its text entries.
         result = new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RequestFieldVerifiers.COUNT, "", RequestFieldVerifiers.MODE});
         break;
      case 3:
         RequestMessage message = new RequestMessage();
         // Mirrors the static block, so new instances match the default.
         message.identifier_ = "";
         result = message;
         break;
      case 4:
         // Returns a plain ProtoMessageBuilder seeded from the default instance, not a
         // RequestMessage-specific subclass.
         result = new ProtoMessageBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = ProtoMessageBase.parserFor(RequestMessage.class);
         break;
      default:
         result = null;
      }

      return result;
   }
}
