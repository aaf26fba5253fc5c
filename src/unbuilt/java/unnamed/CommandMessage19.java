/*
 * Protobuf-lite message holding four Command fields for tap, long-press, hover and focus, plus two
 * int fields. The runtime drives it through dispatchMethod, which answers each MethodToInvoke by
 * ordinal with the memoized state, schema info, a new instance, a builder, the shared default
 * instance or the result of GeneratedMessageLite.f.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage19 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CommandMessage19 DEFAULT_INSTANCE;
   public int bits;
   public byte memoizedIsInitialized;
   public int flags;
   public CommandOuterClass$Command onFocus;
   public CommandOuterClass$Command onHover;
   public CommandOuterClass$Command onLongPress;
   public CommandOuterClass$Command onTap;

   static {
      CommandMessage19 instance = new CommandMessage19();
      // The default instance starts with 2 in memoizedIsInitialized, which is distinct from the 0
      // and 1 that case 1 stores.
      byte initialized = 2;
      instance.memoizedIsInitialized = initialized;
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(CommandMessage19.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatchMethod(MethodToInvoke method, Object arg, Object arg2) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            // A non-null argument records 1 and null records 0; the call returns null.
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CommandTypeVerifier.INSTANCE, "", "", "", ""});
         case 3:
            // A fresh instance gets the same starting marker of 2 as the default instance.
            CommandMessage19 message = new CommandMessage19();
            message.memoizedIsInitialized = 2;
            return message;
         case 4:
            return new CommandMessage19Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return GeneratedMessageLite.f(CommandMessage19.class);
         default:
            return null;
      }
   }
}
