/*
 * Message type with no fields and one shared default instance, passed to dib.u at class load. c
 * dispatches on the ordinal of its cib argument, returning a t6m, a new instance, a builder, the
 * default instance, or the dib.f result, and null for any other ordinal.
 */
package unnamed;

public final class ProtoEmptyMessage extends dib implements c2h {
   public static final ProtoEmptyMessage DEFAULT_INSTANCE = new ProtoEmptyMessage();

   static {
      dib.u(ProtoEmptyMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object c(cib method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 2:
            result = new t6m(DEFAULT_INSTANCE, "", new Object[0]);
            break;
         case 3:
            result = new ProtoEmptyMessage();
            break;
         case 4:
            result = new MessageBuilder6(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = dib.f(ProtoEmptyMessage.class);
            break;
         default:
            result = null;
      }

      return result;
   }
}
