/*
 * Message type with title and summary strings, both empty by default, and a StringPairMessage
 * field extra_ that starts null. The static block builds DEFAULT_INSTANCE, registers it and
 * creates PARSER, tied to SyncStateMessage2's default instance. Method c dispatches on the ordinal
 * of the requested operation.
 */
package unnamed;

public final class TitleSummaryMessage extends dib implements c2h {
    public static final TitleSummaryMessage DEFAULT_INSTANCE;
    public static final bib PARSER;
    public int bitField0;
    public String title;
    public String summary;
    public StringPairMessage extra_;

    static {
        TitleSummaryMessage titleSummaryMessage = new TitleSummaryMessage();
        // The strings start empty rather than null, while extra_ keeps Java's null default.
        titleSummaryMessage.title = "";
        titleSummaryMessage.summary = "";
        DEFAULT_INSTANCE = titleSummaryMessage;
        dib.u(TitleSummaryMessage.class, DEFAULT_INSTANCE);
        PARSER = dib.m(SyncStateMessage2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 525000015, hov.MESSAGE, TitleSummaryMessage.class);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        TitleSummaryMessage titleSummaryMessage;
        // Only ordinal 3 builds a new object, with the same empty strings as the default. Ordinal
        // 5 returns the shared default, and 0, 1 and unknown ordinals return null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                // extra_ is not set, so a fresh instance starts with it null, like the default.
                titleSummaryMessage = new TitleSummaryMessage();
                titleSummaryMessage.title = "";
                titleSummaryMessage.summary = "";
                break;
            case 4:
                return new xhb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(TitleSummaryMessage.class);
            default:
                titleSummaryMessage = null;
                break;
        }
        return titleSummaryMessage;
    }
}
