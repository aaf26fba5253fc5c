/*
 * Message class with five int fields and two long timestamps whose behavior runs through c. The
 * base class calls c with an operation code and gets back a field table, a new instance, a
 * builder, the shared default instance or a class-level object. The static block builds the
 * default with mode 2 and registers it with dib.
 */
package unnamed;

public final class PageLoadTimingProto extends dib implements c2h {
  public static final PageLoadTimingProto DEFAULT_INSTANCE;
  public int bitField0, stateCode, status, mode, sequence;
  public long startTimeMillis, endTimeMillis;

  static {
    PageLoadTimingProto pageLoadTimingProto = new PageLoadTimingProto();
    pageLoadTimingProto.mode = 2;
    DEFAULT_INSTANCE = pageLoadTimingProto;
    dib.u(PageLoadTimingProto.class, DEFAULT_INSTANCE);
  }

  public PageLoadTimingProto() {}

  @Override
  public final Object c(cib methodToInvoke, Object arg1, Object arg2) {
    // Only ordinals 2 to 6 are handled, and other operations get null. Case 2's table pairs
    // DEFAULT_INSTANCE with the verifiers from EnumVerifiers and ResultStatus.
    switch (methodToInvoke.ordinal()) {
      case 2:
        return new t6m(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              EnumVerifiers.STATE_CODE_VERIFIER,
              "",
              EnumVerifiers.STATUS_VERIFIER,
              "",
              "",
              "",
              ResultStatus.internalGetVerifier(),
              "",
              EnumVerifiers.SEQUENCE_VERIFIER
            });
      case 3:
        PageLoadTimingProto pageLoadTimingProto = new PageLoadTimingProto();
        // Fresh instances get mode 2 like the default instance, so they start equal to it.
        pageLoadTimingProto.mode = 2;
        return pageLoadTimingProto;
      case 4:
        return new PageLoadTimingProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return dib.f(PageLoadTimingProto.class);
      default:
        return null;
    }
  }
}
