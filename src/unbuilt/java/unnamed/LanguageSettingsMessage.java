package unnamed;

/**
 * A protobuf-lite message whose runtime hooks all go through dynamicMethod. Ordinal 2 builds the
 * field schema, 3 makes a fresh instance, 4 a builder, 5 returns the shared default and 6 a
 * parser; every other ordinal gives null. The static block creates and registers that default
 * instance.
 */
public final class LanguageSettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LanguageSettingsMessage DEFAULT_INSTANCE;
   public int bitField;
   public int versionCode;
   public String languageTag;
   public String regionTag;
   public ImmutableBytesMap defaultValue;
   public Duration2 settingsValue;
   public LanguageExtraSettings extraSettings;

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      switch (method.ordinal()) {
         case 2:
            // Describes a map field with string keys and MapValueMessage values, passed to the
            // schema among the field descriptors.
            FieldInfoFactory mapEntry = FieldInfoFactory.newEntry(FieldType.STRING, "", FieldType.MESSAGE, MapValueMessage.getDefaultInstance());
            Object[] objects = new Object[]{
               "",
               "",
               "",
               "",
               SettingKindVerifier.INSTANCE,
               "",
               "",
               mapEntry,
               ""
            };
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            LanguageSettingsMessage message = new LanguageSettingsMessage();
            // Mirrors the static defaults, so each new instance starts equal to DEFAULT_INSTANCE,
            // with non-null strings and an empty map.
            message.defaultValue = ImmutableBytesMap.EMPTY;
            message.languageTag = "";
            message.regionTag = "";
            return message;
         case 4:
            return new ProtoWrapper5(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return parserFor(LanguageSettingsMessage.class);
         default:
            return null;
      }
   }

   static {
      LanguageSettingsMessage defaultInstance = new LanguageSettingsMessage();
      defaultInstance.defaultValue = ImmutableBytesMap.EMPTY;
      defaultInstance.languageTag = "";
      defaultInstance.regionTag = "";
      DEFAULT_INSTANCE = defaultInstance;
      // Registration happens once, at class initialization, after all defaults are set.
      registerDefaultInstance(LanguageSettingsMessage.class, defaultInstance);
   }
}
