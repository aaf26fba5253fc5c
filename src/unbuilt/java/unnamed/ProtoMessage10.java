package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

/**
 * A protobuf-lite extendable message with flags and a label string. Its c method answers the
 * runtime's requests according to the ordinal of the given method token. The static block builds
 * the default instance, registers it with dib.u, and builds MESSAGE_INFO from it and
 * SyncStateMessage2's default instance.
 */
public final class ProtoMessage10 extends GeneratedMessageLite$ExtendableMessage {
   public static final ProtoMessage10 DEFAULT_INSTANCE;
   public static final bib MESSAGE_INFO;
   public int flags;
   public String label;
   public byte memoizedIsInitialized;

   @Override
   public final Object c(cib method, Object arg, Object unusedArg) {
      int ordinal = method.ordinal();
      Object result = null;
      ProtoMessage10 defaultInstance = DEFAULT_INSTANCE;
      switch(ordinal) {
      case 0:
         // Ordinal 0 returns the memoized byte. Ordinal 1 sets it to 1 when arg is non-null and to
         // 0 otherwise.
         result = this.memoizedIsInitialized;
         break;
      case 1:
         this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
         break;
      case 2:
         result = new t6m(defaultInstance, "", new Object[]{"", ""});
         break;
      case 3: {
         // A new instance starts with Y set to wea.d, the memoized byte at 2 and an empty label,
         // the same as the default instance.
         ProtoMessage10 message = new ProtoMessage10();
         result = message;
         message.Y = wea.d;
         message.memoizedIsInitialized = 2;
         message.label = "";
         break;
      }
      case 4:
         // Ordinal 4 returns a builder over the default instance, 5 the default instance itself,
         // and 6 the result of dib.f for this class. Any other ordinal returns null.
         result = new ExtendableProtoBuilder(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = dib.f(ProtoMessage10.class);
         break;
      default:
         break;
      }

      return result;
   }

   static {
      ProtoMessage10 instance = new ProtoMessage10();
      instance.Y = wea.d;
      instance.memoizedIsInitialized = 2;
      instance.label = "";
      DEFAULT_INSTANCE = instance;
      dib.u(ProtoMessage10.class, DEFAULT_INSTANCE);
      MESSAGE_INFO = dib.m(SyncStateMessage2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 255496645, hov.MESSAGE, ProtoMessage10.class);
   }
}
