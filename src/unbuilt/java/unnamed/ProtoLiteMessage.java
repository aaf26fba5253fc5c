/*
 * Lite message with an int bit field and an object value. The static block builds the default
 * instance and registers it through dib.u. Method c switches on the ordinal of its cib argument to
 * return structure info, a new instance, a dvf around the default, the default itself, or dib.f's
 * result.
 */
package unnamed;

public final class ProtoLiteMessage extends dib implements c2h {

  public static final ProtoLiteMessage DEFAULT_INSTANCE;

  public int bitField;

  public Object value;

  static {
    final ProtoLiteMessage defaultInstance = new ProtoLiteMessage();
    defaultInstance.bitField = 0;
    DEFAULT_INSTANCE = defaultInstance;
    dib.u(ProtoLiteMessage.class, defaultInstance);
  }

  @Override
  public final Object c(cib methodToInvoke, Object arg1, Object arg2) {
    Object result = null;
      // Any ordinal other than 2 through 6 returns null.
      switch (methodToInvoke.ordinal()) {
        case 2:
          result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
          break;
        case 3:
          final ProtoLiteMessage newInstance = new ProtoLiteMessage();
          result = newInstance;
          newInstance.bitField = 0;
          break;
        case 4:
          result = new dvf(DEFAULT_INSTANCE);
          break;
        case 5:
          result = DEFAULT_INSTANCE;
          break;
        case 6:
          result = dib.f(ProtoLiteMessage.class);
          break;
      }
    return result;
  }
}
