/*
 * Message class with two int fields and one shared default instance, which is registered with dib
 * when the class loads. Method c dispatches on the ordinal of cib and returns descriptor info, a
 * new instance, a builder, the default instance or the result of dib.f; ordinal 1 and any unlisted
 * ordinal give null.
 */
package unnamed;

public final class ProtoMessage17 extends dib implements c2h {
   public static final ProtoMessage17 defaultInstance = new ProtoMessage17();
   public int primaryValue;
   public int secondaryValue;

   public final Object c(cib method, Object arg1, Object arg2) {
      Object obj;
      switch (method.ordinal()) {
         case 1:
         default:
            obj = null;
            break;
         case 2:
            obj = new t6m(defaultInstance, "", new Object[]{"", ""});
            break;
         case 3:
            obj = new ProtoMessage17();
            break;
         case 4:
            obj = new MessageBuilder6(defaultInstance);
            break;
         case 5:
            obj = defaultInstance;
            break;
         case 6:
            obj = dib.f(ProtoMessage17.class);
      }

      return obj;
   }

   static {
      // Registration runs in the static block, after the field initializer has already assigned
      // defaultInstance.
      dib.u(ProtoMessage17.class, defaultInstance);
   }
}
