/*
 * A message with two string fields. One default instance with both strings empty is built and
 * passed to dib.u when the class loads. c chooses its result by the ordinal of its cib argument.
 */
package unnamed;

public final class StringPairMessage2 extends dib implements c2h {

    public static final StringPairMessage2 DEFAULT_INSTANCE;

    static {
        StringPairMessage2 defaultInstance = new StringPairMessage2();
        defaultInstance.firstValue = "";
        defaultInstance.secondValue = "";
        
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(StringPairMessage2.class, DEFAULT_INSTANCE);
    }

    public String firstValue;
    public String secondValue;

    @Override
    public final Object c(cib methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                // Ordinal 2 gives a t6m built from the default instance and a two-element array.
                return new t6m(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                        });
            case 3:
                {
                    // Ordinal 3 gives a new instance with both strings set to empty, since Java
                    // starts them as null.
                    StringPairMessage2 mutableResult = new StringPairMessage2();
                    mutableResult.firstValue = "";
                    mutableResult.secondValue = "";
                    return mutableResult;
                }
            case 4:
                // Ordinal 4 gives a MessageBuilder6 on the default instance, ordinal 5 the default
                // itself, ordinal 6 the result of dib.f, and others null.
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(StringPairMessage2.class);
            default:
                return null;
        }
    }
}
