/*
 * Message type with a bit field and three message-valued fields, whose default instance is passed
 * to dib.u at class load. c dispatches on the ordinal of its cib argument as the empty message
 * does, returning null for unlisted ordinals.
 */
package unnamed;

public final class ProtoMessage16 extends dib implements c2h {
   public static final ProtoMessage16 DEFAULT_INSTANCE = new ProtoMessage16();
   public int bitField;
   public ClientSettings state;
   public SettingsMessage settings;
   public OwnerRef profile;

   static {
      dib.u(ProtoMessage16.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object c(cib method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 2:
            // Four empty strings go to t6m along with the default instance.
            result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            break;
         case 3:
            result = new ProtoMessage16();
            break;
         case 4:
            // Builders start from the shared default instance.
            result = new ProtoMessage16Builder(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = dib.f(ProtoMessage16.class);
            break;
         default:
            result = null;
      }

      return result;
   }
}
