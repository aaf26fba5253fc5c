/*
 * Protobuf-lite style message with one list field, schema, whose element class is SchemaItem. The
 * static block builds the default instance with an empty list and registers it through dib.u. c
 * dispatches on the method ordinal to return message info, a new instance, a builder, the default
 * instance or the result of dib.f, and null for any other ordinal.
 */
package unnamed;

public final class ProtoMessage29 extends dib implements c2h {
   public static final ProtoMessage29 DEFAULT_INSTANCE;
   static {
      ProtoMessage29 message = new ProtoMessage29();
      message.schema = ProtoDefaults3.EMPTY_LIST;
      DEFAULT_INSTANCE = message;
      dib.u(ProtoMessage29.class, DEFAULT_INSTANCE);
   }
   public ItemList4 schema;

   @Override
   public final Object c(cib method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
      case 2:
         result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", SchemaItem.class});
         break;
      case 3:
         result = new ProtoMessage29();
         ((ProtoMessage29) result).schema = ProtoDefaults3.EMPTY_LIST;
         break;
      case 4:
         result = new MessageBuilder6(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = dib.f(ProtoMessage29.class);
         break;
      default:
         result = null;
      }

      return result;
   }
}
