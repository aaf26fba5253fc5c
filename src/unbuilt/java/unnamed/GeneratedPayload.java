/*
 * Generated protobuf-lite message holding version_, count_ and a detail_ ExtensionBuilder, with c
 * dispatching on the cib ordinal in the same layout as CommandPayload2 but with no extension
 * registration.
 */
package unnamed;

/**
 * Protobuf-lite message.
 */
public final class GeneratedPayload
    extends dib implements c2h {

  public int version_;

  public int count_;

  public ExtensionBuilder detail_;

  public byte memoizedIsInitialized;

  /**
   * The field initializer runs before the static block, so the block can already set the flag and
   * register this instance.
   */
  public static final GeneratedPayload DEFAULT_INSTANCE = new GeneratedPayload();

  static {
    DEFAULT_INSTANCE.memoizedIsInitialized = 2;
    dib.u(GeneratedPayload.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object c(cib methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        this.memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
        return null;

      case 2:
        // PayloadEnumVerifier.INSTANCE is the third entry of the array handed to t6m.
        return new t6m(DEFAULT_INSTANCE, "",
            new Object[]{"", "", PayloadEnumVerifier.INSTANCE, ""});

      case 3: {
        GeneratedPayload instance = new GeneratedPayload();
        instance.memoizedIsInitialized = 2;
        return instance;
      }

      case 4:
        return new MessageBuilder2(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return dib.f(GeneratedPayload.class);

      default:
        return null;
    }
  }
}
