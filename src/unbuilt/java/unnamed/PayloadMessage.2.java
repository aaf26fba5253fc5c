/*
 * Defines a lite message with one presence bit field and a payload, and registers its shared
 * default instance when the class loads. dynamicMethod picks its result from the operation's
 * ordinal: layout info, a fresh instance, a builder, the default instance or a parser. Other
 * ordinals return null.
 */
package unnamed;

public final class PayloadMessage extends LiteMessageBase implements MessageContract {
   public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
   public int bitField0;
   public PayloadContent payload;

   static {
      LiteMessageBase.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(MessageOperation operation, Object firstArg, Object secondArg) {
      int ordinal = operation.ordinal();
      PayloadMessage defaultInstance = DEFAULT_INSTANCE;
      switch(ordinal) {
      case 2:
         // The layout info is built from empty strings and is tied to the default instance.
         return new MessageLayoutInfo(defaultInstance, "", new Object[]{"", ""});
      case 3:
         return new PayloadMessage();
      case 4:
         return new PayloadMessageBuilder(defaultInstance);
      case 5:
         return defaultInstance;
      case 6:
         return LiteMessageBase.createParser(PayloadMessage.class);
      default:
         return null;
      }
   }
}
