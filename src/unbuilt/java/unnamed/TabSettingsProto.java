/*
 * Message class with a single schema field; a static block builds the shared default instance,
 * whose schema is the ProtoDefaults3 default, and registers it with dib.
 */
package unnamed;

public final class TabSettingsProto extends dib implements c2h {
   public static final TabSettingsProto DEFAULT_INSTANCE;
   public ItemList4 schema;

   static {
      TabSettingsProto defaultInstance = new TabSettingsProto();
      defaultInstance.schema = ProtoDefaults3.DEFAULT_INSTANCE;
      DEFAULT_INSTANCE = defaultInstance;
      dib.u(TabSettingsProto.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object c(cib method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 2:
         result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", DefaultMessage4.class});
         break;
      case 3:
         TabSettingsProto instance = new TabSettingsProto();
         // New instances start with the same default schema as the shared instance.
         instance.schema = ProtoDefaults3.DEFAULT_INSTANCE;
         result = instance;
         break;
      case 4:
         result = new AttachmentFieldsBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = dib.f(TabSettingsProto.class);
         break;
      }

      return result;
   }
}
