/*
 * Protobuf-lite message holding a settings payload and its metadata, with a shared default
 * instance registered when the class loads. dynamicMethod handles the runtime's per-message
 * operations by the ordinal of the requested method: read or store the initialization flag, schema
 * info, a new instance, a builder, and the default instance. Ordinal 6 delegates to
 * GeneratedMessageLite with this class.
 */
package unnamed;

public final class BrowserSettingsProto extends GeneratedMessageLite implements BrowserSettingsProtoOrBuilder {
   public static final BrowserSettingsProto DEFAULT_INSTANCE;
   public int bitField;
   public Renderer settings;
   public SettingsMetadata metadata;
   public byte memoizedIsInitialized;

   static {
      BrowserSettingsProto instance = new BrowserSettingsProto();
      // Starts the memoized flag at 2, a value distinct from the 0 and 1 that case 1 stores.
      instance.memoizedIsInitialized = 2;
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(BrowserSettingsProto.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg, Object unusedArg) {
      int ordinal = method.ordinal();
      Object result = null;
      BrowserSettingsProto defaultInstance = BrowserSettingsProto.DEFAULT_INSTANCE;
      switch (ordinal) {
         case 0:
            result = this.memoizedIsInitialized;
            break;
         case 1:
            // A null arg stores 0 and any non-null arg stores 1.
            this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
            break;
         case 2:
            result = new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            break;
         case 3: {
            // Each call builds a fresh instance that starts with the same flag value as the
            // default instance.
            BrowserSettingsProto instance = new BrowserSettingsProto();
            result = instance;
            instance.memoizedIsInitialized = 2;
            break;
         }
         case 4:
            result = new BrowserSettingsProtoBuilder(defaultInstance);
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = GeneratedMessageLite.f(BrowserSettingsProto.class);
            break;
         default:
            break;
      }

      return result;
   }
}
