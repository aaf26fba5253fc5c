/*
 * Lite protobuf message with a repeated entries list. Its default instance is created and
 * registered with the runtime when the class loads. dynamicMethod answers runtime requests by
 * ordinal with message info, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class DefaultInstanceMessage extends GeneratedMessageLite implements MessageOrBuilder {
   public static final DefaultInstanceMessage DEFAULT_INSTANCE;
   public ProtoList entries = DefaultProtoValue.EMPTY;

   static {
      DefaultInstanceMessage instance = new DefaultInstanceMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DefaultInstanceMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
      switch (method.ordinal()) {
         case 2:
            // Message info ties the default instance to EntryMessage as its referenced message
            // class.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", EntryMessage.class});
         case 3:
            return new DefaultInstanceMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return GeneratedMessageLite.parserFor(DefaultInstanceMessage.class);
         default:
            return null;
      }
   }
}
