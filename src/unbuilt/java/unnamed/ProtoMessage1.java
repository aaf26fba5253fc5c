/*
 * Protobuf-lite message with a settings submessage, a configs list, a label and an int of bits.
 * dispatchMethod answers the runtime's MethodToInvoke requests by ordinal.
 */
package unnamed;

public final class ProtoMessage1 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ProtoMessage1 DEFAULT_INSTANCE;
   public int bits;
   public ProtoSettings settings;
   public ItemList4 configs;
   public String label;
   public byte memoizedIsInitialized;

   static {
      ProtoMessage1 instance = new ProtoMessage1();
      byte initialized = 2;
      instance.memoizedIsInitialized = initialized;
      // The default instance starts with the shared empty list and an empty label rather than
      // null, and case 3 repeats this so new messages match it.
      instance.configs = ProtoDefaults3.EMPTY;
      instance.label = "";
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage1.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatchMethod(MethodToInvoke method, Object arg, Object arg2) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            // Stores 1 for a non-null argument and 0 for null.
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoConfig.class, ""});
         case 3:
            ProtoMessage1 message = new ProtoMessage1();
            byte initialized = 2;
            message.memoizedIsInitialized = initialized;
            message.configs = ProtoDefaults3.EMPTY;
            message.label = "";
            return message;
         case 4:
            // Builders start from the shared default instance.
            return new MessageBuilder6(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return GeneratedMessageLite.f(ProtoMessage1.class);
         default:
            return null;
      }
   }
}
