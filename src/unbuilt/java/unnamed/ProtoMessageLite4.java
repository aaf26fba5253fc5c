/*
 * Lite-style message type with no declared fields whose class initializer registers a shared
 * default instance. The single entry point c switches on the ordinal of its method argument.
 * Depending on the ordinal, it reads or sets the memoized byte, builds a t6m descriptor from the
 * default instance and ProtoFieldHolder.class, creates a fresh instance or a ProtoBuilder5,
 * returns the default, or delegates to dib.f.
 */
package unnamed;

public final class ProtoMessageLite4 extends dib implements c2h {

   public static final ProtoMessageLite4 DEFAULT_INSTANCE;
   public byte memoizedIsInitialized;
   public ItemList4 unknownFields;


   static {
      ProtoMessageLite4 instance = new ProtoMessageLite4();
      instance.memoizedIsInitialized = 2;
      instance.unknownFields = ProtoDefaults3.EMPTY;
      DEFAULT_INSTANCE = instance;
      dib.u(ProtoMessageLite4.class, instance);
   }

   @Override
   public final Object c(cib method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         result = Byte.valueOf(this.memoizedIsInitialized);
         break;
      case 1:
         // A null first argument stores 0 and any other value stores 1; ordinal 0 later returns
         // this byte.
         byte value;
         if(arg0 == null) {
            value = 0;
         } else {
            value = 1;
         }

         this.memoizedIsInitialized = value;
         break;
      case 2:
         result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ProtoFieldHolder.class});
         break;
      case 3:
         result = new ProtoMessageLite4();
         ((ProtoMessageLite4)result).memoizedIsInitialized = 2;
         ((ProtoMessageLite4)result).unknownFields = ProtoDefaults3.EMPTY;
         break;
      case 4:
         result = new ProtoBuilder5(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         // Ordinals above 6 fall through and return null.
         result = dib.f(ProtoMessageLite4.class);
      }

      return result;
   }

}
