/*
 * Lite protobuf message holding one string field and a presence bit field. Its dispatch method
 * uses the operation ordinal to return message info, a new instance, a builder, the shared default
 * instance or a parser.
 */
package unnamed;

public final class StringMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StringMessage2 defaultInstance;
   public int bitField0_;
   public String value_;

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 2:
         return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
      case 3:
         // New instances set value_ explicitly, so they start non-null just like the default
         // instance.
         StringMessage2 message = new StringMessage2();
         message.value_ = "";
         return message;
      case 4:
         return new MessageBuilder6(defaultInstance);
      case 5:
         return defaultInstance;
      case 6:
         return GeneratedMessageLite.parserFor(StringMessage2.class);
      default:
         return null;
      }
   }

   static {
      StringMessage2 instance = new StringMessage2();
      instance.value_ = "";
      defaultInstance = instance;
      GeneratedMessageLite.registerDefaultInstance(StringMessage2.class, instance);
   }
}
