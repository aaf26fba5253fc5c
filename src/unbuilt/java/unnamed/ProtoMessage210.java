/*
 * Protobuf-lite message with a title, a subtitle, two booleans and a mode value. It has no
 * memoized-initialization byte, so dispatchMethod returns null both for reading and for writing
 * that state.
 */
package unnamed;

public final class ProtoMessage210 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ProtoMessage210 DEFAULT_INSTANCE;
   public boolean isEnabled;
   public boolean isVisible;
   public AnyDetail mode;
   public String subtitle;
   public String title;

   static {
      ProtoMessage210 instance = new ProtoMessage210();
      instance.title = "";
      instance.subtitle = "";
      // Both strings start empty and mode starts as AnyDetail.EMPTY; case 3 gives each new
      // instance the same defaults.
      instance.mode = AnyDetail.EMPTY;
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage210.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatchMethod(MethodToInvoke method, Object arg, Object arg2) {
      switch (method.ordinal()) {
         case 0:
            return null;
         case 1:
            return null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
         case 3:
            ProtoMessage210 message = new ProtoMessage210();
            message.title = "";
            message.subtitle = "";
            message.mode = AnyDetail.EMPTY;
            return message;
         case 4:
            // Builders are created from the shared default instance.
            return new GeneratedMessageImpl(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return GeneratedMessageLite.f(ProtoMessage210.class);
         default:
            return null;
      }
   }
}
