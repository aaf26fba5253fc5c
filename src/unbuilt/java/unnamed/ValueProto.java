/*
 * Message class with a string value and an int state. The shared default instance, with an empty
 * value, is built and registered with dib when the class loads.
 */
package unnamed;

public final class ValueProto extends dib implements c2h {
   public static final ValueProto DEFAULT_INSTANCE;
   public String value_;
   public int state_;

   static {
      ValueProto defaultInstance = new ValueProto();
      defaultInstance.value_ = "";
      DEFAULT_INSTANCE = defaultInstance;
      dib.u(ValueProto.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object c(cib method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 2:
         result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         break;
      case 3:
         ValueProto instance = new ValueProto();
         instance.value_ = "";
         result = instance;
         break;
      case 4:
         result = new ValueProtoBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = dib.f(ValueProto.class);
         break;
      }

      return result;
   }
}
