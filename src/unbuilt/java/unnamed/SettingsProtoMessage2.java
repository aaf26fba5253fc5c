/*
 * Message class with an int status, an int flags value and a long timestamp. A shared default
 * instance is registered with dib when the class loads, and c answers dib's requests according to
 * the ordinal of methodToInvoke.
 */
package unnamed;

public final class SettingsProtoMessage2 extends dib implements c2h {
    private static final SettingsProtoMessage2 DEFAULT_INSTANCE = new SettingsProtoMessage2();
    public int status_;
    public int flags_;
    public long timestamp_;

    static {
        dib.u(SettingsProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object arg1, Object arg2) {
        // Ordinal 2 returns the field table with StatusVerifier, 3 a new instance, 4 a parser over
        // the default, 5 the default itself and 6 dib.f for this class; any other ordinal returns
        // null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new MessageInfoTable(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", StatusVerifier.verifier, ""});
            case 3:
                return new SettingsProtoMessage2();
            case 4:
                return new ParserHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(SettingsProtoMessage2.class);
            default:
                return null;
        }
    }

}
