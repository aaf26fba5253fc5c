/*
 * Generated protobuf-lite message with a string label_ and a nested Command, presence tracked in
 * bitField0_. The static block registers the default instance with dib.u and builds
 * COMMAND_EXTENSION with dib.m; c answers requests by the ordinal of the cib value.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

/**
 * Protobuf-lite message registered as extension 325347951 of
 * {@code CommandOuterClass$Command}.
 */
public final class CommandPayload2 extends dib implements c2h {
  public static final CommandPayload2 DEFAULT_INSTANCE;

  public static final bib COMMAND_EXTENSION;

  public int bitField0_;

  public String label_;

  public CommandOuterClass$Command command_;

  public byte memoizedIsInitialized;

  static {
    DEFAULT_INSTANCE = new CommandPayload2();
    // Case 3 gives new instances the same flag 2 and label, so they start identical to this
    // default.
    DEFAULT_INSTANCE.memoizedIsInitialized = 2;
    DEFAULT_INSTANCE.label_ = "";
    dib.u(CommandPayload2.class, DEFAULT_INSTANCE);
    COMMAND_EXTENSION = dib.m(
        CommandOuterClass$Command.getDefaultInstance(),
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        325347951,
        hov.MESSAGE,
        CommandPayload2.class);
  }

  @Override
  public final Object c(cib methodToInvoke, Object arg0, Object arg1) {
    // Ordinals 0 and 1 read and write the memoized flag; 3 to 6 return a fresh instance, a
    // builder, the default and dib.f's result; others give null.
    switch (methodToInvoke.ordinal()) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        // A null arg0 stores 0, anything else 1.
        this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;

      case 2:
        return new t6m(
            DEFAULT_INSTANCE,
            "", new Object[] { "", "", "" });

      case 3: {
        CommandPayload2 instance = new CommandPayload2();
        instance.memoizedIsInitialized = 2;
        instance.label_ = "";
        return instance;
      }

      case 4:
        return new MessageBuilder2(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return dib.f(CommandPayload2.class);

      default:
        return null;
    }
  }
}
