package unnamed;

/**
 * Message type whose default and new instances start with b0 and c0 as empty strings, so neither
 * is null at first. c maps ordinal 3 to a new instance, 5 to the default, 6 to dib.f, 2 to a t6m
 * over the default, 4 to a MessageBuilder6, and all others to null.
 */
public final class ProtoState extends dib implements c2h {
    public static final ProtoState DEFAULT_INSTANCE;
    public int Y;
    public long Z;
    public boolean a0;
    public String b0;
    public String c0;
    public long d0;

    static
    {
      ProtoState protoStaticInstance = new ProtoState();
      protoStaticInstance.b0 = "";
      protoStaticInstance.c0 = "";
      DEFAULT_INSTANCE = protoStaticInstance;
      // Registration receives the finished default, so it has to come after the fields are set.
      dib.u(ProtoState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object arg0, Object arg1)
    {
      switch (method.ordinal())
      {
      default:
        return null;
      case 3:
        ProtoState protoState = new ProtoState();

        protoState.b0 = "";
        protoState.c0 = "";

        return protoState;
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return dib.f(ProtoState.class);
      case 2:
        return new t6m(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
      case 4:
        return new MessageBuilder6(DEFAULT_INSTANCE);
      }
    }
}
