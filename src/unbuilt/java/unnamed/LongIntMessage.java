/*
 * Lite protobuf message holding one long value and a presence bit field. Its dispatch method uses
 * the operation ordinal to return message info, a new instance, a builder, the shared default
 * instance or a parser.
 */
package unnamed;

public final class LongIntMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LongIntMessage defaultInstance;
   public long value_;
   public int bitField0_;

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals other than 2 to 6 return null.
      switch(method.ordinal()) {
      case 2:
         return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
      case 3:
         return new LongIntMessage();
      case 4:
         return new LongIntMessageBuilder(defaultInstance);
      case 5:
         return defaultInstance;
      case 6:
         return GeneratedMessageLite.parserFor(LongIntMessage.class);
      default:
         return null;
      }
   }

   static {
      // The default instance is created and registered when the class loads, before any dispatch
      // can return it.
      LongIntMessage instance = new LongIntMessage();
      defaultInstance = instance;
      GeneratedMessageLite.registerDefaultInstance(LongIntMessage.class, instance);
   }
}
