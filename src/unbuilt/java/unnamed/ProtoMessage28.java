/*
 * Protobuf-lite message with three string fields and a bit field. It registers a default instance
 * and is exposed as an extension of SyncStateMessage2's default message. dispatch answers
 * per-operation requests for its schema, new instances, builders, the default instance and the
 * parser.
 */
package unnamed;

public final class ProtoMessage28 extends LiteMessage implements ProtoReadable {
   public static final ProtoMessage28 DEFAULT_INSTANCE;
   public static final ExtensionInfo TYPE_INFO;
   public int bitField;
   public String primaryValue;
   public String secondaryValue;
   public String tertiaryValue;

   static {
      // Strings start as empty instead of null, and the default instance is registered before
      // TYPE_INFO is built from it.
      ProtoMessage28 message = new ProtoMessage28();
      message.primaryValue = "";
      message.secondaryValue = "";
      message.tertiaryValue = "";
      DEFAULT_INSTANCE = message;
      LiteMessage.registerDefault(ProtoMessage28.class, DEFAULT_INSTANCE);
      // Builds TYPE_INFO against SyncStateMessage2.messageDefault, passing this message's default
      // instance twice, with FieldKind.MESSAGE.
      TYPE_INFO = LiteMessage.createExtension(SyncStateMessage2.messageDefault, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 284051629, FieldKind.MESSAGE, ProtoMessage28.class);
   }

   // Ordinal 2 builds the schema, 3 a new instance, 4 a builder, 5 the default instance, 6 the parser.
   @Override
   public final Object dispatch(MessageOperation operation, Object arg, Object extra) {
      Object result;
      switch (operation.ordinal()) {
         case 2:
            result = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            break;
         case 3:
            // Each call builds a fresh message with empty strings, matching the default instance's
            // field values.
            ProtoMessage28 message = new ProtoMessage28();
            message.primaryValue = "";
            message.secondaryValue = "";
            message.tertiaryValue = "";
            result = message;
            break;
         case 4:
            result = new ProtoMessage28Builder(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            return LiteMessage.parserFor(ProtoMessage28.class);
         // Any other ordinal, such as 0 or 1, yields null.
         default:
            result = null;
      }

      return result;
   }
}
