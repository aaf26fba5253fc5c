/*
 * Message class in the GeneratedMessageLite style. The static initializer builds the default
 * instance once, with timestamp 1 and an empty label, and registers it. dynamicMethod switches on
 * the ordinal of the requested operation and returns message info, a new instance, a builder, the
 * shared default or a parser.
 */
package unnamed;

public final class ConfigMessage10 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ConfigMessage10 DEFAULT_INSTANCE;
   public int bitField0;
   public int count;
   public long timestamp;
   public String label;

   static {
      ConfigMessage10 instance = new ConfigMessage10();
      instance.timestamp = 1L;
      instance.label = "";
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage10.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      int i = method.ordinal();
      ConfigMessage10 defaultInstance = DEFAULT_INSTANCE;
      Object newInstance = defaultInstance;
      switch (i) {
      case 2:
         newInstance = new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", EntryVerifiers.DEFAULT});
         break;
      case 3:
         // New instances repeat the static initializer's field defaults, so they start out like
         // the default instance.
         ConfigMessage10 created = new ConfigMessage10();
         created.timestamp = 1L;
         created.label = "";
         newInstance = created;
         break;
      case 4:
         newInstance = new ConfigMessageBuilder(defaultInstance);
         break;
      // Ordinal 5 returns the shared default instance, which was already assigned before the
      // switch.
      case 5:
         break;
      case 6:
         newInstance = GeneratedMessageLite.f(ConfigMessage10.class);
         break;
      // Any ordinal not listed returns null.
      default:
         newInstance = null;
      }

      return newInstance;
   }
}
