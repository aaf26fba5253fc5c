/*
 * Lite protobuf message type with one long field, a shared default instance created when the class
 * loads, and a dispatcher that returns a different object for each requested method ordinal.
 */
package unnamed;

/** Lite protobuf message with a single long field. */
public final class ProtoDefaultInstance2
    extends dib
    implements c2h {
  public static final ProtoDefaultInstance2 DEFAULT_INSTANCE;
  public long bitField;
  static {
    // The default instance is stored in DEFAULT_INSTANCE before it is handed to dib.u together
    // with this class.
    ProtoDefaultInstance2 defaultInst = new ProtoDefaultInstance2();
        DEFAULT_INSTANCE = defaultInst;
    dib.u(ProtoDefaultInstance2.class, defaultInst);
  }

  // Dispatches on the ordinal of the requested method.
  @Override
  public final Object c(cib method, Object first, Object second) {
    Object output;
    // Ordinal 3 gives a fresh empty message, 4 a ProtoFactory around the default, 5 the shared
    // default itself; any ordinal not listed yields null.
    switch (method.ordinal()) {
            case 2:
                output = new t6m(
                        ProtoDefaultInstance2.DEFAULT_INSTANCE, "", new Object[]{""});
                break;
            case 3:
                output = new ProtoDefaultInstance2();
                break;
            case 4:
                output = new ProtoFactory(DEFAULT_INSTANCE);
                break;
            case 5:
                output = DEFAULT_INSTANCE;
                break;
            case 6:
                output = dib.f(ProtoDefaultInstance2.class);
                break;
            default:
                output = null;
        }
    return output;
  }
}
