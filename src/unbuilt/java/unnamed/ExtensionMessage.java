/*
 * Message type whose static block creates the shared default instance and registers it with
 * ProtoMessageBase. It then creates an extension that ties it to ExtendeeMessage's default
 * instance under the number 375975159, with the MESSAGE field type.
 */
package unnamed;

public final class ExtensionMessage extends ProtoMessageBase implements ProtoMessageOrBuilder {
   public static final ExtensionMessage DEFAULT_INSTANCE;
   public int bitField0_;
   public int aBoolean;
   public int aText;
   public static final ProtoExtension extension;

   static {
      // DEFAULT_INSTANCE is assigned before registration and extension creation, so both receive
      // the finished instance.
      ExtensionMessage message = new ExtensionMessage();
      DEFAULT_INSTANCE = message;
      ProtoMessageBase.registerDefaultInstance(ExtensionMessage.class, message);
      extension = ProtoMessageBase.newExtension(ExtendeeMessage.getDefaultInstance(), message, message, null, 375975159, ProtoFieldType.MESSAGE, ExtensionMessage.class);
   }

   @Override
   public final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
      Object result;
      // Dispatch depends on ProtoMethod's declaration order, so reordering that enum changes which
      // case answers which request.
      switch(method.ordinal()) {
      case 2:
         // Schema info built against the default instance, with the two FlagFilter values placed
         // in the object array.
         result = new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FlagFilter.SECONDARY_FILTER, "", FlagFilter.PRIMARY_FILTER});
         break;
      case 3:
         result = new ExtensionMessage();
         break;
      case 4:
         // Builders start from the default instance.
         result = new ExtensionMessageBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = ProtoMessageBase.parserFor(ExtensionMessage.class);
         break;
      // Any other ordinal yields null.
      default:
         result = null;
      }

      return result;
   }
}
