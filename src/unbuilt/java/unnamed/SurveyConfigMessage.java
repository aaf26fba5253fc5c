/*
 * Message type with id and label strings, three nested messages, a bit field and a memoized byte
 * that c reads and writes. At class load it creates and registers a default instance, then derives
 * TYPE from it through dib.m, using ConfigContainerMessage's default instance, the number
 * 168777401 and hov.MESSAGE. c dispatches on the ordinal of cib to report or record the byte,
 * return a t6m field description, create an instance or builder, return the default, or return the
 * result of dib.f.
 */
package unnamed;

public final class SurveyConfigMessage extends dib implements c2h {
    public static final SurveyConfigMessage DEFAULT_INSTANCE;
    public static final bib TYPE;

    public int bitField0_;
    public String id_;
    public ConfigContent content_;
    public ConfigDetails details_;
    public ConfigOptions options_;
    public String label_;
    public byte memoizedIsInitialized;

    static {
        SurveyConfigMessage defaultInstance = new SurveyConfigMessage();
        // New instances start with the byte at 2 and empty strings, the same as case 3 below.
        defaultInstance.memoizedIsInitialized = 2;
        defaultInstance.id_ = "";
        defaultInstance.label_ = "";
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(SurveyConfigMessage.class, DEFAULT_INSTANCE);
        TYPE = dib.m(ConfigContainerMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 168777401, hov.MESSAGE, SurveyConfigMessage.class);
    }

    @Override
    public final Object c(cib methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null arg1 records 0; anything else records 1.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return new t6m(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", ""});
            case 3: {
                SurveyConfigMessage message = new SurveyConfigMessage();
                message.memoizedIsInitialized = 2;
                message.id_ = "";
                message.label_ = "";
                return message;
            }
            case 4:
                return new SurveyConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(SurveyConfigMessage.class);
            default:
                return null;
        }
    }
}
