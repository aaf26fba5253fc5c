/*
 * Message type with one settings field defaulting to AnyDetail.EMPTY, whose c method answers
 * per-ordinal requests from its base.
 */
package unnamed;

public final class SettingsMessage3 extends dib implements c2h {

   public static final SettingsMessage3 DEFAULT_INSTANCE;
   public AnyDetail settings;

   static {
      SettingsMessage3 instance = new SettingsMessage3();
      instance.settings = AnyDetail.EMPTY;
      DEFAULT_INSTANCE = instance;
      dib.u(SettingsMessage3.class, instance);
   }

   @Override
   public final Object c(cib method, Object arg, Object extra) {
      Object result;
      // Ordinal 2 wraps the default instance in a t6m, 3 builds a new message, 4 a builder on the
      // default, 5 returns the default, 6 delegates to dib.f, and any other ordinal yields null.
      switch(method.ordinal()) {
         case 2:
            result = new t6m(DEFAULT_INSTANCE, "", new Object[]{""});
            break;
         case 3:
            SettingsMessage3 message = new SettingsMessage3();
            result = message;
            // New messages start with the same empty settings as the default, never null.
            message.settings = AnyDetail.EMPTY;
            break;
         case 4:
            result = new MessageBuilder6(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = dib.f(SettingsMessage3.class);
            break;
         default:
            result = null;
      }

      return result;
   }
}
